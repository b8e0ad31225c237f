/*
 * Binds a plan summary layout with a LinearLayout root and thirty-four id-tagged views.
 * mapBindings gathers them into a thirty-five-slot array indexed by the table in the static block,
 * the private constructor casts each slot to the type its superclass parameter expects, and slot 0
 * is kept as the root. With no variables or observed fields, binding work is limited to a dirty
 * flag that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class PlanSummaryBinding extends OrderSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Each id maps to the slot mapBindings fills with that view. Slots run from 1 to 34 with
        // no gaps or repeats, and slot 0 is the root; reusing a slot number would make two ids
        // compete for one array entry.
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.tv_plan_name, 2);
        sViewsWithIds.put(R.id.viewPager_plan_benefits, 3);
        sViewsWithIds.put(R.id.benefits_pager_indicator, 4);
        sViewsWithIds.put(R.id.guideLineStart, 5);
        sViewsWithIds.put(R.id.guideLineStart2, 6);
        sViewsWithIds.put(R.id.guideLineEnd, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.countdownTimerText, 11);
        sViewsWithIds.put(R.id.tv_plan_name_duration, 12);
        sViewsWithIds.put(R.id.tv_plan_price, 13);
        sViewsWithIds.put(R.id.tv_duration_discount_text, 14);
        sViewsWithIds.put(R.id.tv_duration_discount_value, 15);
        sViewsWithIds.put(R.id.tv_plan_discount, 16);
        sViewsWithIds.put(R.id.tv_plan_discount_value, 17);
        sViewsWithIds.put(R.id.cb_zalvara_cares, 18);
        sViewsWithIds.put(R.id.iv_tooltip_zalvara_cares, 19);
        sViewsWithIds.put(R.id.tv_zalvara_cares_value, 20);
        sViewsWithIds.put(R.id.cb_profile_booster, 21);
        sViewsWithIds.put(R.id.iv_tooltip_profile_booster, 22);
        sViewsWithIds.put(R.id.tv_profile_booster_value, 23);
        sViewsWithIds.put(R.id.group_profile_booster, 24);
        sViewsWithIds.put(R.id.group_zalvara_cares, 25);
        sViewsWithIds.put(R.id.group_discount, 26);
        sViewsWithIds.put(R.id.group_duration_offer, 27);
        sViewsWithIds.put(R.id.group_countdownOffer, 28);
        sViewsWithIds.put(R.id.view14, 29);
        sViewsWithIds.put(R.id.tv_total, 30);
        sViewsWithIds.put(R.id.tv_total_value, 31);
        sViewsWithIds.put(R.id.btn_pay_now, 32);
        sViewsWithIds.put(R.id.tv_choose_another_plan, 33);
        sViewsWithIds.put(R.id.tick, 34);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PlanSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 35 is the highest slot, 34 for the tick image, plus one; an id added at slot 35
        // needs this count raised to 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private PlanSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameters follow their own order, not slot order: the first argument is slot
        // 4, the pager indicator, and the last is slot 3, the benefits view pager. For example,
        // slot 11 is cast to MaterialButton and slot 29 to a plain View. Each cast must agree with
        // the class of that view in the layout, or building the binding throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zalvara.android.utils.viewpagerindicator.SpringDotsIndicator) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[29]
            , (com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.view.EnhancedWrapContentViewPager) bindings[3]
            );
        // Slot 0 always holds the root, here cast to LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call runs after the mDirtyFlags initializer, so the flag ends at 1 and a rebind is
        // requested at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks the binding as out of date, so hasPendingBindings
                // returns true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without keeping the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
