/*
 * Binds a more-matches row and keeps no variables. Its title, subtitle and see-all TextViews, two
 * RecyclerViews, loader ConstraintLayout and an included myshaadi_viewed_items binding are handed
 * to MoreMatchesBinding by the constructor. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the included binding. executeBindings writes nothing itself:
 * it clears its flags, then runs the included binding's pending work. A full change in the
 * included binding sets bit 0x1 through onFieldChange.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;

public class ListItemMoreMatchRowBinding extends MoreMatchesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 binding slots: the root at 0, six views with ids at 1 to 6, and the include at 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include lies inside the root (index 0), and its binding fills slot 7.
        sIncludes.setIncludes(0,
            new String[] {"myshaadi_viewed_items"},
            new int[] {7},
            new int[] {R.layout.myshaadi_viewed_items});
        // Views are found by id and placed in the slots given here, which the constructor casts to
        // their types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.btn_see_all, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.cl_loader, 5);
        sViewsWithIds.put(R.id.rv_shimmer, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ListItemMoreMatchRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemMoreMatchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange maps to the included binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (MyshaadiViewedItemsBinding) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one.
        setContainedBinding(this.lvDiscoverViewedItems);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; 0x1 marks a change in the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also redraws its views.
        lvDiscoverViewedItems.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (lvDiscoverViewedItems.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is accepted and true is returned, with nothing stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle.
        lvDiscoverViewedItems.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLvDiscoverViewedItems((MyshaadiViewedItemsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLvDiscoverViewedItems(MyshaadiViewedItemsBinding lvDiscoverViewedItems, int fieldId) {
        // Only a change of every property (BR._all) sets bit 0x1; any other field id returns
        // false.
        if (fieldId == BR._all) {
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
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(lvDiscoverViewedItems);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
