/*
 * Concrete binding for a shimmer loading screen with a placeholder toolbar and a RecyclerView,
 * built on ShimmerRecyclerBinding. Slot 0 of the six-slot mapBindings array is the root
 * ShimmerFrameLayout itself, which is passed to the parent rather than kept in a field here; slots
 * 1–5 come from the id table. There are no variables, so only the initial dirty bit is tracked.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sikhshaadi.android.R;

public class ShimmerToolbarBinding extends ShimmerRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmer_toolbar, 1);
        sViewsWithIds.put(R.id.shimmer_toolbar_border, 2);
        sViewsWithIds.put(R.id.shimmer_1, 3);
        sViewsWithIds.put(R.id.shimmer_2, 4);
        sViewsWithIds.put(R.id.rv_loading_shimmer, 5);
    }
    // variables
    private long mDirtyFlags = -1L;

    public ShimmerToolbarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShimmerToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: root frame, then recycler (slot 5), the
        // two shimmer shapes (3, 4), and finally the toolbar views (1, 2).
        super(bindingComponent, root, 0
                , (ShimmerFrameLayout) bindings[0]
                , (RecyclerView) bindings[5]
                , (View) bindings[3]
                , (View) bindings[4]
                , (View) bindings[1]
                , (View) bindings[2]
                );
        // Clears the tag on shimmerLayout, the parent's field, before setRootTag tags the root
        // view with this binding.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set during construction, so hasPendingBindings is true until the first binding
                // pass.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
