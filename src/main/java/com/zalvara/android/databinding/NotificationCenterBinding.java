/*
 * Concrete binding for a notification center screen with an app bar and close button, a
 * swipe-to-refresh list, a skeleton-loader list, and an included no-result layout inside a
 * FrameLayout. The included layout is one nested binding. Its pending state and execution are
 * forwarded through invalidateAll, hasPendingBindings and executeBindings, and its change
 * notifications set bit 0x1 of dirtyFlags. Bit 0x2 marks a full invalidation.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class NotificationCenterBinding extends FragmentNotificationCenterBinding {

    /**
     * Describes the one include: the no-result layout sits inside slot 1 and its binding goes into
     * slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    /**
     * -1 sets both the included-change bit (0x1) and the invalidate-all bit (0x2) until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // Sized 9 to match the slot count given to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(9);
        // The String, slot and layout arrays are parallel, so index 0 of each describes the same
        // include.
        includes.setIncludes(1
            , new String[] {"layout_notification_center_no_result_case"}
            , new int[] {2}
            , new int[] {R.layout.layout_notification_center_no_result_case});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appbar_notification, 3);
        viewsWithIds.put(R.id.relativeLayout_dashboard_toolbar, 4);
        viewsWithIds.put(R.id.imageView_notification_center_close, 5);
        viewsWithIds.put(R.id.swipeRefreshLayout, 6);
        viewsWithIds.put(R.id.recyclerView_notification_center, 7);
        viewsWithIds.put(R.id.recyclerView_skeleton_loader, 8);
    }
    public NotificationCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 is the root, 1 and 2 are the include's container and binding, and 3 to 8 come
        // from viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private NotificationCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for observing the included binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (ConstraintGuidelineBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.noResultContainer.setTag(null);
        // Registers the included binding as a child so its rebinds run as part of this binding.
        setContainedBinding(this.includeNoResult);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any pending 0x1 bit is replaced by 0x2; both
                // are nonzero, so work stays pending.
                dirtyFlags = 2L;
        }
        // The included binding must be invalidated too, or it would keep showing stale values
        // after a full rebind.
        includeNoResult.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean  hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (includeNoResult.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the included binding) is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeNoResultCase((ConstraintGuidelineBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(this.includeNoResult);
    }

    //dirty flag
    private boolean onChangeNoResultCase(ConstraintGuidelineBinding NoResultCase, int fieldId) {
        // Only field id 0 from the included binding counts as a change here; other ids return
        // false and leave the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs bit 0x1 so an earlier 0x2 survives: 2 | 1 gives 3, and executeBindings
                    // later resets it to 0.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts any variable id and stores nothing.
    return variableSet;
  }
}
