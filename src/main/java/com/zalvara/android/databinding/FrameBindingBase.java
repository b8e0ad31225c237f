/*
 * Gives an abstract binding type whose static inflate methods build the binding for
 * list_item_delegate_loader. The three-argument form fills in DataBindingUtil's default component
 * and delegates to the deprecated four-argument form, which calls inflateInternal with the fixed
 * layout id.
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
 * Binding for list_item_delegate_loader: the loading row at the end of a list.
 */
public abstract class FrameBindingBase extends ViewDataBinding {
  protected FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as
    // FrameBindingBase; with attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<FrameBindingBase>inflateInternal(inflater, R.layout.list_item_delegate_loader, root, attachToRoot, component);
  }
}

