/*
 * Holds the six views of the widget_quick_info layout as final fields and inflates that layout
 * into a concrete binding. The three-argument inflate passes DataBindingUtil's default component
 * to the four-argument one, which hands the layout id to ViewDataBinding.inflateInternal. A
 * subclass constructor then supplies the views, found by id, in the order this constructor lists
 * them.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for widget_quick_info: txtLowerLeft, imgDividerLower, txtLowerRight, txtUpperLeft, imgDividerUpper, txtUpperRight.
 */
public abstract class WidgetQuickInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtLowerLeft;

  @NonNull
  public final ImageView imgDividerLower;

  @NonNull
  public final TextView txtLowerRight;

  @NonNull
  public final TextView txtUpperLeft;

  @NonNull
  public final ImageView imgDividerUpper;

  @NonNull
  public final TextView txtUpperRight;

  /**
   * The views arrive by position, and four of them are TextViews and two are ImageViews. A
   * subclass must keep this order, since swapping two views of the same type still compiles but
   * binds the wrong view to the field.
   */
  protected WidgetQuickInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtLowerLeft, ImageView imgDividerLower, TextView txtLowerRight, TextView txtUpperLeft, ImageView imgDividerUpper, TextView txtUpperRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLowerLeft = txtLowerLeft;
    this.imgDividerLower = imgDividerLower;
    this.txtLowerRight = txtLowerRight;
    this.txtUpperLeft = txtUpperLeft;
    this.imgDividerUpper = imgDividerUpper;
    this.txtUpperRight = txtUpperRight;
  }

  @NonNull
  public static WidgetQuickInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetQuickInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: with attachToRoot false, root only
    // supplies the layout params.
    return ViewDataBinding.<WidgetQuickInfoBinding>inflateInternal(inflater, R.layout.widget_quick_info, root, attachToRoot, component);
  }
}
