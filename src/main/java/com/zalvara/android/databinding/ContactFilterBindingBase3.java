/*
 * Wraps the single radio button of list_item_delegate_single_selection and binds no variables.
 * Nothing here sets its text or checked state, so any change to them has to go through
 * rbContactFilter.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Abstract binding for list_item_delegate_single_selection: the views that its Impl maps.
 */
public abstract class ContactFilterBindingBase3 extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton rbContactFilter;

  /**
   * Keeps the radio button that the subclass found in the inflated tree.
   */
  protected ContactFilterBindingBase3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton rbContactFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbContactFilter = rbContactFilter;
  }

  @NonNull
  public static ContactFilterBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFilterBindingBase3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the radio button row is added to root at once.
    return ViewDataBinding.<ContactFilterBindingBase3>inflateInternal(inflater, R.layout.list_item_delegate_single_selection, root, attachToRoot, component);
  }

  public static ContactFilterBindingBase3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFilterBindingBase3 bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view inflated from another layout.
    return (ContactFilterBindingBase3)bind(component, view, R.layout.list_item_delegate_single_selection);
  }
}
