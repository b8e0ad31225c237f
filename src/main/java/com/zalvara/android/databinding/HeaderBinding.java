/*
 * Declares the typed base for the layout_premium_bottom_nav_appbar_lapsed_compact layout. It
 * exposes a renew button and two text views, and holds one bindable variable, membershipType. The
 * subclass implements setMembershipType, which stores the value and schedules the rebind that
 * applies it. The inflate overloads resolve to inflateInternal, and the bind overloads to
 * ViewDataBinding's bind, both with this layout id.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType;

/**
 * Binding for layout_premium_bottom_nav_appbar_lapsed_compact: the compact top bar of a lapsed membership, with its renew button, title and offer line.
 */
public abstract class HeaderBinding extends ViewDataBinding {
  @Bindable
  protected MembershipType mMembershipType;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final TextView tvTitleLapsed;

  @NonNull
  public final TextView tvOfferSubtext;

  /**
   * The three views are stored in the order of the parameters, so a subclass must pass them in
   * that order.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRenew,
      TextView tvTitleLapsed,
      TextView tvOfferSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRenew = btnRenew;
    this.tvTitleLapsed = tvTitleLapsed;
    this.tvOfferSubtext = tvOfferSubtext;
  }

  /**
   * The subclass writes mMembershipType and marks it dirty, so the views catch up on the next
   * executeBindings.
   */
  public abstract void setMembershipType(@Nullable MembershipType membershipType);

  @Nullable
  public MembershipType getMembershipType() {
    return mMembershipType;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form takes the component explicitly, with the same layout id as every other overload.
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_lapsed_compact, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_lapsed_compact, null, false, component);
  }

  public static HeaderBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from this header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type.
    return (HeaderBinding)bind(component, view, R.layout.layout_premium_bottom_nav_appbar_lapsed_compact);
  }
}
