/*
 * Holds the country footer row's TextView and a keyValue string that getKeyValue returns, leaving
 * setKeyValue to a subclass. The bind methods attach this type to a view that was already inflated
 * from the footer layout.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

/**
 * Binding for list_item_delegate_match_pool_screen_country_footer: the footer row that shows keyValue.
 */
public abstract class ListItemCountryFooterBinding extends ViewDataBinding {
  /**
   * This is null until it is assigned. Only this package and its subclasses can write it.
   */
  @Nullable
  protected String mKeyValue;

  @NonNull
  public final TextView footer;

  protected ListItemCountryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
  }

  public abstract void setKeyValue(@Nullable String keyValue);

  @Nullable
  public String getKeyValue() {
    return mKeyValue;
  }

  /**
   * Delegates to the two-argument overload, passing DataBindingUtil's default component.
   */
  public static ListItemCountryFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCountryFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the footer layout id. The cast holds only if the view
    // was inflated from that layout.
    return (ListItemCountryFooterBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_country_footer);
  }
}
