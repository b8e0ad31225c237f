/*
 * Binds a shimmer loading layout whose root is a ShimmerFrameLayout and which includes one item
 * layout, held at binding slot 1. The layout has no variables of its own. Invalidating, executing
 * and checking for pending bindings each deal with this binding's single flag first, then pass the
 * same call on to the included item binding.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class BulkInterestShimmerBinding extends ShimmerLoaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two binding slots: slot 0, the root, hosts the include, and the include's binding lands
        // in slot 1, inflated from the named item layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_bulk_interest_shimmer_item"},
                new int[]{1},
                new int[]{R.layout.layout_bulk_interest_shimmer_item});
        // No views are looked up by id; only the root and the include are captured.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final BulkInterestShimmerItemBinding shimmerItemBinding;
    // variables
    private long mDirtyFlags = -1L;

    public BulkInterestShimmerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BulkInterestShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
        // Clears the binding tag that mapBindings read to locate this view.
        this.shimmerLayout.setTag(null);
        this.shimmerItemBinding = (BulkInterestShimmerItemBinding) bindings[1];
        // Registers the include as a child binding of this one.
        setContainedBinding(shimmerItemBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        shimmerItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange
            (int localFieldId
                    , Object object
                    , int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly, so the only work is running the included
        // item's pending bindings right away.
        ViewDataBinding.executeBindingsOn(shimmerItemBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after this binding's own flag, so a dirty include alone still
        // reports pending work.
        if (shimmerItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
