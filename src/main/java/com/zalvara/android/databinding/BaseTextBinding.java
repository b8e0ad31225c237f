/*
 * Gives typed access to a header row made of one TextView and carries one nullable string,
 * keyValue. A subclass implements setKeyValue, and getKeyValue returns the mKeyValue field. Only
 * bind is offered, so the row must already be inflated.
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
 * Binding for list_item_delegate_match_pool_screen_frequent_country_header: a header row that shows keyValue.
 */
public abstract class BaseTextBinding extends ViewDataBinding {
  @Nullable
  protected String mKeyValue;

  @NonNull
  public final TextView textView;

  protected BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * getKeyValue reads mKeyValue, so it sees a new value only if the implementation stores it
   * there.
   */
  public abstract void setKeyValue(@Nullable String keyValue);

  @Nullable
  public String getKeyValue() {
    return mKeyValue;
  }

  public static BaseTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseTextBinding)bind(component, view, R.layout.list_item_delegate_match_pool_screen_frequent_country_header);
  }
}
