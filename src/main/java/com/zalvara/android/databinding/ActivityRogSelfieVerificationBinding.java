/*
 * Holds the start button and progress bar of activity_rog_selfie_verification as final fields, set
 * once by a subclass constructor. The inflate overloads create a new view tree and bind wraps an
 * existing one. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and delegates to the deprecated variant that takes one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for activity_rog_selfie_verification: the start button of the selfie check and its progress bar.
 */
public abstract class ActivityRogSelfieVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button startButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The Button comes before the ProgressBar; ActivityRogSelfieVerificationBindingImpl passes slots
   * 1 and 2 in that order.
   */
  protected ActivityRogSelfieVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityRogSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot keep their LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRogSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityRogSelfieVerificationBinding>inflateInternal(inflater, R.layout.activity_rog_selfie_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRogSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRogSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<ActivityRogSelfieVerificationBinding>inflateInternal(inflater, R.layout.activity_rog_selfie_verification, null, false, component);
  }

  public static ActivityRogSelfieVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRogSelfieVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of this layout; the result is cast to this type.
    return (ActivityRogSelfieVerificationBinding)bind(component, view, R.layout.activity_rog_selfie_verification);
  }
}
