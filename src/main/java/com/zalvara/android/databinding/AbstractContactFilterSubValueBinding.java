/*
 * Data-binding base for the list_item_empty_view layout, carrying one ContactFilterSubValueModel
 * variable and no views as fields. setModel is left to a subclass, while getModel only returns the
 * stored field. The static inflate and bind methods create the binding through ViewDataBinding,
 * using the default component unless one is given.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel;

/**
 * Abstract binding for list_item_empty_view: the views that its Impl maps and the variables that it binds.
 */
public abstract class AbstractContactFilterSubValueBinding extends ViewDataBinding {
  @Bindable
  protected ContactFilterSubValueModel model;

  protected AbstractContactFilterSubValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass that knows the layout's expressions decides what to refresh; null is
   * accepted.
   */
  public abstract void setModel(@Nullable ContactFilterSubValueModel Model);

  @Nullable
  public ContactFilterSubValueModel getModel() {
    return model;
  }

  @NonNull
  public static AbstractContactFilterSubValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractContactFilterSubValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding class the library returns for
    // it.
    return ViewDataBinding.<AbstractContactFilterSubValueBinding>inflateInternal(inflater, R.layout.list_item_empty_view, root, attachToRoot, component);
  }

  /**
   * Uses DataBindingUtil's default component; the cast assumes the view is the root of
   * list_item_empty_view.
   */
  public static AbstractContactFilterSubValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractContactFilterSubValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (AbstractContactFilterSubValueBinding)bind(component, view, R.layout.list_item_empty_view);
  }
}
