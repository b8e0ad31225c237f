/*
 * Abstract binding for the OTP entry layout. It keeps typed references to eighteen views of the
 * screen plus the binding of an included toolbar, and offers inflate and bind factories. Factories
 * without a component use DataBindingUtil's default and forward to deprecated overloads that name
 * R.layout.verify_otp_layout. The toolbar arrives as its own binding rather than a view, so the
 * constructor registers it as a contained binding once all fields are set.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for verify_otp_layout: the number verification stoppage's OTP scene, four one-digit boxes with their tick icons, the resend counter and the error rows.
 */
public abstract class EnterOtpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvOtpSentTo;

  @NonNull
  public final TextView tvChangeNumber;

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
  public final LinearLayout autoReadingLayout;

  @NonNull
  public final TextView tvAutoReading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvCounterAndResend;

  @NonNull
  public final LinearLayout resendErrorLayout;

  @NonNull
  public final TextView tvResendError;

  /**
   * A nested binding for an included layout, not a view; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * The arguments must follow this order. Many share a type (four EditTexts, four ImageViews,
   * several TextViews), so a swap by the subclass would compile yet bind the wrong view.
   */
  protected EnterOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      TextView tvOtpSentTo,
      TextView tvChangeNumber,
      EditText edtOtp1,
      EditText edtOtp2,
      EditText edtOtp3,
      EditText edtOtp4,
      ImageView ivOtp1,
      ImageView ivOtp2,
      ImageView ivOtp3,
      ImageView ivOtp4,
      LinearLayout autoReadingLayout,
      TextView tvAutoReading,
      ProgressBar progressBar,
      TextView tvError,
      TextView tvCounterAndResend,
      LinearLayout resendErrorLayout,
      TextView tvResendError,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvOtpSentTo = tvOtpSentTo;
    this.tvChangeNumber = tvChangeNumber;
    this.edtOtp1 = edtOtp1;
    this.edtOtp2 = edtOtp2;
    this.edtOtp3 = edtOtp3;
    this.edtOtp4 = edtOtp4;
    this.ivOtp1 = ivOtp1;
    this.ivOtp2 = ivOtp2;
    this.ivOtp3 = ivOtp3;
    this.ivOtp4 = ivOtp4;
    this.autoReadingLayout = autoReadingLayout;
    this.tvAutoReading = tvAutoReading;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.tvCounterAndResend = tvCounterAndResend;
    this.resendErrorLayout = resendErrorLayout;
    this.tvResendError = tvResendError;
    this.toolbarLayout = toolbarLayout;
    // Registers the toolbar binding as a child of this one, so pending bindings and the lifecycle
    // owner set here pass down to it. Without this call, the toolbar's bindings would have to be
    // executed separately.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnterOtpBinding>inflateInternal(inflater, R.layout.verify_otp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnterOtpBinding>inflateInternal(inflater, R.layout.verify_otp_layout, null, false, component);
  }

  /**
   * For a view inflated elsewhere from verify_otp_layout, such as by a fragment's own inflater
   * call.
   */
  public static EnterOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnterOtpBinding)bind(component, view, R.layout.verify_otp_layout);
  }
}
