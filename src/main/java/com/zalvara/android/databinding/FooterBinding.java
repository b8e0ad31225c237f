/*
 * Declares the view fields and the bindable MembershipType of
 * layout_premium_bottom_nav_appbar_lapsed, and leaves setMembershipType to a concrete subclass.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component argument fill it from
 * DataBindingUtil.getDefaultComponent(). The object returned is the concrete subclass picked for
 * that layout, cast to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

/**
 * Binding for layout_premium_bottom_nav_appbar_lapsed: the full top bar of a lapsed membership, with its header image, title, countdown and renew button.
 */
public abstract class FooterBinding extends ViewDataBinding {
  /**
   * Holds the value returned by getMembershipType; no code in this class writes it, so it stays
   * null until a subclass or package code assigns it.
   */
  @Bindable
  protected MembershipType mMembershipType;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final TextView countdownTimer;

  @NonNull
  public final ImageView ivTopHeader;

  @NonNull
  public final TextView tvTitle;

  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRenew,
      CardView cardView4,
      TextView countdownTimer,
      ImageView ivTopHeader,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenew = btnRenew;
    this.cardView4 = cardView4;
    this.countdownTimer = countdownTimer;
    this.ivTopHeader = ivTopHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setMembershipType(@Nullable MembershipType membershipType);

  @Nullable
  public MembershipType getMembershipType() {
    return mMembershipType;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_lapsed, root, attachToRoot, component);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root's layout params from the XML are not applied
    // and the view is not attached, so the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_lapsed, null, false, component);
  }

  public static FooterBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from
    // layout_premium_bottom_nav_appbar_lapsed, since that layout id is what the lookup is keyed
    // on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FooterBinding)bind(component, view, R.layout.layout_premium_bottom_nav_appbar_lapsed);
  }
}
