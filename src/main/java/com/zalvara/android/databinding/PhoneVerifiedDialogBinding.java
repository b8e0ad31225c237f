/*
 * Concrete data-binding class for a dialog layout that includes a profile-picture layout as a
 * nested binding. Construction maps the views and the include, registers the nested binding as
 * contained, and marks both bindings dirty. From then on, invalidation, pending checks and bind
 * passes all reach the nested binding too, and a change it reports sets a dirty bit here.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class PhoneVerifiedDialogBinding extends PhoneVerifiedDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // One include is declared: the view in slot 0 holds it, and its binding fills slot 1,
        // inflated from the named layout. The 8 matches the slot count passed to mapBindings, with
        // ids filling slots 2 to 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"layout_profile_pic_overlap_light_46dp"}, new int[]{1}, new
                int[]{R.layout.layout_profile_pic_overlap_light_46dp});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.btnClose, 2);
        viewsWithIds.put(R.id.iv_done, 3);
        viewsWithIds.put(R.id.tv_phone_verified, 4);
        viewsWithIds.put(R.id.iv_divider, 5);
        viewsWithIds.put(R.id.tv_request_sent, 6);
        viewsWithIds.put(R.id.tv_description, 7);
    }

    public PhoneVerifiedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    private PhoneVerifiedDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A field count of 1 reserves observed field 0 for the nested binding, which onFieldChange
        // routes to onChangeViewModel.
        super(bindingComponent, root, 1, (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (LayoutProfilePicOverlapLight46dpBinding) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the nested binding as contained by this one, so the library routes its rebind
        // requests through this binding.
        setContainedBinding(this.profilePicContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind, and bit 0x1 is left for changes reported by the nested
            // binding. The nested binding is invalidated as well.
            mDirtyFlags = 0x2L;
        }
        profilePicContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported while the nested binding still has some, even when this
        // binding's own flags are clear.
        if (profilePicContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LayoutProfilePicOverlapLight46dpBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LayoutProfilePicOverlapLight46dpBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A change with field id 0 on the nested binding sets bit 0x1, so
                // hasPendingBindings stays true until the next bind pass. Any other field id is
                // ignored and returns false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings in the same pass, after this binding's flags
        // are cleared.
        ViewDataBinding.executeBindingsOn(profilePicContainer);
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
