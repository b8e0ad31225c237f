/*
 * Concrete binding for a loading placeholder whose root is a ShimmerFrameLayout and which binds no
 * variables. Its single dirty bit exists so that hasPendingBindings reports true from construction
 * until the first executeBindings clears it.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerBinding extends MatchesHeaderLoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;
    static {
        viewIdMap = null;
    }
    // views
    private final ShimmerFrameLayout shimmerLayout;

    // variables
    private long mDirtyFlags = -1L;

    public ShimmerBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the root shimmer layout, found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    private ShimmerBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Zero local fields, since nothing observable is watched.
        super(bindingComponent, root, 0);
        this.shimmerLayout = (ShimmerFrameLayout) bindings[0];
        this.shimmerLayout.setTag(null);

        setRootTag(root);
        // Leaves bit 1 set, so a first pass is still requested even though nothing is bound.
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
