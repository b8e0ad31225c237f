/*
 * Exposes four views of the choice row, namely the root layout, the header, the chosen option and
 * the warning. The binding is created by inflating list_item_spinner_delegate_cf_value or by
 * binding a view already inflated from it. No bound variables are declared here, so content
 * reaches these views only through the public fields. Every overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls the
 * library.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for list_item_spinner_delegate_cf_value: a match pool row whose value opens a choice, with its heading, the chosen value and a warning line.
 */
public abstract class ListItemSpinnerDelegateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView optionContactFilter;

  @NonNull
  public final TextView tvWarning;

  /**
   * Arguments arrive in the order the concrete binding reads them from its array, root first.
   */
  protected ListItemSpinnerDelegateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout,
      TextView tvHeader,
      TextView optionContactFilter,
      TextView tvWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvHeader = tvHeader;
    this.optionContactFilter = optionContactFilter;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static ListItemSpinnerDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, the view only takes
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpinnerDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpinnerDelegateBinding>inflateInternal(inflater, R.layout.list_item_spinner_delegate_cf_value, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSpinnerDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element are ignored until the
    // caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemSpinnerDelegateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemSpinnerDelegateBinding>inflateInternal(inflater, R.layout.list_item_spinner_delegate_cf_value, null, false, component);
  }

  public static ListItemSpinnerDelegateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSpinnerDelegateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the spinner layout.
    return (ListItemSpinnerDelegateBinding)bind(component, view, R.layout.list_item_spinner_delegate_cf_value);
  }
}
