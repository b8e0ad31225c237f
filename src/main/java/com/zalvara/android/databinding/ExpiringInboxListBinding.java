/*
 * Abstract binding for the expiring inbox list layout, whose only entry point inflates that layout
 * with no parent. Concrete subclasses supply the root view and field count through the protected
 * constructor.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;

public abstract class ExpiringInboxListBinding extends ViewDataBinding {
  protected ExpiringInboxListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout viewProfileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ExpiringInboxListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpiringInboxListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false returns a detached root with no container layout
    // params; the caller must add it to a view hierarchy.
    return (ExpiringInboxListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_expiring_inbox_list_v2, null, false, component);
  }
}
