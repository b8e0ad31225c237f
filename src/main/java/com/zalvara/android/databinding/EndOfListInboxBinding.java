/*
 * Abstract binding for the end-of-list inbox layout, exposing its text view as
 * txtViewedAllRequests; the bind methods wrap a view that is already inflated instead of inflating
 * a new one.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class EndOfListInboxBinding extends ViewDataBinding {
  protected EndOfListInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionIcon, TextView endOfListText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtViewedAllRequests = endOfListText;
  }

  @NonNull
  public final TextView txtViewedAllRequests;

  @NonNull
  public static EndOfListInboxBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EndOfListInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the runtime's binder lookup for layout_end_of_list_inbox and casts the result,
    // so the class the runtime maps that layout to must extend this type.
    return (EndOfListInboxBinding)ViewDataBinding.bind(component, view, R.layout.layout_end_of_list_inbox);
  }
}
