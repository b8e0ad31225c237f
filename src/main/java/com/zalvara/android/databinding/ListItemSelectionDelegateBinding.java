/*
 * Binds one checkbox row of a selection list to a ContactFilterSubValueModel. The concrete
 * subclass stores the model through setContactFilterSubValueModel, and the getter only reads that
 * field. The bind pair attaches a binding to an already inflated list_item_selection_delegate view
 * instead of inflating a new one.
 */
package com.zalvara.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;
import com.sikhshaadi.android.R;

public abstract class ListItemSelectionDelegateBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkItems;

  protected ContactFilterSubValueModel contactFilterSubValueModel;

  protected ListItemSelectionDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkItems, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItems = checkItems;
  }

  public ContactFilterSubValueModel getContactFilterSubValueModel() {
    return contactFilterSubValueModel;
  }

  public abstract void setContactFilterSubValueModel(ContactFilterSubValueModel contactFilterSubValueModel);

  public static ListItemSelectionDelegateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSelectionDelegateBinding bind(View view, Object component) {
    // The cast expects the view to come from list_item_selection_delegate. The one-argument bind
    // forwards here with the default component.
    return (ListItemSelectionDelegateBinding) ViewDataBinding.bind(component, view,
      R.layout.list_item_selection_delegate);
  }
}
