/*
 * Binds a MotionLayout screen that includes two child layouts and declares no variables of its
 * own. The child bindings are attached as contained bindings and observed as local fields 0 and 1,
 * so a change in either sets a dirty bit. invalidateAll, hasPendingBindings and executeBindings
 * each pass through to headerSection and footerSection. executeBindings only clears this object's
 * flags and then runs the children's pending bindings.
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

public class PremiumBottomNavBinding2 extends MotionRecyclerBinding {

    /**
     * Five slots: the MotionLayout root (0), the two included layouts (1 and 2) and two id-mapped
     * views (3 and 4).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] {"layout_premium_bottom_nav_appbar_about_to_lapse", "layout_premium_bottom_nav_appbar_about_to_lapse_compact"}, new int[] {1, 2}, new int[] {com.sikhshaadi.android.R.layout.layout_premium_bottom_nav_appbar_about_to_lapse, com.sikhshaadi.android.R.layout.layout_premium_bottom_nav_appbar_about_to_lapse_compact});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sikhshaadi.android.R.id.rv_list, 3);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.backgroundCurve, 4);
    }

    public PremiumBottomNavBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PremiumBottomNavBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 lets this binding listen to the two included bindings;
        // bindings[1] and bindings[2] hold binding objects for the includes, not views.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (AboutToLapseBinding) bindings[1]
            , (MotionLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (AboutToLapseCompactBinding) bindings[2]
            );
        // setContainedBinding attaches each child so that its rebind requests go through this
        // parent.
        setContainedBinding(this.footerSection);
        this.motionLayout.setTag(null);
        setContainedBinding(this.headerSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so a full rebind here refreshes their views as well.
        headerSection.invalidateAll();
        footerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this object's flags are
        // zero.
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the AboutToLapseBinding and 1 is the compact one; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAboutToLapse((AboutToLapseBinding) object, fieldId);
            case 1 :
                return onChangeAboutToLapseCompact((AboutToLapseCompactBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutToLapse(AboutToLapseBinding AboutToLapse, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAboutToLapseCompact(AboutToLapseCompactBinding AboutToLapseCompact, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are computed here, so the flags are simply reset before the children run their
        // bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(headerSection);
        ViewDataBinding.executeBindingsOn(footerSection);
    }
    // dirty flag
    private long mDirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
