/*
 * Base type for the layout_no_contact binding. It declares no view fields or variables and only
 * offers ways to get an instance. inflate with a root, inflate without one, and bind on an
 * existing view each have a plain form that uses DataBindingUtil.getDefaultComponent() and a
 * deprecated form that takes the component; NoContactBindingImpl supplies the concrete behaviour.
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
 * Binding for layout_no_contact: the empty scene shown where a relationship has no contact CTA.
 */
public abstract class NoContactBinding extends ViewDataBinding {
  protected NoContactBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NoContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoContactBinding>inflateInternal(inflater, R.layout.layout_no_contact, root, attachToRoot, component);
  }

  @NonNull
  public static NoContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: a null root and attachToRoot false leave adding the view to a parent to the
   * caller.
   */
  @NonNull
  @Deprecated
  public static NoContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NoContactBinding>inflateInternal(inflater, R.layout.layout_no_contact, null, false, component);
  }

  public static NoContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from layout_no_contact.
   */
  @Deprecated
  public static NoContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoContactBinding)bind(component, view, R.layout.layout_no_contact);
  }
}
