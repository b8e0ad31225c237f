/*
 * Concrete binding that finds the sent refine sheet's views by id and hands them to
 * InboxSentRefineBottomSheetBinding. The layout binds no variables, so setVariable, onFieldChange
 * and executeBindings do no view work. The dirty flag only tracks whether a rebind is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.sikhshaadi.android.R;

/**
 * Maps the views of layout_inbox_sent_refine_bottomsheet onto InboxSentRefineBottomSheetBinding.
 */
public class InboxSentRefineBottomsheetBinding extends InboxSentRefineBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // close goes to 1 and the not viewed option to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.refine_scroll, 2);
        sViewsWithIds.put(R.id.radio_sent_refine_all, 3);
        sViewsWithIds.put(R.id.radio_sent_refine_viewed, 4);
        sViewsWithIds.put(R.id.radio_sent_refine_not_viewed, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public InboxSentRefineBottomsheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: the root at 0 and the five views with ids at 1
        // through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InboxSentRefineBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RadioGroup) bindings[2]
            , (MaterialRadioButton) bindings[3]
            , (MaterialRadioButton) bindings[4]
            , (MaterialRadioButton) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so a later
        // bind call on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Once the constructor body runs, mDirtyFlags holds all bits set from its initializer.
        // This call resets it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables; the call stores nothing and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false afterwards; no view is
        // updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
