/*
 * Concrete binding for the inbox shimmer placeholder card. It finds twelve views by id and passes
 * them to InboxCardShimmerGroupsBinding, while the root ConstraintLayout stays in this class.
 * Nothing is bound from data, so the only state is the dirty flag. invalidateAll sets that flag,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.sikhshaadi.android.R;

public class InboxShimmerBinding extends InboxCardShimmerGroupsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of arguments to the super constructor, from container at 1
        // to shimmer at 12. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.shimmer_pic, 2);
        sViewsWithIds.put(R.id.shimmer_group1, 3);
        sViewsWithIds.put(R.id.shimmer_group2_filter, 4);
        sViewsWithIds.put(R.id.shimmer_group3_filter, 5);
        sViewsWithIds.put(R.id.shimmer_badge, 6);
        sViewsWithIds.put(R.id.shimmer_content1, 7);
        sViewsWithIds.put(R.id.shimmer_content2, 8);
        sViewsWithIds.put(R.id.shimmer_placeholder, 9);
        sViewsWithIds.put(R.id.shimmer_time, 10);
        sViewsWithIds.put(R.id.shimmer_verified, 11);
        sViewsWithIds.put(R.id.shimmer, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public InboxShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve ids registered above at 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private InboxShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three entries are Groups and the last is the ShimmerFrameLayout. The rest are cast only
        // to View, so any view type fits them.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (View) bindings[2]
            , (Group) bindings[3]
            , (Group) bindings[4]
            , (Group) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (ShimmerFrameLayout) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so a rebind is pending right after construction.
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
        // No variables are declared for this layout, so nothing is stored and true comes back for
        // every id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
