/*
 * Binds a premium membership card made of a PremiumAccessCardView root, a LinearLayout row, a
 * call-to-action button, a subtitle and an included VIP-requested status bar. Five setters each
 * store a value, set one dirty bit and request a rebind. executeBindings copies and clears the
 * bits, turns each changed input into a size, padding, color or visibility, applies it to its
 * view, and finally runs the included binding. Values travel through fields with other names:
 * setShowTrial's value ends up controlling the button, and setShowExpired's value controls
 * mboundView4, as traced below.
 */
package com.zalvara.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView;
import com.sikhshaadi.android.R;

public class PremiumAccessCardBinding2 extends MembershipStatusBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;

  private final PremiumAccessCardView mboundView0;

  private final LinearLayout mboundView4;

  private long mDirtyFlags = -1L;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    // The view in slot 1 includes the VIP-requested layout; its binding object fills slot 5, which
    // the constructor passes on as a VipRequestedStateBinding.
    INCLUDES.setIncludes(1, new String[] {"layout_premium_bottom_nav_vip_requested_state"}, new int[] {5}, new int[] {com.sikhshaadi.android.R.layout.layout_premium_bottom_nav_vip_requested_state});
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slots 6 to 17 are views found by id only; slots 0 to 4 are the bound views whose tags the
    // constructor clears, and slot 5 is the included binding.
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.constraintLayout4, 6);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.tv_plan_name, 7);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.membership_status_view, 8);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.tv_started_on, 9);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.tv_started_on_value, 10);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.vertical_divider, 11);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.tv_expired, 12);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.offer_divider, 13);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.tv_offer_value, 14);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.progress_bar, 15);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.tv_choose_another_plan, 16);
    VIEWS_WITH_IDS.put(com.sikhshaadi.android.R.id.tick, 17);
  }

  public PremiumAccessCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
  }

  private PremiumAccessCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is 1 local field: the included binding, which onFieldChange sees as local field 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (VipRequestedStateBinding) bindings[5]
        , (com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView) bindings[8]
        , (android.view.View) bindings[13]
        , (android.widget.ProgressBar) bindings[15]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[11]
        );
    this.button.setTag(null);
    // Links the included binding to this one as its containing binding.
    setContainedBinding(this.statusBar);
    this.mboundView0 = (com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.PremiumAccessCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.container.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    // A full refresh also invalidates the included binding, so both rebind on the next pass.
    statusBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The card counts as pending while the included binding still has work, even if this binding's
    // own flags are clear.
    if (statusBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0:
            return onChangeIncludedState((VipRequestedStateBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A change reported for every property of the included binding marks bit 0x1 and returns true; a
   * change to a single property returns false.
   */
  private boolean onChangeIncludedState(VipRequestedStateBinding IncludedState, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  /**
   * Stores into mShowExpired under bit 0x10; executeBindings reads that field as showPremium, so
   * this value sets the subtitle color.
   */
  @Override
  public void setShowPremium(@Nullable Boolean ShowPremium) {
    this.mShowExpired = ShowPremium;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  /**
   * Stores into mShowTrial under bit 0x40, which executeBindings reads as showTrial, so this value
   * sets the visibility of mboundView4.
   */
  @Override
  public void setShowExpired(@Nullable Boolean ShowExpired) {
    this.mShowTrial = ShowExpired;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }
  @Override
  public void setShowActive(@Nullable Boolean ShowActive) {
    this.mShowActive = ShowActive;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }
  /**
   * Stores into mShowPremium under bit 0x20, which is read as showExpired, so this value shows or
   * hides the button and sets the subtitle's top padding.
   */
  @Override
  public void setShowTrial(@Nullable Boolean ShowTrial) {
    this.mShowPremium = ShowTrial;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }
  @Override
  public void setUserType(@Nullable UserType UserType) {
    this.mUserType = UserType;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    MembershipType membershipType = this.mMembershipType;
    Boolean showActive = this.mShowActive;
    UserType userType = this.mUserType;
    Boolean showPremium = this.mShowExpired;
    Boolean showExpired = this.mShowPremium;
    Boolean showTrial = this.mShowTrial;
    float buttonTextSize = 0f;
    boolean showDottedLine = false;
    float containerPadding = 0f;
    int subtitleTextColor = 0;
    float subtitlePadding = 0f;
    int buttonVisibility = 0;
    int trialVisibility = 0;

    // Every mask pairs one input bit with the full-refresh bit 0x80. After invalidateAll,
    // dirtyFlags is 0x80, so all six blocks run; after only setShowActive it is 0x4, so only the
    // dotted line is recomputed. membershipType comes from the inherited field under bit 0x2.
    if ((dirtyFlags & 0x82L) != 0) {
        boolean isVip = membershipType == MembershipType.VIP;
        dirtyFlags |= isVip ? 0x200L : 0x100L;
        // VIP uses sixteen_sp_text; any other value, including null, uses eighteen_sp_text.
        // getDimension returns the size in pixels.
        buttonTextSize = button.getResources().getDimension(isVip ? R.dimen.sixteen_sp_text : R.dimen.eighteen_sp_text);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        // safeUnbox maps null to false, so a null showActive turns the dotted line off.
        showDottedLine = ViewDataBinding.safeUnbox(showActive);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        boolean isLapsed = userType == UserType.LAPSED;
        dirtyFlags |= isLapsed ? 0x2000L : 0x1000L;
        // LAPSED gets vector_icon_size_default as top padding; every other user type, and null,
        // gets min_content_height.
        containerPadding = container.getResources().getDimension(isLapsed ? R.dimen.vector_icon_size_default : R.dimen.min_content_height);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        boolean premiumValue = ViewDataBinding.safeUnbox(showPremium);
        dirtyFlags |= premiumValue ? 0x8000L : 0x4000L;
        // true colors the subtitle red_14; false or null uses colorTextPrimary.
        subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleText, premiumValue ? R.color.red_14 : in.dortarix.hypersdk.R.color.colorTextPrimary);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        boolean expiredValue = ViewDataBinding.safeUnbox(showExpired);
        dirtyFlags |= expiredValue ? (0x800L | 0x80000L) : (0x400L | 0x40000L);
        // true shows the button and gives the subtitle size_8 of top padding; false or null hides
        // the button with GONE and sets the padding to 0.
        buttonVisibility = expiredValue ? View.VISIBLE : View.GONE;
        subtitlePadding = expiredValue ? subtitleText.getResources().getDimension(R.dimen.size_8) : 0f;
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        boolean trialValue = ViewDataBinding.safeUnbox(showTrial);
        dirtyFlags |= trialValue ? 0x20000L : 0x10000L;
        // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
        trialVisibility = trialValue ? View.VISIBLE : View.GONE;
    }

    // Each apply step reuses the mask of its compute step, so the zero defaults declared above are
    // never written to a view.
    if ((dirtyFlags & 0x82L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(button, buttonTextSize);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        button.setVisibility(buttonVisibility);
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(subtitleText, subtitlePadding);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        mboundView0.setShowDottedLine(showDottedLine);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        mboundView4.setVisibility(trialVisibility);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(container, containerPadding);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        subtitleText.setTextColor(subtitleTextColor);
    }
    // Runs the included binding on every pass, whatever this binding's flags are, so its pending
    // changes are flushed along with the card's.
    ViewDataBinding.executeBindingsOn(statusBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 51, 85, 87, 88 and 101 must match the ids each setter notifies; any other id returns
    // false.
    if (51 == variableId) {
      setShowPremium((Boolean) variable);
    }
    else if (85 == variableId) {
      setShowExpired((Boolean) variable);
    }
    else if (87 == variableId) {
      setShowActive((Boolean) variable);
    }
    else if (88 == variableId) {
      setShowTrial((Boolean) variable);
    }
    else if (101 == variableId) {
      setUserType((UserType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
