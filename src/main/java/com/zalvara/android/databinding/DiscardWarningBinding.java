/*
 * Binds a warning dialog layout with a title, a description and discard and save buttons. It has
 * no variables. Unlike bindings that keep the root privately, this one passes the root
 * ConstraintLayout to the superclass as rootLayout, along with the four child views. After
 * construction the only state is a lock-guarded dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class DiscardWarningBinding extends DiscardWarningBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_warning_title, 1);
        sViewsWithIds.put(R.id.tv_warning_description, 2);
        sViewsWithIds.put(R.id.btn_discard, 3);
        // Slots 3 and 4 are the discard and save buttons. In the superclass call they come first,
        // ahead of the root in slot 0.
        sViewsWithIds.put(R.id.btn_save, 4);
    }

    private long mDirtyFlags = -1L;

    public DiscardWarningBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private DiscardWarningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[3]
            , (AppCompatButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]);
        // The root is reached through the inherited rootLayout field, because no private root
        // field exists here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; clearing the flag is what ends hasPendingBindings.
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as accepted while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
