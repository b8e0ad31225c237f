/*
 * Data-binding class for a compact card layout holding a countdown text, a header image and a
 * title. It keeps these four views as final fields and offers static ways to inflate the layout or
 * bind an existing view to it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones, which do the work through ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_premium_bottom_nav_appbar_about_to_lapse_compact: the lapse countdown card with its header image and title.
 */
public abstract class AboutToLapseCompactBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView4;

  @NonNull
  public final TextView countdownTimer;

  @NonNull
  public final ImageView ivTopHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass that maps the layout finds the views and passes them in this order;
   * _localFieldCount is the number of observable fields the binding tracks, handed to
   * ViewDataBinding unchanged.
   */
  protected AboutToLapseCompactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView4,
      TextView countdownTimer,
      ImageView ivTopHeader,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView4 = cardView4;
    this.countdownTimer = countdownTimer;
    this.ivTopHeader = ivTopHeader;
    this.tvTitle = tvTitle;
  }

  /**
   * root supplies the layout params of the card's root view, and it becomes the card's parent only
   * when attachToRoot is true.
   */
  @NonNull
  public static AboutToLapseCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutToLapseCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutToLapseCompactBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_about_to_lapse_compact, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params written on the card's root view are not applied, and the
   * card is attached nowhere.
   */
  @NonNull
  public static AboutToLapseCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutToLapseCompactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutToLapseCompactBinding>inflateInternal(inflater, R.layout.layout_premium_bottom_nav_appbar_about_to_lapse_compact, null, false, component);
  }

  /**
   * The cast assumes the view is the root of this layout, as bound through the default component.
   */
  public static AboutToLapseCompactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutToLapseCompactBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutToLapseCompactBinding)bind(component, view, R.layout.layout_premium_bottom_nav_appbar_about_to_lapse_compact);
  }
}
