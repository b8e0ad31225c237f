/*
 * Abstract data-binding base for a layout with an icon, a title, a checkbox and several text
 * views. It exposes five of those views and one settings-listener variable, and offers factories
 * that inflate the layout resource with or without a parent.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationDialogFragment;
import com.sikhshaadi.android.R;

public abstract class PowerOptimizeLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView subtitle;

  /**
   * Value of the settings-listener variable. The abstract setSettingsListener is the only setter
   * declared for it.
   */
  protected PowerOptimizationDialogFragment.PowerOptimizeSettingsListener mSettingsListener;

  /**
   * Of the fifteen views received, only icon, title, checkBox, description and subtitle are kept.
   * The linear layouts, the close image and the other text views are passed in and dropped.
   */
  protected PowerOptimizeLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, CheckBox checkBox, LinearLayout llPowerOptimize,
      TextView powerOptimizationMessage, AppCompatImageView closePowerOptimization,
      TextView miuiDialogHtmlValue, TextView miuiDialogHtmlValue2, TextView conXTitle,
      TextView description, TextView subtitle, LinearLayout llPO, LinearLayout linearLayout,
      TextView conXSubTitle, TextView conXSubTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.checkBox = checkBox;
    this.description = description;
    this.subtitle = subtitle;
  }

  public abstract void setSettingsListener(
      @Nullable PowerOptimizationDialogFragment.PowerOptimizeSettingsListener settingsListener);

  @NonNull
  public static PowerOptimizeLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerOptimizeLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<PowerOptimizeLayerBinding>inflateInternal(inflater, R.layout.power_optimize_layer, root, attachToRoot, component);
  }

  @NonNull
  public static PowerOptimizeLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it uses the default component and the overload below, which inflates with
    // no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PowerOptimizeLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached, with no parent to
    // resolve its layout parameters.
    return ViewDataBinding.<PowerOptimizeLayerBinding>inflateInternal(inflater, R.layout.power_optimize_layer, null, false, component);
  }
}
