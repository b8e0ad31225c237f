/*
 * Concrete binding for the membership-plan screen: a static table maps 26 view ids to slots 1
 * through 26, mapBindings fills a 27-slot array from the inflated tree, and the constructor hands
 * each slot, cast to its view type, to IncludedActionBarBinding. Slot 0 is the root
 * ConstraintLayout and is kept privately. No observable fields are registered and executeBindings
 * sets no values, so the dirty flags only record that a rebind was requested: invalidateAll sets
 * bit 1, hasPendingBindings reports any set bit, and executeBindings clears them.
 */
package com.zalvara.android.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator;
import com.sikhshaadi.android.R;

public class MembershipPlanBinding extends IncludedActionBarBinding {

    /**
     * With no included layouts, every slot except the root is found through viewIdsToIndex.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewIdsToIndex;

    static {
        // Each id maps to its own slot from 1 to 26; a slot number reused for two ids would make
        // one of the views unreachable.
        viewIdsToIndex = new android.util.SparseIntArray();
        viewIdsToIndex.put(R.id.backgroundCurve, 1);
        viewIdsToIndex.put(R.id.topbar, 2);
        viewIdsToIndex.put(R.id.cardView4, 3);
        viewIdsToIndex.put(R.id.shimmer_view_card, 4);
        viewIdsToIndex.put(R.id.rv_list, 5);
        viewIdsToIndex.put(R.id.ll_content, 6);
        viewIdsToIndex.put(R.id.tv_plan_name, 7);
        viewIdsToIndex.put(R.id.membership_status_view, 8);
        viewIdsToIndex.put(R.id.tv_started_on, 9);
        viewIdsToIndex.put(R.id.tv_started_on_value, 10);
        viewIdsToIndex.put(R.id.tv_expired, 11);
        viewIdsToIndex.put(R.id.tv_expired_value, 12);
        viewIdsToIndex.put(R.id.tv_duration, 13);
        viewIdsToIndex.put(R.id.tv_duration_value, 14);
        viewIdsToIndex.put(R.id.offer_divider, 15);
        viewIdsToIndex.put(R.id.tv_offer_value, 16);
        viewIdsToIndex.put(R.id.tv_offer_value2, 17);
        viewIdsToIndex.put(R.id.btn_continue, 18);
        viewIdsToIndex.put(R.id.tv_title, 19);
        viewIdsToIndex.put(R.id.tv_contact_details, 20);
        viewIdsToIndex.put(R.id.tv_title_assist, 21);
        viewIdsToIndex.put(R.id.tv_timings, 22);
        viewIdsToIndex.put(R.id.btn_call, 23);
        viewIdsToIndex.put(R.id.banner_shimmer, 24);
        viewIdsToIndex.put(R.id.bannerPager, 25);
        viewIdsToIndex.put(R.id.bannerPager_indicator, 26);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MembershipPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView) {
        // 27 is one more than the highest slot, 26, so the root in slot 0 and every mapped id fit
        // in the array.
        this(bindingComponent, bindView, ViewDataBinding.mapBindings(bindingComponent, bindView, 27, includes, viewIdsToIndex));
    }

    private MembershipPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View bindView, Object[] bindings) {
        // Arguments follow the superclass signature rather than slot order, for example slot 1
        // first, slot 25 second and slot 26 third; a slot whose view does not match its cast
        // throws ClassCastException here.
        super(bindingComponent, bindView, 0, (ImageView) bindings[1], (View) bindings[25], (SpringDotsIndicator) bindings[26], (ShimmerFrameLayout) bindings[24], (Button) bindings[23], (AppCompatButton) bindings[18], (CardView) bindings[3], (LinearLayout) bindings[6], (View) bindings[8], (View) bindings[15], (NestedScrollView) bindings[5], (View) bindings[4], (ShimmerFrameLayout) bindings[2], (View) bindings[20], (View) bindings[13], (View) bindings[14], (View) bindings[11], (View) bindings[12], (View) bindings[16], (View) bindings[17], (View) bindings[7], (View) bindings[9], (View) bindings[10], (View) bindings[22], (View) bindings[19], (View) bindings[21]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that marked the root view for binding lookup.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(bindView);
        // Marks the binding dirty so a first executeBindings is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because hasPendingBindings only asks whether any bit is set.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object ever reports a change and this returns
        // false for every id.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
