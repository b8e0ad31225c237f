/*
 * Abstract binding for a phone number verification layout. The constructor keeps twenty-one views,
 * including the included toolbar's binding, as public final fields. A NumberVerificationState
 * called the presenter is held in mPresenter; setPresenter is abstract and left to subclasses, and
 * getPresenter returns whatever mPresenter holds.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.number_verification.NumberVerificationState;

public abstract class NumberVerificationBinding extends ViewDataBinding {
  /**
   * Null until it is assigned; getPresenter returns this field as it is.
   */
  protected NumberVerificationState mPresenter;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final AppCompatEditText edtOtp;

  @NonNull
  public final ImageView ivNumberVerification;

  @NonNull
  public final ImageView ivEditPrivacySetting;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llAutoReadingOtpAndResendtime;

  @NonNull
  public final LinearLayout thirdRowLayout;

  @NonNull
  public final LinearLayout fourthRowLayout;

  @NonNull
  public final LinearLayout fifthRowLayout;

  @NonNull
  public final LinearLayout sixthRowLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * This field holds the binding of an included toolbar layout, typed as ToolbarBinding rather
   * than as a plain View.
   */
  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvEditMobileNumber;

  @NonNull
  public final TextView tvDoThisLater;

  @NonNull
  public final TextView tvSelectedStatus;

  @NonNull
  public final TextView tvCounterAndResend;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView countryCodeText;

  /**
   * The parameters not stored are progressBar23, checkboxContainer, scrollView, backButton,
   * content2, content, disclaimer and errorMessage. Those views can be reached only by looking
   * them up in the root view.
   */
  protected NumberVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnVerify, Button btnResendOtp, AppCompatEditText edtOtp, ImageView ivNumberVerification,
      ImageView ivEditPrivacySetting, LinearLayout llRoot, LinearLayout llAutoReadingOtpAndResendtime,
      LinearLayout thirdRowLayout, LinearLayout fourthRowLayout, LinearLayout fifthRowLayout,
      LinearLayout sixthRowLayout, ProgressBar progressBar, ProgressBar progressBar23,
      RelativeLayout checkboxContainer, RelativeLayout dialogLayout, ScrollView scrollView,
      ToolbarBinding includedLayout, TextView tvMobileNumber, TextView backButton,
      TextView tvEditMobileNumber, TextView tvDoThisLater, TextView tvSelectedStatus, TextView content2,
      TextView content, TextView disclaimer, TextView errorMessage, TextView tvCounterAndResend,
      TextView helpText, TextView countryCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerify = btnVerify;
    this.btnResendOtp = btnResendOtp;
    this.edtOtp = edtOtp;
    this.ivNumberVerification = ivNumberVerification;
    this.ivEditPrivacySetting = ivEditPrivacySetting;
    this.llRoot = llRoot;
    this.llAutoReadingOtpAndResendtime = llAutoReadingOtpAndResendtime;
    this.thirdRowLayout = thirdRowLayout;
    this.fourthRowLayout = fourthRowLayout;
    this.fifthRowLayout = fifthRowLayout;
    this.sixthRowLayout = sixthRowLayout;
    // progressBar, not progressBar23, is the one kept as the public progress indicator.
    this.progressBar = progressBar;
    this.dialogLayout = dialogLayout;
    this.includedLayout = includedLayout;
    this.tvMobileNumber = tvMobileNumber;
    this.tvEditMobileNumber = tvEditMobileNumber;
    this.tvDoThisLater = tvDoThisLater;
    this.tvSelectedStatus = tvSelectedStatus;
    this.tvCounterAndResend = tvCounterAndResend;
    this.helpText = helpText;
    this.countryCodeText = countryCodeText;
  }

  /**
   * Subclasses implement this; whether it also stores into mPresenter or requests a rebind depends
   * on the subclass.
   */
  public abstract void setPresenter(@Nullable NumberVerificationState presenter);

  @Nullable
  public NumberVerificationState getPresenter() {
    // Returns the stored presenter, which may be null.
    return mPresenter;
  }
}
