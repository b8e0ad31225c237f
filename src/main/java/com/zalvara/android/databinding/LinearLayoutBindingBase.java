/*
 * Abstract base for the binding of list_item_delegate_old_section_data_v3, declaring no views or
 * variables of its own. Its static factory inflates that layout with either a given component or
 * DataBindingUtil's default one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for list_item_delegate_old_section_data_v3: the container of an older profile section.
 */
public abstract class LinearLayoutBindingBase extends ViewDataBinding {
  protected LinearLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LinearLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinearLayoutBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's rules: the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LinearLayoutBindingBase>inflateInternal(inflater, R.layout.list_item_delegate_old_section_data_v3, root, attachToRoot, component);
  }
}

