/*
 * Holds the ContactFilterSubValueModel of a placeholder row, with a getter here and the setter
 * left abstract. ListItemPlaceHolderBinding in this package stores the model in that setter and
 * rebinds. Static inflate overloads build the row from R.layout.list_item_place_holder, and bind
 * overloads wrap a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

/**
 * Binding for list_item_place_holder: the empty row that stands for a contact filter sub value no other row shows.
 */
public abstract class ListItemPlaceholderBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass setter writes it and its executeBindings reads it.
   */
  @Bindable
  protected ContactFilterSubValueModel mContactFilterSubValueModel;

  protected ListItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContactFilterSubValueModel(@Nullable ContactFilterSubValueModel contactFilterSubValueModel);

  @Nullable
  public ContactFilterSubValueModel getContactFilterSubValueModel() {
    return mContactFilterSubValueModel;
  }

  @NonNull
  public static ListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<ListItemPlaceholderBinding>inflateInternal(inflater, R.layout.list_item_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row is not attached, and no layout params come from a parent.
    return ViewDataBinding.<ListItemPlaceholderBinding>inflateInternal(inflater, R.layout.list_item_place_holder, null, false, component);
  }

  public static ListItemPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from list_item_place_holder, and casts it
    // to this type.
    return (ListItemPlaceholderBinding)bind(component, view, R.layout.list_item_place_holder);
  }
}
