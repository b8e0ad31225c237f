/*
 * Concrete binding for the matches screen layout. The public constructor walks the inflated tree
 * once with mapBindings into fifteen slots, creating the included no-result layout's binding on
 * the way. The private constructor casts the slots into the parent's fields and registers that
 * included binding as a child. Two dirty bits drive rebinding: bit 0 is set when the child reports
 * a change, and bit 1 is set by invalidateAll. executeBindings clears both and then runs the
 * child's own pending bindings, so the child is refreshed in the same pass.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class MatchesBinding extends MatchesFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdIndex;

    static {
        // The include entry says the view in slot 1 holds one included no_result_case layout,
        // whose binding goes into slot 3. The 15 matches the slot count given to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, new String[]{"no_result_case"}, new int[]{3}, new int[]{R.layout.no_result_case});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.MatchesFragment_appBar, 4);
        viewIdIndex.put(R.id.swipe_container, 5);
        viewIdIndex.put(R.id.rvProfileCardList, 6);
        viewIdIndex.put(R.id.rv_skeleton_loader, 7);
        viewIdIndex.put(R.id.fab_matches_refine, 8);
        viewIdIndex.put(R.id.hq_btn, 9);
        viewIdIndex.put(R.id.badge, 10);
        viewIdIndex.put(R.id.intro, 11);
        viewIdIndex.put(R.id.prime, 12);
        viewIdIndex.put(R.id.arrow, 13);
        viewIdIndex.put(R.id.btnClose, 14);
    }

    // views
    private final android.widget.FrameLayout rootFrame;

    public MatchesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdIndex));
    }

    private MatchesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0, which onFieldChange treats as the included
        // binding. Slot 0 is the root frame; slots 1 to 3 have no id entry above and hold the two
        // tagged containers and the included binding.
        super(bindingComponent, root, 1, (com.google.android.material.appbar.AppBarLayout) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[13], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[14], (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8], (android.widget.FrameLayout) bindings[1], (com.zalvara.android.databinding.SimpleButtonTextBinding) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (androidx.recyclerview.widget.RecyclerView) bindings[6], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]);
        this.coordinatorLayout.setTag(null);
        this.frameLayout.setTag(null);
        // Making this binding the child's container lets the child's rebind requests go through
        // this binding.
        setContainedBinding(this.navigationBar);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The child is invalidated too, since its views sit inside this layout and would otherwise
        // keep their old values.
        navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (navigationBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the only local field, reserved by the count of 1 passed to the
            // superclass.
            case 0:
                return onChangeNoResultModel((SimpleButtonTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoResultModel(SimpleButtonTextBinding NoResultModel, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work inside this pass, after this binding's own
        // flags are cleared.
        ViewDataBinding.executeBindingsOn(this.navigationBar);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noResultModel
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
