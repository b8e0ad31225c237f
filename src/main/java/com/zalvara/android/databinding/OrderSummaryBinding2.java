/*
 * Concrete data-binding class for a layout with a scroll view, a card view and many label and
 * price text views. It maps twenty-two views out of the inflated tree, passes all but the root to
 * the superclass in that class's own order, and keeps the root ConstraintLayout itself. It has no
 * variables or observed fields, so its bind pass only clears the dirty flags.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public class OrderSummaryBinding2 extends CardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ids fill slots 3 to 21. Slots 0 to 2 have no id entry, and mapBindings fills them from
        // the views' binding tags, with the root in slot 0. The 22 passed below is the highest
        // slot, 21, plus one.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cc_layout, 3);
        viewsWithIds.put(R.id.svRoot, 4);
        viewsWithIds.put(R.id.cvOrderSummary, 5);
        viewsWithIds.put(R.id.tvInterest, 6);
        viewsWithIds.put(R.id.tvInterestPrice, 7);
        viewsWithIds.put(R.id.ivDivider, 8);
        viewsWithIds.put(R.id.tvSelectedPlan, 9);
        viewsWithIds.put(R.id.tvSelectedPlanPrice, 10);
        viewsWithIds.put(R.id.tvZalvaraCare, 11);
        viewsWithIds.put(R.id.img_tltp_zalvara_cares, 12);
        viewsWithIds.put(R.id.tvZalvaraCarePrice, 13);
        viewsWithIds.put(R.id.tvProfileBooster, 14);
        viewsWithIds.put(R.id.tvProfileBoosterPrice, 15);
        viewsWithIds.put(R.id.tvSavings, 16);
        viewsWithIds.put(R.id.tvSavingsAmount, 17);
        viewsWithIds.put(R.id.tvOrderSummary, 18);
        viewsWithIds.put(R.id.tvTotalAmount, 19);
        viewsWithIds.put(R.id.tvTotalPrice, 20);
        viewsWithIds.put(R.id.cl_match_guarantee_and_security, 21);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1L sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public OrderSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewsWithIds));
    }

    private OrderSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Each cast must match the type the superclass expects at that position, and slots are not
        // passed in order. For example, slot 3 (cc_layout) goes first as a plain View, and slot 12
        // (img_tltp_zalvara_cares) goes fourth as an ImageView.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (ConstraintLayout) bindings[2]
                , (CardView) bindings[5]
                , (ImageView) bindings[12]
                , (View) bindings[8]
                , (RelativeLayout) bindings[1]
                , (ScrollView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[21]
        );
        // The views found by tag have their binding tags cleared once taken. The root is cast from
        // slot 0 into this class's own field rather than passed up.
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relativeLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil can return it for that view,
        // then marks everything dirty and schedules a bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags across invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and keeps no value.
    boolean variableSet = true;
    return variableSet;
  }
}
