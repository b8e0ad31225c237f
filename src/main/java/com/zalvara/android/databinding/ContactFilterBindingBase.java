/*
 * Holds the check box of list_item_multi_selection and one bindable ContactFilterSubValueModel.
 * ContactFilterCheckBoxBinding implements the abstract setter and writes the model's display value
 * into the check box text. Four inflate overloads and two bind overloads all end in
 * ViewDataBinding with the same layout id; the ones without a component use the default one from
 * DataBindingUtil.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

/**
 * Binding for list_item_multi_selection: one row of a multiple choice contact filter, its check box bound to the row's sub value.
 */
public abstract class ContactFilterBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkItems;

  /**
   * The subclass writes this field directly in its setter before marking the binding dirty.
   */
  @Bindable
  protected ContactFilterSubValueModel mContactFilterSubValueModel;

  /**
   * The check box comes from slot 1 of the bindings array that the subclass builds.
   */
  protected ContactFilterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkItems = checkItems;
  }

  public abstract void setContactFilterSubValueModel(@Nullable ContactFilterSubValueModel contactFilterSubValueModel);

  @Nullable
  public ContactFilterSubValueModel getContactFilterSubValueModel() {
    // Returns null until setContactFilterSubValueModel has run, or after it was called with null.
    return mContactFilterSubValueModel;
  }

  @NonNull
  public static ContactFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactFilterBindingBase>inflateInternal(inflater, R.layout.list_item_multi_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ContactFilterBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFilterBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means no layout parameters are built for the inflated root.
    return ViewDataBinding.<ContactFilterBindingBase>inflateInternal(inflater, R.layout.list_item_multi_selection, null, false, component);
  }

  public static ContactFilterBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFilterBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from list_item_multi_selection, or the cast fails.
    return (ContactFilterBindingBase)bind(component, view, R.layout.list_item_multi_selection);
  }
}
