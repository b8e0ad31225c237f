/*
 * Wires the premium list screen: a MotionLayout root holding a RecyclerView, a background
 * ImageView and two included app-bar layouts, whose bindings become compactTopbar and topbar.
 * Changes observed on the two included bindings set bits in dirtyFlags. invalidateAll and
 * hasPendingBindings cascade to both children, and executeBindings runs the children's pending
 * bindings after clearing its own flags.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sikhshaadi.android.R;

public class PremiumListBinding extends MotionRecyclerBinding2 {


    /**
     * Bit 1 marks a change on local field 0 (the header binding), bit 2 one on local field 1 (the
     * footer binding), and bit 4 a full invalidation; -1 sets all of them before the first pass.
     */
    private long dirtyFlags = -1L;

    public PremiumListBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private PremiumListBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 2 matches the two cases in onFieldChange. Index 0 of the mapped array
        // is the root, indices 1 and 2 are the included layouts declared in sIncludes, and 3 and 4
        // come from sViewsWithIds.
        super(component, root, 2, (ImageView) bindings[4], (HeaderBinding) bindings[1], (MotionLayout) bindings[0], (RecyclerView) bindings[3], (FooterBinding) bindings[2]);

        // setContainedBinding links each child to this parent, so a rebind request from a child is
        // routed through this binding.
        setContainedBinding(compactTopbar);
        this.motionLayout.setTag(null);
        setContainedBinding(topbar);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        compactTopbar.invalidateAll();
        topbar.invalidateAll();
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (compactTopbar.hasPendingBindings()) {
            return true;
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the header dirty; any other id returns false, so that change is ignored
     * here.
     */
    private boolean onChangeHeaderState(HeaderBinding stateSsHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListState(FooterBinding stateSsFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderState((HeaderBinding) object, fieldId);
            case 1:
                return onChangeListState((FooterBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {


        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // Both children run even when this binding's own flags are zero, since each child decides
        // from its own flags whether to update.
        ViewDataBinding.executeBindingsOn(this.compactTopbar);
        ViewDataBinding.executeBindingsOn(this.topbar);
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view at binding index 0 includes two layouts, and their bindings land
        // at indices 1 and 2 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"layout_premium_bottom_nav_appbar_lapsed_compact", "layout_premium_bottom_nav_appbar_lapsed"}, new int[]{1, 2}, new int[]{R.layout.layout_premium_bottom_nav_appbar_lapsed_compact, R.layout.layout_premium_bottom_nav_appbar_lapsed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.backgroundCurve, 4);
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
