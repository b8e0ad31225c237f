/*
 * Keeps three ImageViews as final fields, set once by the protected constructor from views a
 * subclass supplies in order.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_widget_image_stack_size_3: three stacked profile images.
 */
public abstract class BaseImageStackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStack1;

  @NonNull
  public final ImageView imgStack2;

  @NonNull
  public final ImageView imgStack3;

  /**
   * All three parameters are ImageViews, so a swapped argument still compiles but puts the view in
   * the wrong field.
   */
  protected BaseImageStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStack1,
      ImageView imgStack2,
      ImageView imgStack3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStack1 = imgStack1;
    this.imgStack2 = imgStack2;
    this.imgStack3 = imgStack3;
  }
}

