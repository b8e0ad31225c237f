/*
 * Declares the two bindable variables of the phone-verify CTA layout, a ProfileCtaHost and a
 * nullable Boolean, along with static inflate entry points. The setters are abstract so that the
 * concrete binding can set its own dirty bits and request a rebind. The getters read the protected
 * fields directly.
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
 * Abstract binding for layout_verify_phone_cta_view: no views of its own; variables host, whatsappCtaEnabled.
 */
public abstract class VerifyPhoneCtaBinding extends ViewDataBinding {
  /**
   * Protected so that the concrete binding's setHost can assign it; null until a host is set.
   */
  @Bindable
  protected ProfileCtaHost mHost;

  /**
   * May be null; the concrete binding unboxes null as false when it binds.
   */
  @Bindable
  protected Boolean mWhatsappCtaEnabled;

  protected VerifyPhoneCtaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHost(@Nullable ProfileCtaHost host);

  @Nullable
  public ProfileCtaHost getHost() {
    return mHost;
  }

  public abstract void setWhatsappCtaEnabled(@Nullable Boolean whatsappCtaEnabled);

  @Nullable
  public Boolean getWhatsappCtaEnabled() {
    return mWhatsappCtaEnabled;
  }

  @NonNull
  public static VerifyPhoneCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerifyPhoneCtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_verify_phone_cta_view and returns the binding created for
    // it, typed as this class.
    return ViewDataBinding.<VerifyPhoneCtaBinding>inflateInternal(inflater, R.layout.layout_verify_phone_cta_view, root, attachToRoot, component);
  }
}
