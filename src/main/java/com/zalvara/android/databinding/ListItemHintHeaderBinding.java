/*
 * Holds the header TextView of a hint row, which a subclass passes to the constructor. The static
 * bind overloads attach this type to a view already inflated from
 * list_item_delegate_match_pool_screen_hint.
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
 * Binding for list_item_delegate_match_pool_screen_hint: the hint heading of a match pool screen.
 */
public abstract class ListItemHintHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderBasic;

  protected ListItemHintHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderBasic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderBasic = tvHeaderBasic;
  }

  public static ListItemHintHeaderBinding bind(@NonNull View view) {
    // Passes the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemHintHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view, and casts it to this type.
    return (ListItemHintHeaderBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_hint);
  }
}
