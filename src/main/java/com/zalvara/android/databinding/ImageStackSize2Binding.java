/*
 * Declares the typed base for the layout_widget_image_stack_size_2 layout, which holds two
 * ImageView fields. There are no bindable variables, so callers load images into imgStack1 and
 * imgStack2 themselves. A subclass maps the two views and passes them to the protected
 * constructor. The inflate overloads resolve to inflateInternal, and the bind overloads to
 * ViewDataBinding's bind, always with this layout id.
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
import com.sikhshaadi.android.R;

/**
 * Binding for layout_widget_image_stack_size_2: the two stacked profile pictures.
 */
public abstract class ImageStackSize2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStack1;

  @NonNull
  public final ImageView imgStack2;

  /**
   * imgStack1 and imgStack2 are stored in the order of the parameters, so a subclass must pass
   * them in that order.
   */
  protected ImageStackSize2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStack1,
      ImageView imgStack2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStack1 = imgStack1;
    this.imgStack2 = imgStack2;
  }

  @NonNull
  public static ImageStackSize2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageStackSize2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form takes the component explicitly and inflates layout_widget_image_stack_size_2.
    return ViewDataBinding.<ImageStackSize2Binding>inflateInternal(inflater, R.layout.layout_widget_image_stack_size_2, root, attachToRoot, component);
  }

  @NonNull
  public static ImageStackSize2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageStackSize2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageStackSize2Binding>inflateInternal(inflater, R.layout.layout_widget_image_stack_size_2, null, false, component);
  }

  public static ImageStackSize2Binding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageStackSize2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type.
    return (ImageStackSize2Binding)bind(component, view, R.layout.layout_widget_image_stack_size_2);
  }
}
