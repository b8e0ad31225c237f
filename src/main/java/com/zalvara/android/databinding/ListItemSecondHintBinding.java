/*
 * Holds the heading and sub-heading TextViews of a hint row, set once through the constructor a
 * subclass calls. The static bind overloads attach this type to a view already inflated from
 * list_item_delegate_match_pool_screen_hint_2.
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
 * Binding for list_item_delegate_match_pool_screen_hint_2: a heading with its sub-heading.
 */
public abstract class ListItemSecondHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvSubHeading;

  protected ListItemSecondHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeading,
      TextView tvSubHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
  }

  public static ListItemSecondHintBinding bind(@NonNull View view) {
    // Passes the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSecondHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for the view, and casts it to this type.
    return (ListItemSecondHintBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_hint_2);
  }
}
