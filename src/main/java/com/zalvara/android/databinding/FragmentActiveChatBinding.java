/*
 * Binds a chat-list layout that holds two permission views, a swipe-refresh container around a
 * RecyclerView, and an included empty_case layout with its own EmptyCaseBinding. The constructor
 * maps all six slots, registers the included binding as a child through setContainedBinding, and
 * requests a first bind. Two dirty bits are kept: 0x1 for a change reported by the child and 0x2
 * for a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the child, so parent and child refresh and report together.
 * No variables are held.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionView;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView;

public class FragmentActiveChatBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six slots cover the root (0), the four id views (1 to 4) and the include (5).
        // setIncludes(0, ...) records that the include named empty_case sits inside the root view
        // and that its binding, built from R.layout.empty_case, goes in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"empty_case"},
            new int[] {5},
            new int[] {R.layout.empty_case});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zalvara_meet_permission, 1);
        sViewsWithIds.put(R.id.zalvara_meet_permission_v2, 2);
        sViewsWithIds.put(R.id.swipe_container, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ZalvaraMeetPermissionView zalvaraMeetPermission;
    @NonNull
    public final ZalvaraMeetOptInBannerView zalvaraMeetPermissionV2;
    @NonNull
    public final SwipeRefreshLayout swipeContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final EmptyCaseBinding emptyCase;

    public FragmentActiveChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentActiveChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, index 0, for the included EmptyCaseBinding that
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        this.zalvaraMeetPermission = (ZalvaraMeetPermissionView) bindings[1];
        this.zalvaraMeetPermissionV2 = (ZalvaraMeetOptInBannerView) bindings[2];
        this.swipeContainer = (SwipeRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.emptyCase = (EmptyCaseBinding) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of emptyCase, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.emptyCase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before this binding schedules its own pass, whose
        // executeBindings then runs the child's pending work.
        emptyCase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A parent with no dirty bits still reports pending work while the included layout has
        // changes that are not yet bound.
        if (emptyCase.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to the child so any lifecycle-aware observation inside empty_case follows the
        // same owner.
        emptyCase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyCase((EmptyCaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyCase(EmptyCaseBinding emptyCase, int fieldId) {
        // Only the whole-object change id BR._all marks bit 0x1. Returning true makes the base
        // class request a rebind, while any other field id returns false and changes nothing.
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
        // Runs the child's pending bindings in the same pass, after the flags are cleared; no view
        // of this layout is set directly.
        executeBindingsOn(emptyCase);
    }

    @NonNull
    public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<FragmentActiveChatBinding>inflateInternal(inflater, R.layout.fragment_active_chat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentActiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return ViewDataBinding.<FragmentActiveChatBinding>inflateInternal(inflater, R.layout.fragment_active_chat, null, false, component);
    }

    public static FragmentActiveChatBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActiveChatBinding bind(@NonNull View view, @Nullable Object component) {
      return (FragmentActiveChatBinding)bind(component, view, R.layout.fragment_active_chat);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
