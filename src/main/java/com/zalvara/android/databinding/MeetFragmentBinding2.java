/*
 * Binds the meet tab fragment layout: toolbar, sliding panel, swipe refresh, log list, two opt-in
 * banners, text views, and two included layouts held as the child bindings onlineMeetLayout and
 * permissionBanner. It has no variables of its own. Its work is keeping the two children in step.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children. A whole-binding change reported by a child sets that child's dirty bit through
 * onFieldChange. The bits are 0x1 for the online sheet, 0x2 for the permission banner and 0x4 for
 * a full invalidation.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.sikhshaadi.android.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zalvara.android.BR;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView;

public class MeetFragmentBinding2 extends MeetFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(14) matches the 14 slots. Both includes sit under slot 0, the root, and
        // fill slots 6 and 7, which is why sViewsWithIds skips those two numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"layout_zalvara_meet_online_sheet", "item_zalvara_meet_permission"},
            new int[] {6, 7},
            new int[] {R.layout.layout_zalvara_meet_online_sheet, R.layout.item_zalvara_meet_permission});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.meet_tab_parent, 3);
        sViewsWithIds.put(R.id.meet_tab_swipe_refresh, 4);
        sViewsWithIds.put(R.id.missing_permissions_container, 5);
        sViewsWithIds.put(R.id.rv_meet_log, 8);
        sViewsWithIds.put(R.id.zalvara_meet_permission_v2, 9);
        sViewsWithIds.put(R.id.zalvara_meet_permission_v2_center, 10);
        sViewsWithIds.put(R.id.empty_text, 11);
        sViewsWithIds.put(R.id.tv_meet_history, 12);
        sViewsWithIds.put(R.id.footer_text, 13);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public MeetFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MeetFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: one observed slot for each included binding, matching
        // the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (SlidingUpPanelLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (CardListBinding) bindings[6]
            , (ImageCardBinding) bindings[7]
            , (RecyclerView) bindings[8]
            , (ZalvaraMeetOptInBannerView) bindings[9]
            , (ZalvaraMeetOptInBannerView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (TextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each included binding, so a rebind that a child
        // requests is routed through this one.
        setContainedBinding(this.onlineMeetLayout);
        setContainedBinding(this.permissionBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets this binding's own full-invalidation bit, then invalidates both children so
                // their views are rebound as well.
                mDirtyFlags = 0x4L;
        }
        onlineMeetLayout.invalidateAll();
        permissionBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, so a caller that checks this
        // binding sees the whole tree.
        if (onlineMeetLayout.hasPendingBindings()) {
            return true;
        }
        if (permissionBanner.hasPendingBindings()) {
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
        // The children get the same lifecycle owner, so any LiveData they observe follows the same
        // lifecycle as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        onlineMeetLayout.setLifecycleOwner(lifecycleOwner);
        permissionBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases are local field slots: 0 is onlineMeetLayout and 1 is permissionBanner. Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineMeetLayout((CardListBinding) object, fieldId);
            case 1 :
                return onChangePermissionBanner((ImageCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineMeetLayout(CardListBinding onlineMeetLayout, int fieldId) {
        // Only a whole-binding change, BR._all, marks bit 0x1 and returns true. A change to a
        // single field of the child returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionBanner(ImageCardBinding permissionBanner, int fieldId) {
        // Same rule as for the online sheet, but the bit is 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run. executeBindingsOn then runs the pending
        // bindings of the online sheet first and of the permission banner second.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(onlineMeetLayout);
        executeBindingsOn(permissionBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
