/*
 * Holds six final views for R.layout.apprating_satisfied_screen: a back button, two images, two
 * texts and the rate-now button. A subclass locates them and passes them in constructor order;
 * this class only stores them. Callers get an instance through inflate or bind. Their
 * non-deprecated forms add DataBindingUtil's default component and forward to the deprecated
 * forms, which inflate or attach that layout through ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for apprating_satisfied_screen: the rating screen for a satisfied member, with its rate-now and back buttons.
 */
public abstract class AppratingSatisfiedScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnback;

  @NonNull
  public final ImageView imgTopSatisfied;

  @NonNull
  public final TextView txtTop;

  @NonNull
  public final ImageView imgDivider;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final Button btnRateNow;

  /**
   * Parameter order is the contract with subclasses: swapping two arguments of the same type, such
   * as the two ImageViews or the two TextViews, still compiles but stores the wrong view in each
   * field.
   */
  protected AppratingSatisfiedScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnback,
      ImageView imgTopSatisfied,
      TextView txtTop,
      ImageView imgDivider,
      TextView txtTitle,
      Button btnRateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnback = btnback;
    this.imgTopSatisfied = imgTopSatisfied;
    this.txtTop = txtTop;
    this.imgDivider = imgDivider;
    this.txtTitle = txtTitle;
    this.btnRateNow = btnRateNow;
  }

  @NonNull
  public static AppratingSatisfiedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppratingSatisfiedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<AppratingSatisfiedScreenBinding>inflateInternal(inflater, R.layout.apprating_satisfied_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AppratingSatisfiedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppratingSatisfiedScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppratingSatisfiedScreenBinding>inflateInternal(inflater, R.layout.apprating_satisfied_screen, null, false, component);
  }

  public static AppratingSatisfiedScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppratingSatisfiedScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of view under this layout id; the cast succeeds only
    // when that binding is this type.
    return (AppratingSatisfiedScreenBinding)bind(component, view, R.layout.apprating_satisfied_screen);
  }

}
