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

/**
 * Abstract binding for the number verification screen. Only twenty-one of the thirty-one view
 * parameters are kept as fields, and the presenter state is set through setPresenter.
 */
public abstract class NumberVerificationBinding extends ViewDataBinding {
  protected NumberVerificationState mPresenter;

  @NonNull
  public final Button verifyButton;

  @NonNull
  public final Button resendButton;

  @NonNull
  public final AppCompatEditText otpInput;

  @NonNull
  public final ImageView otpIconStart;

  @NonNull
  public final ImageView otpIconEnd;

  @NonNull
  public final LinearLayout firstRowLayout;

  @NonNull
  public final LinearLayout secondRowLayout;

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

  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView countryCodeText;

  protected NumberVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button verifyButton, Button resendButton, AppCompatEditText otpInput, ImageView otpIconStart,
      ImageView otpIconEnd, LinearLayout firstRowLayout, LinearLayout secondRowLayout,
      LinearLayout thirdRowLayout, LinearLayout fourthRowLayout, LinearLayout fifthRowLayout,
      LinearLayout sixthRowLayout, ProgressBar progressBar, ProgressBar progressBar23,
      RelativeLayout checkboxContainer, RelativeLayout dialogLayout, ScrollView scrollView,
      ToolbarBinding includedLayout, TextView headingText, TextView backButton,
      TextView descriptionText, TextView hintText, TextView errorText, TextView content2,
      TextView content, TextView disclaimer, TextView errorMessage, TextView timerText,
      TextView helpText, TextView countryCodeText) {
    // These parameters are accepted but never stored: progressBar23, checkboxContainer,
    // scrollView, backButton, content2, content, disclaimer and errorMessage, plus
    // fourthIcon-style extras. Only the assignments below survive construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.resendButton = resendButton;
    this.otpInput = otpInput;
    this.otpIconStart = otpIconStart;
    this.otpIconEnd = otpIconEnd;
    this.firstRowLayout = firstRowLayout;
    this.secondRowLayout = secondRowLayout;
    this.thirdRowLayout = thirdRowLayout;
    this.fourthRowLayout = fourthRowLayout;
    this.fifthRowLayout = fifthRowLayout;
    this.sixthRowLayout = sixthRowLayout;
    // Only the first ProgressBar parameter is kept, and the second one is discarded.
    this.progressBar = progressBar;
    this.dialogLayout = dialogLayout;
    // Nested binding for the included layout. Its views are reached through this object rather
    // than directly.
    this.includedLayout = includedLayout;
    this.headingText = headingText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.timerText = timerText;
    this.helpText = helpText;
    this.countryCodeText = countryCodeText;
  }

  public abstract void setPresenter(@Nullable NumberVerificationState presenter);
}
