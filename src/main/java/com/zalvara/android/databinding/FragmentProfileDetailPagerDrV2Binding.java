/*
 * Keeps a root binding and three included layout bindings in step while holding the pager's views.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first and then the three children in the same order: toolbar, navigation and arrows.
 * mapBindings fills seven slots, with the includes taken from slots 1 to 3 and the views found by
 * id from slots 4 to 6. inflate builds the whole tree from the layout using the default component.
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
 * Binding of fragment_profile_detail_pager_dr_v2, the daily recommendations pager: the profile
 * pages, the toolbar, the previous/next navigation, the carousel arrows, the back arrow and the
 * chip that shows the current profile's name; no variables.
 */
public class FragmentProfileDetailPagerDrV2Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Names, slots and layouts are matched by position. So the slot list 1, 3, 2 puts
        // include_toolbar in slot 1, carousel_arrows_redesign_dr in slot 3 and carousel_buttons in
        // slot 2. The constructor's casts of bindings[2] to the buttons binding and bindings[3] to
        // the arrows binding depend on this pairing.
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar", "carousel_arrows_redesign_dr", "carousel_buttons"},
            new int[] {1, 3, 2},
            new int[] {R.layout.include_toolbar, R.layout.carousel_arrows_redesign_dr, R.layout.carousel_buttons});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.image_view_back_arrow, 5);
        sViewsWithIds.put(R.id.frag_profle_detail_chip, 6);
    }
    // views
    @NonNull
    public final ProfileToolbarBinding includeToolbar;
    @NonNull
    public final CarouselButtonsBinding includeNavigation;
    @NonNull
    public final CarouselArrowsRedesignDrBinding includeCarouselArrows;
    @NonNull
    public final ViewPager viewpager;
    @NonNull
    public final ImageView imageViewBackArrow;
    @NonNull
    public final TextView fragProfleDetailChip;
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentProfileDetailPagerDrV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailPagerDrV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.includeToolbar = (ProfileToolbarBinding) bindings[1];
        this.includeNavigation = (CarouselButtonsBinding) bindings[2];
        this.includeCarouselArrows = (CarouselArrowsRedesignDrBinding) bindings[3];
        this.viewpager = (ViewPager) bindings[4];
        this.imageViewBackArrow = (ImageView) bindings[5];
        this.fragProfleDetailChip = (TextView) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each include is linked to this binding as its container before invalidateAll runs, which
        // then dirties the children too.
        setContainedBinding(this.includeToolbar);
        setContainedBinding(this.includeNavigation);
        setContainedBinding(this.includeCarouselArrows);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentProfileDetailPagerDrV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_profile_detail_pager_dr_v2 and builds this binding with the default
        // component; attachToRoot is handed on as given.
        return ViewDataBinding.<FragmentProfileDetailPagerDrV2Binding>inflateInternal(inflater, R.layout.fragment_profile_detail_pager_dr_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full refresh dirties all three children, so a later executeBindings reapplies their
        // own expressions.
        includeToolbar.invalidateAll();
        includeNavigation.invalidateAll();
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
        // When this binding's own flag is clear, it is pending only if some child has work; the ||
        // stops at the first child that reports true.
        return includeToolbar.hasPendingBindings()
            || includeNavigation.hasPendingBindings()
            || includeCarouselArrows.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so every id is reported as not set.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their observation follows the same lifecycle as this
        // binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeNavigation.setLifecycleOwner(lifecycleOwner);
        includeCarouselArrows.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no change triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // With nothing of its own to bind, a rebind only runs the children's pending bindings, in
        // include order.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeNavigation);
        executeBindingsOn(includeCarouselArrows);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
