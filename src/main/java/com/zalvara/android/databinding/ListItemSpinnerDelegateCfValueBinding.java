/*
 * Resolves the four views of list_item_spinner_delegate_cf_value for
 * ListItemSpinnerDelegateBinding: the root by position, and the header, option and warning views
 * through their ids. It binds no variables, so its dirty flag only tracks whether the first pass
 * has run.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Maps the views of list_item_spinner_delegate_cf_value onto ListItemSpinnerDelegateBinding.
 */
public class ListItemSpinnerDelegateCfValueBinding extends ListItemSpinnerDelegateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the casts passed to the superclass constructor, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.option_contact_filter, 2);
        sViewsWithIds.put(R.id.tv_warning, 3);
    }

    public ListItemSpinnerDelegateCfValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each view handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSpinnerDelegateCfValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Only the root's tag is cleared here; the other three views are reached through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit keeps hasPendingBindings true until executeBindings clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id, though nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
