/*
 * Concrete phone book binding. mapBindings collects the root and the seven id-bearing views into
 * an array, and the constructor casts each slot to its type and passes them to the abstract
 * parent. There are no variables or observed fields, so the only state is the dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.sikhshaadi.android.R;

public class LayoutPhonebookBindingImpl extends LayoutPhonebookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 7 must match the order of the casts in the constructor. bindings[4],
        // for example, is read as the RecyclerView, so renumbering one side without the other
        // gives a wrong or failed cast.
        sViewsWithIds.put(R.id.tv_contacts_viewed_count, 1);
        sViewsWithIds.put(R.id.count_progressbar, 2);
        sViewsWithIds.put(R.id.phonebook_swipe_refresh, 3);
        sViewsWithIds.put(R.id.rv_phonebook, 4);
        sViewsWithIds.put(R.id.view_blurred, 5);
        sViewsWithIds.put(R.id.iv_empty_phonebook, 6);
        sViewsWithIds.put(R.id.empty_list_group, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutPhonebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 for the root ConstraintLayout plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPhonebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because the layout observes no Observable fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ProgressBar) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            , (ImageView) bindings[6]
            , (Group) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding on the root returns this
        // instance.
        setRootTag(root);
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
        synchronized(this) {
            // Nothing to evaluate; resetting the flag alone ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
