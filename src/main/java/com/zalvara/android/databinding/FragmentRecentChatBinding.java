/*
 * Maps a nine-slot view tree onto the view fields of ZalvaraMeetChatBinding. Slot 0 is the root
 * LinearLayout and slot 2 is an included TextPairBinding; the other slots hold an AppBarLayout, a
 * ProgressBar, a carousel, a RecyclerView, a FrameLayout, a permission view and an opt-in banner.
 * No variables are stored, so the binding work is keeping the included binding, reached as
 * emptyCase, in step: invalidation, pending checks, the lifecycle owner and each binding pass are
 * passed on to it. A dirty-flag word guarded by this object's lock holds bit 0x1 for a
 * whole-object change of the include and bit 0x2 for a full rebind.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.sikhshaadi.android.R;
import com.zalvara.android.BR;
import com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionView;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView;

public class FragmentRecentChatBinding extends ZalvaraMeetChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 9 equals the slot count given to mapBindings. The include is registered under
        // the root at index 0 and fills slot 2 with the binding of
        // no_result_inbox_case_databinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"no_result_inbox_case_databinding"},
            new int[] {2},
            new int[] {R.layout.no_result_inbox_case_databinding});
        // Each id maps to the slot from which the private constructor casts that view, so a slot
        // number here must match its cast there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.carousel, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.frame, 6);
        sViewsWithIds.put(R.id.permission_view, 7);
        sViewsWithIds.put(R.id.opt_in_banner, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentRecentChatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine objects that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecentChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the one observed field, and its
        // changes arrive in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (TextPairBinding) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecentMyMatchesCarouselView) bindings[4]
            , (RecyclerView) bindings[5]
            , (FrameLayout) bindings[6]
            , (ZalvaraMeetPermissionView) bindings[7]
            , (ZalvaraMeetOptInBannerView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so the tag is free for other use.
        this.mboundView0.setTag(null);
        // Makes this binding the container of emptyCase, so a rebind that the include requests is
        // routed here and run by executeBindings.
        setContainedBinding(this.emptyCase);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the next pass rebind both layouts, not only this
        // one.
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
        // Pending work in the include counts as pending here, so waiting on this binding also
        // covers the included one.
        if (emptyCase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored here; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on makes the include observe with the same lifecycle as this binding.
        emptyCase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderTextView((TextPairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderTextView(TextPairBinding header, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // a change to a single property returns false and is left to the include's own bindings.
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
            // All bits are cleared without being read, because the pass does the same work
            // whichever bit was set.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(emptyCase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
