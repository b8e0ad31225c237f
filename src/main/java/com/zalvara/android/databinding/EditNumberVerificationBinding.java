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
  public final Button submitButton;

  public final AppCompatEditText phoneInput;

  public final AppCompatEditText otpInput;

  public final ConstraintLayout rootConstraint;

  public final ScrollView scrollView;

  public final LinearLayout containerLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Backing values for the abstract setters; subclasses decide how they reach the views.
   */
  protected String phoneNumber;

  protected String otp;

  /**
   * phoneLabel, phoneSearchIcon and otpLabel are passed in but not stored as fields.
   */
  protected EditNumberVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, AppCompatEditText phoneInput, AppCompatEditText otpInput,
      ConstraintLayout rootConstraint, TextView phoneLabel, ImageView phoneSearchIcon,
      ScrollView scrollView, LinearLayout containerLayout, TextView otpLabel, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.otpInput = otpInput;
    this.rootConstraint = rootConstraint;
    this.scrollView = scrollView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setPhoneNumber(String phoneNumber);

  public abstract void setOtp(String otp);

  public static EditNumberVerificationBinding bind(View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNumberVerificationBinding bind(View view, Object component) {
    // The cast only holds if the view was inflated from edit_number_verification_layout.
    return (EditNumberVerificationBinding)ViewDataBinding.bind(component, view, R.layout.edit_number_verification_layout);
  }
}
