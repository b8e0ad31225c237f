/*
 * Exposes optionsContainer, the column inside the filter dialog's scroll view. The inflate and
 * bind overloads create or wrap the list_item_delegate_contact_filter layout, and each overload
 * without a component passes DataBindingUtil's default component. The layout declares no
 * variables, so nothing in the binding fills the column; it is filled through this reference.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for list_item_delegate_contact_filter: the single choice dialog of a match pool filter, a scrolling column that takes one radio button per option.
 */
public abstract class ListItemDelegateContactFilterBinding extends ViewDataBinding {
  /**
   * The implementation's executeBindings adds no children here.
   */
  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Receives the column that the implementation found by id.
   */
  protected ListItemDelegateContactFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout optionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsContainer = optionsContainer;
  }

  @NonNull
  public static ListItemDelegateContactFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateContactFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root receives the new view only when attachToRoot is true.
    return ViewDataBinding.<ListItemDelegateContactFilterBinding>inflateInternal(inflater, R.layout.list_item_delegate_contact_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDelegateContactFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemDelegateContactFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the scroll view comes back unattached and without container layout
    // params.
    return ViewDataBinding.<ListItemDelegateContactFilterBinding>inflateInternal(inflater, R.layout.list_item_delegate_contact_filter, null, false, component);
  }

  /**
   * Wraps an already inflated filter view, using the default component.
   */
  public static ListItemDelegateContactFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDelegateContactFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from list_item_delegate_contact_filter.
    return (ListItemDelegateContactFilterBinding)bind(component, view, R.layout.list_item_delegate_contact_filter);
  }
}
