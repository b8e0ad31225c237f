/*
 * Concrete binding for a matches-prompt bottom sheet that maps the inflated view tree into ten
 * slots and passes them, cast to their view types, to NudgeBottomSheetBinding. The layout includes
 * a profile-picture layout whose binding is linked as a contained binding, so invalidation,
 * pending checks and execution are forwarded to it. A dirty-flag bitmask tracks pending work: bit
 * 2 marks a full rebind from invalidateAll and bit 1 marks a change reported for the included
 * binding. executeBindings clears both bits and then runs the included binding.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.ui.widgets.MaterialConstraintLayout;
import com.sikhshaadi.android.R;

public class MatchesPromptBinding extends NudgeBottomSheetBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewIdsToIndex;

    static {
        // Slot 0, the root, includes one layout, which is placed in slot 1; this is why the
        // constructor casts slot 1 to LayoutProfilePicOverlapInverseLightBinding.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"layout_profile_pic_overlap_inverse_light"}, new int[]{1}, new int[]{R.layout.layout_profile_pic_overlap_inverse_light});
        // Maps view ids to slots 2 through 9; together with slots 0 and 1 this fills the ten slots
        // that mapBindings is asked for.
        viewIdsToIndex = new android.util.SparseIntArray();
        viewIdsToIndex.put(R.id.iv_cancel, 2);
        viewIdsToIndex.put(R.id.lnrChangeLater, 8);
        viewIdsToIndex.put(R.id.txtChangeLater, 9);
        viewIdsToIndex.put(R.id.txtMissingOut, 3);
        viewIdsToIndex.put(R.id.txtSeeProfiles, 4);
        viewIdsToIndex.put(R.id.btnShowMoreMatches, 5);
        viewIdsToIndex.put(R.id.txtNotNow, 6);
        viewIdsToIndex.put(R.id.vDivider, 7);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 2. It
     * is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public MatchesPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView) {
        this(bindingComponent, bindView, ViewDataBinding.mapBindings(bindingComponent, bindView, 10, includes, viewIdsToIndex));
    }

    private MatchesPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView, Object[] bindings) {
        // Local field count 1 reserves observer slot 0, which onFieldChange routes to
        // onViewModelChanged.
        super(bindingComponent, bindView, 1, (MaterialButton) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[8], (MaterialConstraintLayout) bindings[0], (LayoutProfilePicOverlapInverseLightBinding) bindings[1], (TextView) bindings[9], (AppCompatTextView) bindings[3], (TextView) bindings[6], (AppCompatTextView) bindings[4], (ImageView) bindings[7]);
        this.rootLayout.setTag(null);
        // Links the included binding to this one, so it is treated as part of this binding.
        setContainedBinding(this.profilePicContainer);
        setRootTag(bindView);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the included binding as well, so its views are rebound along with this one.
        this.profilePicContainer.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending bindings of the included layout count as well
        return this.profilePicContainer.hasPendingBindings();
    }

    /**
     * Example: a fieldId of 0 ORs in bit 1 and returns true, which requests a rebind; any other
     * fieldId returns false and leaves the flags unchanged.
     */
    private boolean onViewModelChanged(LayoutProfilePicOverlapInverseLightBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists, so every other id returns false.
                return onViewModelChanged((LayoutProfilePicOverlapInverseLightBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the included binding runs, so a change reported during
            // that run sets a fresh bit instead of being wiped out.
            this.mDirtyFlags = 0L;
        }
        // This binding sets nothing itself, so executing it means executing the included binding
        // right away.
        ViewDataBinding.executeBindingsOn(this.profilePicContainer);
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
