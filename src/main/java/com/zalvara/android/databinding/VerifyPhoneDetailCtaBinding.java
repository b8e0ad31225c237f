/*
 * Declares the bindable variables of the detail-screen verify-phone CTA layout: a ProfileCtaHost
 * and a nullable Boolean that chooses which button shows. Static methods inflate the layout. The
 * setters are abstract, so the concrete binding decides which dirty bit each one sets; the getters
 * return the stored fields.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.ProfileCtaHost;

/**
 * Abstract binding for layout_verify_phone_detail_cta_view: no views of its own; variables profileCtaHost, verifyEnabled.
 */
public abstract class VerifyPhoneDetailCtaBinding extends ViewDataBinding {
  /**
   * Written by the concrete binding's setter and read again at click time; null until a host is
   * set.
   */
  @Bindable
  protected ProfileCtaHost mProfileCtaHost;

  /**
   * Null is unboxed as false by the concrete binding, so an unset value counts as disabled.
   */
  @Bindable
  protected Boolean mVerifyEnabled;

  protected VerifyPhoneDetailCtaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProfileCtaHost(@Nullable ProfileCtaHost profileCtaHost);

  @Nullable
  public ProfileCtaHost getProfileCtaHost() {
    return mProfileCtaHost;
  }

  public abstract void setVerifyEnabled(@Nullable Boolean verifyEnabled);

  @Nullable
  public Boolean getVerifyEnabled() {
    return mVerifyEnabled;
  }

  @NonNull
  public static VerifyPhoneDetailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent that DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPhoneDetailCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_verify_phone_detail_cta_view through inflateInternal and returns its binding
    // as this type.
    return ViewDataBinding.<VerifyPhoneDetailCtaBinding>inflateInternal(inflater, R.layout.layout_verify_phone_detail_cta_view, root, attachToRoot, component);
  }
}
