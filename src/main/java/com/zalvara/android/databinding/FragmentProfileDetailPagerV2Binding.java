/*
 * Binds the profile pager screen: a ConstraintLayout root with one included carousel-arrows layout
 * and three views found by id. There are no variables, so a rebind only clears this binding's
 * dirty flag and hands on to the arrows binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to that single child, so it is refreshed,
 * checked and owned together with this one.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.sikhshaadi.android.R;

/**
 * Binding of fragment_profile_detail_pager_v2, the profile detail pager: the profile pages, the
 * carousel arrows, the back arrow and the chip that shows the current profile's name; no
 * variables.
 */
public class FragmentProfileDetailPagerV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, the same count handed to mapBindings: slot 0 is the root, slot 1 the arrows
        // include, and slots 2 to 4 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off the root, slot 0, and its binding is placed in slot 1, which the
        // constructor casts to the arrows binding.
        sIncludes.setIncludes(0,
            new String[] {"carousel_arrows_redesign_dr"},
            new int[] {1},
            new int[] {R.layout.carousel_arrows_redesign_dr});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.image_view_back_arrow, 3);
        sViewsWithIds.put(R.id.frag_profle_detail_chip, 4);
    }
    // views
    @NonNull
    public final CarouselArrowsRedesignDrBinding includeCarouselArrows;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ImageView imageViewBackArrow;
    @NonNull
    public final TextView fragProfleDetailChip;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentProfileDetailPagerV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailPagerV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.includeCarouselArrows = (CarouselArrowsRedesignDrBinding) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.imageViewBackArrow = (ImageView) bindings[3];
        this.fragProfleDetailChip = (TextView) bindings[4];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding before invalidateAll, which dirties the child as well.
        setContainedBinding(this.includeCarouselArrows);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentProfileDetailPagerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the binding from fragment_profile_detail_pager_v2 with the default component;
        // with a null root, the view is left unattached.
        return ViewDataBinding.<FragmentProfileDetailPagerV2Binding>inflateInternal(inflater, R.layout.fragment_profile_detail_pager_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        includeCarouselArrows.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's own flag is clear, it is pending only if the arrows binding has
        // work.
        return includeCarouselArrows.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The arrows binding gets the same lifecycle owner as this one.
        includeCarouselArrows.setLifecycleOwner(lifecycleOwner);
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
        // With nothing of its own to bind, the only work is the arrows binding's pending bindings.
        executeBindingsOn(includeCarouselArrows);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
