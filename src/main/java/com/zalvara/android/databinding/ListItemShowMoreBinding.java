/*
 * Holds the label TextView of the show-more row and a keyValue string. Storing that string and
 * rebinding are left to a concrete subclass through setKeyValue. Instances come only from bind on
 * an existing view, which uses the default component unless one is passed.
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
 * Binding for list_item_delegate_match_pool_screen_show_more: the row that shows keyValue as its label.
 */
public abstract class ListItemShowMoreBinding extends ViewDataBinding {
  /**
   * Returned by getKeyValue; it is null until a subclass assigns it.
   */
  @Nullable
  protected String mKeyValue;

  @NonNull
  public final TextView labelView;

  protected ListItemShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setKeyValue(@Nullable String keyValue);

  @Nullable
  public String getKeyValue() {
    return mKeyValue;
  }

  public static ListItemShowMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the show-more layout.
    return (ListItemShowMoreBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_show_more);
  }
}
