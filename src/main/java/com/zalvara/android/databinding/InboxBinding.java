/*
 * Binds an inbox listing layout that has no variables of its own but contains two nested layouts,
 * a filter bar and a shimmer group. The class creates the nested bindings and registers them, then
 * forwards invalidateAll, hasPendingBindings and executeBindings to them. Its own executeBindings
 * clears its flags and runs the two nested bindings. When the shimmer binding reports field id 0,
 * flag 0x1 is set.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sikhshaadi.android.R;

public class InboxBinding extends LayoutInboxListingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the 8 binding slots. The first call records that the view in slot 0 includes
        // the shimmer layout bound into slot 3; the second records that slot 1 includes the filter
        // bar bound into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[] {"layout_inbox_shimmer"}
                , new int[] {3}
                , new int[] {R.layout.layout_inbox_shimmer});
        sIncludes.setIncludes(1
                , new String[] {"layout_inbox_filter_bar"}
                , new int[] {2}
                , new int[] {R.layout.layout_inbox_filter_bar});
        // The remaining views are found by id and fill slots 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_refresh, 4);
        sViewsWithIds.put(R.id.view_container, 5);
        sViewsWithIds.put(R.id.btn_accepted_req, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    private final CoordinatorLayout layoutRoot;
    private final LayoutInboxFilterBarBinding mFilterBarBinding;

    public InboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means one observed field, index 0, which is the shimmer binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
        , (Button) bindings[6]
        , (FrameLayout) bindings[1]
        , (InboxCardShimmerGroupsBinding) bindings[3]
        , (RecyclerView) bindings[7]
        , (SwipeRefreshLayout) bindings[4]
        , (ConstraintLayout) bindings[5]
        );
        this.btnAccepted.setTag(null);
        setContainedBinding(inboxShimmer);
        this.layoutRoot = (CoordinatorLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // The filter bar binding is kept in a private field here; only the shimmer binding is
        // passed to the superclass.
        mFilterBarBinding = (LayoutInboxFilterBarBinding) bindings[2];
        setContainedBinding(mFilterBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating both nested bindings as well makes the whole tree rebind on the next pass.
        mFilterBarBinding.invalidateAll();
        inboxShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either nested binding has any.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mFilterBarBinding.hasPendingBindings()) {
            return true;
        }
        if (inboxShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShimmerChanged((InboxCardShimmerGroupsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onShimmerChanged(InboxCardShimmerGroupsBinding Shimmer, int fieldId) {
        // Only field id 0 sets flag 0x1 and returns true; any other id returns false, so it does
        // not call for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flag values are not consulted, so each pass runs both nested bindings, the filter
        // bar first.
        executeBindingsOn(mFilterBarBinding);
        executeBindingsOn(inboxShimmer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboxShimmer
        flag 1 (0x2L): null
    flag mapping end*/
}
