/*
 * Binds a message request card that holds only views: 38 slots are mapped from the layout and
 * handed to the parent class, and no variable or expression is bound. The dirty flag only lets the
 * base class tell whether a rebind is pending. invalidateAll sets it, executeBindings clears it
 * without touching any view, and hasPendingBindings reports it.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MessageRequestItemBinding extends PendingProfileStackCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view except the root is found by id; each value is that view's index in the
        // bindings array, from 1 to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sikhshaadi.android.R.id.stack_item_container, 1);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.constraintLayout, 2);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.viewMessageState, 3);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.imgMessageLock, 4);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_message, 5);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.btnUpgradeToViewMsg, 6);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.iv_profile_pic, 7);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_received_time, 8);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.guideline25, 9);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.iv_profile_pic_placeholder, 10);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.dark_gradient, 11);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.iv_premium_badge, 12);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.viewGroupName, 13);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.iv_verification, 14);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_profile_name, 15);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_age_height, 16);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.imgTextDividerLine1, 17);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.imgTextDividerLine2, 18);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_occupation, 19);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_cast_language, 20);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.tv_location, 21);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.guideline12, 22);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.guideline13, 23);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.view3, 24);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.button_decline, 25);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.guidline_startmargin, 26);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.guideline_endmargin, 27);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.txtAcceptButtonText, 28);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.button_accept, 29);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.iv_hand, 30);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.iv_info, 31);
        // These two ids come from the in.dortarix.hypersdk R class rather than the app's R; at
        // runtime the lookup matches by the id value.
        sViewsWithIds.put(in.dortarix.hypersdk.R.id.left_overlay, 32);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.left_overlayImg, 33);
        sViewsWithIds.put(in.dortarix.hypersdk.R.id.right_overlay, 34);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.card_overlay, 35);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.cta_container, 36);
        sViewsWithIds.put(com.sikhshaadi.android.R.id.txt_expiring_tag, 37);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // variables
    private long mDirtyFlags = -1L;

    public MessageRequestItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 38 slots cover the root at 0 plus the 37 id-mapped views above; adding a view to the
        // layout means growing this count and the map together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private MessageRequestItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Each cast
        // must match both the view's type in the layout and the parameter it fills; a mismatched
        // pair throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (com.zalvara.android.ui.custom.ActionButtonView) bindings[29]
                , (com.zalvara.android.ui.custom.ActionButtonView) bindings[25]
                , (android.view.View) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (com.zalvara.android.ui.relationship.views.CustomCTAView) bindings[36]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[22]
                , (androidx.constraintlayout.widget.Guideline) bindings[23]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[27]
                , (androidx.constraintlayout.widget.Guideline) bindings[26]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.FrameLayout) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (android.widget.FrameLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[37]
                , (android.view.View) bindings[24]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        // Slot 0 is the root FrameLayout, kept in this class because it is not among the parent's
        // arguments.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Only the root carries a binding tag; the id-mapped views have nothing to clear.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value here keeps hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange
            (int localFieldId
                    , Object object
                    , int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole bind, since no view here has a bound expression.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child bindings, this flag is the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
