/*
 * Exposes the views of activity_reset_password as final fields: the scroll and constraint roots,
 * the password and confirmation inputs each with its TextInputLayout and show/hide text, two plain
 * EditTexts, the confirm button and a progress bar. It has no bindable variables, so the activity
 * reads the entered text and switches visibility on these fields itself. An instance can be
 * created in three ways: by inflating into a parent, by inflating without a parent, or by binding
 * a view already inflated from the layout. Each way also has an overload that takes a component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sikhshaadi.android.R;

/**
 * Binding for activity_reset_password: the new password form: the password and confirmation fields with their show/hide links, the confirm button and its progress bar.
 */
public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputEditText edPassword;

  @NonNull
  public final TextView tvHideAndShowPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputEditText edConfirmPassword;

  @NonNull
  public final TextView tvHideAndShowConfirmPassword;

  /**
   * A plain EditText, unlike the two TextInputEditText fields, so it has no TextInputLayout of its
   * own.
   */
  @NonNull
  public final EditText edtTakeHintStyle;

  @NonNull
  public final EditText edtTakeTextStyle;

  @NonNull
  public final Button btnConfirm;

  /**
   * This class sets no state on it; callers show or hide it around the confirm action.
   */
  @NonNull
  public final ProgressBar pbSending;

  /**
   * Twelve views stored in parameter order; several share a type, so a subclass that passes them
   * out of order still compiles but fills the wrong fields.
   */
  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView svRoot,
      ConstraintLayout clRoot,
      TextInputLayout tilPassword,
      TextInputEditText edPassword,
      TextView tvHideAndShowPassword,
      TextInputLayout tilConfirmPassword,
      TextInputEditText edConfirmPassword,
      TextView tvHideAndShowConfirmPassword,
      EditText edtTakeHintStyle,
      EditText edtTakeTextStyle,
      Button btnConfirm,
      ProgressBar pbSending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svRoot = svRoot;
    this.clRoot = clRoot;
    this.tilPassword = tilPassword;
    this.edPassword = edPassword;
    this.tvHideAndShowPassword = tvHideAndShowPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.edConfirmPassword = edConfirmPassword;
    this.tvHideAndShowConfirmPassword = tvHideAndShowConfirmPassword;
    this.edtTakeHintStyle = edtTakeHintStyle;
    this.edtTakeTextStyle = edtTakeTextStyle;
    this.btnConfirm = btnConfirm;
    this.pbSending = pbSending;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and gets no
    // layout params from one.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    // The view must be the root of activity_reset_password, already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so a view whose layout maps to another binding class fails
    // with a ClassCastException.
    return (ResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }

}
