/*
 * Abstract data-binding base for a layout with a mobile-number field, a country-code field, a
 * verify button, a skip area, a scroll container and two error text views. A concrete subclass
 * receives the views, already located, through the protected constructor and keeps the public ones
 * in final fields. It also implements the two abstract setters that store the bound strings.
 * Callers get an instance through bind, which resolves the binding for the fixed layout resource
 * and casts it to this type.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class EditNumberVerificationBinding extends ViewDataBinding {
  public final Button btnVerify;

  public final AppCompatEditText edtMobileNumber;

  public final AppCompatEditText edtCountryCode;

  public final ConstraintLayout enterNumberLyt;

  public final ScrollView scrollView;

  public final LinearLayout llSkip;

  public final TextView tvError;

  public final TextView tvErrorDescription;

  /**
   * Holds the value last handed to setMobileNumber; the concrete subclass decides how it reaches
   * the views.
   */
  protected String mobileNumber;

  protected String countryCode;

  protected EditNumberVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, AppCompatEditText edtMobileNumber, AppCompatEditText edtCountryCode,
      ConstraintLayout enterNumberLyt, TextView phoneLabel, ImageView phoneSearchIcon,
      ScrollView scrollView, LinearLayout llSkip, TextView otpLabel, TextView tvError,
      TextView tvErrorDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.edtMobileNumber = edtMobileNumber;
    this.edtCountryCode = edtCountryCode;
    this.enterNumberLyt = enterNumberLyt;
    this.scrollView = scrollView;
    this.llSkip = llSkip;
    this.tvError = tvError;
    this.tvErrorDescription = tvErrorDescription;
  }

  /**
   * Abstract: the concrete binding decides how the value is stored and applied to the views.
   */
  public abstract void setMobileNumber(String mobileNumber);

  public abstract void setCountryCode(String countryCode);

  /**
   * Delegates to the two-argument overload with DataBindingUtil's default component.
   */
  public static EditNumberVerificationBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNumberVerificationBinding bind(View view, Object component) {
    // ViewDataBinding.bind resolves the binding through this layout resource id, so the view must
    // come from that layout for the cast to hold.
    return (EditNumberVerificationBinding)ViewDataBinding.bind(component, view, R.layout.edit_number_verification_layout);
  }
}
