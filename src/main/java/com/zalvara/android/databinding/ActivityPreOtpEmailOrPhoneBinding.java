/*
 * Declares the twelve views of the email-or-phone OTP screen as final public fields for callers to
 * reach directly. The class has no inflate or bind factories, so an instance comes only from a
 * concrete subclass such as ActivityPreOtpEmailOrPhoneBinding2. That subclass resolves each view
 * from its binding array and passes it here in constructor order.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;

/**
 * Binding for activity_pre_otp_email_or_phone: the email or mobile field and the send OTP button.
 */
public abstract class ActivityPreOtpEmailOrPhoneBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressButton btnSendOtp;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputEditText edEmailOrPhone;

  @NonNull
  public final EditText edtTakeHintStyle;

  @NonNull
  public final EditText edtTakeTextStyle;

  @NonNull
  public final ImageView imgAnimatedTick;

  @NonNull
  public final ProgressBar pbSending;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextInputLayout tilEmailOrMobile;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSignUpNew;

  /**
   * Parameter order is fixed by subclasses that pass positional casts, so reordering or inserting
   * a parameter here also needs every subclass call changed, or the wrong views land in these
   * fields.
   */
  protected ActivityPreOtpEmailOrPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressButton btnSendOtp,
      ConstraintLayout clRoot,
      TextInputEditText edEmailOrPhone,
      EditText edtTakeHintStyle,
      EditText edtTakeTextStyle,
      ImageView imgAnimatedTick,
      ProgressBar pbSending,
      LinearLayout rootLayout,
      ScrollView svRoot,
      TextInputLayout tilEmailOrMobile,
      TextView tvSignUp,
      TextView tvSignUpNew) {
    // The base class is set up with the root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once; being final, none can be swapped after construction.
    this.btnSendOtp = btnSendOtp;
    this.clRoot = clRoot;
    this.edEmailOrPhone = edEmailOrPhone;
    this.edtTakeHintStyle = edtTakeHintStyle;
    this.edtTakeTextStyle = edtTakeTextStyle;
    this.imgAnimatedTick = imgAnimatedTick;
    this.pbSending = pbSending;
    this.rootLayout = rootLayout;
    this.svRoot = svRoot;
    this.tilEmailOrMobile = tilEmailOrMobile;
    this.tvSignUp = tvSignUp;
    this.tvSignUpNew = tvSignUpNew;
  }
}
