/*
 * Base binding for a membership-status item. It keeps a button, a nested status-bar binding, a
 * custom status view, a progress bar, a container and five text views as public fields. It also
 * declares Boolean flags plus user and membership types as variables. Values are pushed in through
 * the abstract setters, which the concrete binding for the layout implements, and inflate returns
 * that concrete binding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView;
import com.sikhshaadi.android.R;

public abstract class MembershipStatusBinding extends ViewDataBinding {
  public final AppCompatButton button;

  /**
   * This field is a binding for an included layout, so that layout's views are reached through it
   * rather than directly.
   */
  public final VipRequestedStateBinding statusBar;

  public final MembershipStatusView membershipStatusView;

  public final View divider;

  public final ProgressBar progressBar;

  public final LinearLayout container;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  public final TextView expiryText;

  public final TextView detailText;

  public final TextView footerText;

  /**
   * These fields hold variable values for the subclass. The Boolean flags are boxed, so each is
   * null until a value is stored, and this class does nothing with any of them.
   */
  protected Boolean mShowExpired;

  protected Boolean mShowActive;

  protected Boolean mShowTrial;

  protected UserType mUserType;

  protected Boolean mShowPremium;

  protected MembershipType mMembershipType;

  /**
   * Each stored argument goes to the field of the same name, and each is set once because the
   * fields are final.
   */
  protected MembershipStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ConstraintLayout layout_item_premium_access_membership_status,
      VipRequestedStateBinding statusBar, MembershipStatusView membershipStatusView, View divider,
      ProgressBar progressBar, LinearLayout container, AppCompatImageView progressIndicator,
      AppCompatTextView titleText, TextView labelText, TextView subtitleText, TextView expiryText,
      TextView detailText, TextView title, TextView footerText, View statusContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.statusBar = statusBar;
    this.membershipStatusView = membershipStatusView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.expiryText = expiryText;
    this.detailText = detailText;
    this.footerText = footerText;
  }

  public abstract void setShowExpired(Boolean showExpired);

  public abstract void setShowActive(Boolean showActive);

  public abstract void setShowTrial(Boolean showTrial);

  public abstract void setUserType(UserType userType);

  public abstract void setShowPremium(Boolean showPremium);

  public static MembershipStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MembershipStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout with the given component and returns its concrete
    // binding, typed as this class.
    return ViewDataBinding.<MembershipStatusBinding>inflateInternal(inflater, R.layout.layout_item_premium_access_membership_status, root, attachToRoot, component);
  }
}
