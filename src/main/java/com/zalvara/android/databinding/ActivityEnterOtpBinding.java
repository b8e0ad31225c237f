/*
 * Declares the public view fields of the OTP entry screen. These cover four EditTexts with one
 * ImageView each, the resend counter, the error and server error texts, the header, a progress
 * message, an editable username line and three ConstraintLayout containers. A subclass finds each
 * view and passes all seventeen to the protected constructor, which stores each one in its
 * same-named field. Callers work with the views only through these fields.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_enter_otp: the four OTP digits with their ticks, the resend counter and the error lines.
 */
public abstract class ActivityEnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAutoReading;

  @NonNull
  public final ConstraintLayout clFooterError;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView editUsername;

  /**
   * Each digit position has its own EditText field, edtOtp1 to edtOtp4, with a matching ImageView
   * field, ivOtp1 to ivOtp4; there is no array over them.
   */
  @NonNull
  public final EditText edtOtp1;

  @NonNull
  public final EditText edtOtp2;

  @NonNull
  public final EditText edtOtp3;

  @NonNull
  public final EditText edtOtp4;

  @NonNull
  public final ImageView ivOtp1;

  @NonNull
  public final ImageView ivOtp2;

  @NonNull
  public final ImageView ivOtp3;

  @NonNull
  public final ImageView ivOtp4;

  @NonNull
  public final TextView tvCounterAndResend;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFooterServerError;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvProgressMessage;

  /**
   * The seventeen views are taken positionally, so any subclass must pass them in this exact
   * order.
   */
  protected ActivityEnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAutoReading,
      ConstraintLayout clFooterError,
      ConstraintLayout clRoot,
      TextView editUsername,
      EditText edtOtp1,
      EditText edtOtp2,
      EditText edtOtp3,
      EditText edtOtp4,
      ImageView ivOtp1,
      ImageView ivOtp2,
      ImageView ivOtp3,
      ImageView ivOtp4,
      TextView tvCounterAndResend,
      TextView tvError,
      TextView tvFooterServerError,
      TextView tvHeader,
      TextView tvProgressMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAutoReading = clAutoReading;
    this.clFooterError = clFooterError;
    this.clRoot = clRoot;
    this.editUsername = editUsername;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.ivOtp1 = ivOtp1;
    this.ivOtp2 = ivOtp2;
    this.ivOtp3 = ivOtp3;
    this.ivOtp4 = ivOtp4;
    this.tvCounterAndResend = tvCounterAndResend;
    this.tvError = tvError;
    this.tvFooterServerError = tvFooterServerError;
    this.tvHeader = tvHeader;
    this.tvProgressMessage = tvProgressMessage;
  }
}
