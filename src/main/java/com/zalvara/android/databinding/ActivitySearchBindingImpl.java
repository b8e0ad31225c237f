/*
 * Binds the search screen: a DrawerLayout root whose inner LinearLayout holds three included child
 * bindings (a toolbar search view and two drawer headers), plus a RecyclerView and a ProgressBar.
 * The constructor maps all seven views, makes this binding the parent of the three includes and
 * marks itself dirty. After that, invalidation, the pending-work check, the lifecycle owner and
 * execution are all passed on to the three children. onFieldChange turns a whole-object change in
 * child 0, 1 or 2 into dirty bit 0x1, 0x2 or 0x4. No expressions are bound here, so executing only
 * clears the flags and runs the children.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the LinearLayout, 2 to 4 the includes and 5 to 6 the views
        // found by id. The size must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // All three layouts are included inside view 1 and land in binding slots 2, 3 and 4. The
        // header layout appears twice, so each copy gets its own binding object.
        sIncludes.setIncludes(1,
            new String[] {"toolbar_search_view", "item_search_drawer_header", "item_search_drawer_header"},
            new int[] {2, 3, 4},
            new int[] {R.layout.toolbar_search_view, R.layout.item_search_drawer_header, R.layout.item_search_drawer_header});
        // Views found by id take slots 5 and 6, after the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (DrawerLayout) bindings[0]
            , (ToolbarSearchViewBinding) bindings[2]
            , (ItemSearchDrawerHeaderBinding) bindings[3]
            , (ItemSearchDrawerHeaderBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (ProgressBar) bindings[6]
            );
        // Clears the lookup tags on the root and on view 1 once mapBindings has placed them in the
        // array.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Each include gets this binding as its parent, so its pending work and rebinds are driven
        // from here.
        setContainedBinding(this.layoutInput);
        setContainedBinding(this.layoutKeepAs);
        setContainedBinding(this.layoutError);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the three child bits, so it marks this binding dirty without
                // claiming that any child changed. The children are invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        layoutInput.invalidateAll();
        layoutKeepAs.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each child in include order, and stops at
        // the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        if (layoutKeepAs.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so observers inside the includes follow the same
        // lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
        layoutKeepAs.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 are the three includes, matching the field count 3 passed to super. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInput((ToolbarSearchViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutKeepAs((ItemSearchDrawerHeaderBinding) object, fieldId);
            case 2 :
                return onChangeLayoutError((ItemSearchDrawerHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInput(ToolbarSearchViewBinding layoutInput, int fieldId) {
        // Only a whole-object change (BR._all) counts. For example, flags 0x0 become 0x1 and true
        // asks for a rebind. Any narrower field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutKeepAs(ItemSearchDrawerHeaderBinding layoutKeepAs, int fieldId) {
        // Same rule, on bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutError(ItemSearchDrawerHeaderBinding layoutError, int fieldId) {
        // Same rule, on bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during their run
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutInput);
        executeBindingsOn(layoutKeepAs);
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
