/*
 * Abstract binding for layout_premium_carousel_not_contacted that exposes a CircularProgressButton
 * and an icon image and takes a caption through setCaption. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the three-argument one fills in DataBindingUtil's default
 * binding component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.sikhshaadi.android.R;

public abstract class CarouselNotificationBinding extends ViewDataBinding {
  /**
   * Holds the caption for subclasses; this class itself never writes it.
   */
  protected String mCaption;

  @NonNull
  public final CircularProgressButton progressButton;

  @NonNull
  public final ImageView iconImage;

  protected CarouselNotificationBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CircularProgressButton progressButton,
      @NonNull ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressButton = progressButton;
    this.iconImage = iconImage;
  }

  public abstract void setCaption(@Nullable String caption);

  @NonNull
  public static CarouselNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarouselNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate rules: a null root supplies no parent
    // layout params and leaves nothing to attach to.
    return ViewDataBinding.<CarouselNotificationBinding>inflateInternal(inflater, R.layout.layout_premium_carousel_not_contacted, root, attachToRoot, component);
  }
}
