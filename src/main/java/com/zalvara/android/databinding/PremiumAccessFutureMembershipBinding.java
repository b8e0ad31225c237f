/*
 * Exposes the views of the future membership status row of premium access as final fields: a plan
 * name, two label and value text pairs for start and expiry, a MembershipStatusView and a divider.
 * The class declares no binding variables, so callers inflate it through either static inflate
 * overload and then write text and state into these views directly. Both overloads end in
 * inflateInternal with layout_item_premium_access_future_membership_status.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView;

/**
 * Abstract binding for the future membership row of premium access: plan name, start and expiry
 * dates and the membership status.
 */
public abstract class PremiumAccessFutureMembershipBinding extends ViewDataBinding {
  /**
   * Kept as a field so code can reach the inner ConstraintLayout, for example to change its
   * constraints or visibility.
   */
  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * Custom view from the premium bottom nav feature; this binding only holds it and sets nothing
   * on it.
   */
  @NonNull
  public final MembershipStatusView membershipStatus;

  @NonNull
  public final TextView tvExpired;

  /**
   * Pairs with tvExpired by name; nothing here fills either view, so the date text comes from
   * calling code.
   */
  @NonNull
  public final TextView tvExpiredValue;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvStartedOn;

  /**
   * Pairs with tvStartedOn by name, and is filled by calling code just like tvExpiredValue.
   */
  @NonNull
  public final TextView tvStartedOnValue;

  /**
   * Held as a plain View, so only generic properties such as visibility can be changed through
   * this field.
   */
  @NonNull
  public final View verticalDivider;

  /**
   * Each view is assigned once; because the fields are final, a binding never points at views from
   * a second inflation.
   */
  protected PremiumAccessFutureMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout4, MembershipStatusView membershipStatus, TextView tvExpired, TextView tvExpiredValue, TextView tvPlanName, TextView tvStartedOn, TextView tvStartedOnValue, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.membershipStatus = membershipStatus;
    this.tvExpired = tvExpired;
    this.tvExpiredValue = tvExpiredValue;
    this.tvPlanName = tvPlanName;
    this.tvStartedOn = tvStartedOn;
    this.tvStartedOnValue = tvStartedOnValue;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Passes DataBindingUtil's default component, which may be null, to the overload below.
   */
  @NonNull
  public static PremiumAccessFutureMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_item_premium_access_future_membership_status and returns it cast to this type
   * through the type argument of inflateInternal.
   */
  @NonNull
  @Deprecated
  public static PremiumAccessFutureMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumAccessFutureMembershipBinding>inflateInternal(inflater, R.layout.layout_item_premium_access_future_membership_status, root, attachToRoot, component);
  }
}
