/*
 * Binds a screen made of a LinearLayout root, an included top bar layout and a RecyclerView, with
 * no variables of its own. mapBindings fills three slots: slot 0 is the root, slot 1 the included
 * top bar binding and slot 2 the list. invalidateAll, hasPendingBindings and executeBindings each
 * act on this binding and then forward to the top bar binding, so the two stay in step.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPremiumBottomNavPremiumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The include hangs off slot 0, the root, and its binding takes slot
        // 1, which matches the cast to the top bar binding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_premium_bottom_nav_appbar_premium"}, new int[] {1}, new int[] {com.sikhshaadi.android.R.layout.layout_premium_bottom_nav_appbar_premium});
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id and placed in slot 2.
        sViewsWithIds.put(com.sikhshaadi.android.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LayoutPremiumBottomNavAppbarPremiumBindingImpl topbar;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentPremiumBottomNavPremiumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumBottomNavPremiumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topbar = (LayoutPremiumBottomNavAppbarPremiumBindingImpl) bindings[1];
        // Links the top bar binding to this one as its container before invalidateAll runs.
        setContainedBinding(this.topbar);
        this.recyclerView = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Dirties the child too, so a full refresh reaches the top bar's own bindings.
        topbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flag is clear, it is pending only if the top bar still has work.
        return topbar.hasPendingBindings();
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
            mDirtyFlags = 0;
        }
        // Runs the top bar's pending bindings after clearing this binding's flag, since there are
        // no expressions of its own to apply.
        executeBindingsOn(topbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
