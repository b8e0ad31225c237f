/*
 * Abstract base that publishes tvHeaderLocation and the factory methods for
 * list_item_delegate_match_pool_screen_parent_title. The inflate overloads go through
 * inflateInternal and the bind overloads through ViewDataBinding.bind, both with that layout id. A
 * concrete subclass such as TextViewBinding fills the field through the protected constructor.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Abstract binding for list_item_delegate_match_pool_screen_parent_title: tvHeaderLocation.
 */
public abstract class TextViewBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderLocation;

  protected TextViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHeaderLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderLocation = tvHeaderLocation;
  }

  @NonNull
  public static TextViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root immediately; with false, root only supplies
    // layout params.
    return ViewDataBinding.<TextViewBindingBase>inflateInternal(inflater, R.layout.list_item_delegate_match_pool_screen_parent_title, root, attachToRoot, component);
  }

  public static TextViewBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextViewBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast takes the
    // result as this type.
    return (TextViewBindingBase) ViewDataBinding.bind(component, view, R.layout.list_item_delegate_match_pool_screen_parent_title);
  }
}
