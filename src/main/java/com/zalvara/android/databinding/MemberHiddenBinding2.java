/*
 * Base binding for a hidden-member layout that exposes one action button and declares a
 * HiddenViewState handler variable. Inflation goes through inflateInternal, and the returned
 * concrete binding implements setHandler.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.HiddenViewState;
import com.sikhshaadi.android.R;

public abstract class MemberHiddenBinding2 extends ViewDataBinding {
  public final Button actionButton;

  protected HiddenViewState mHandler;

  protected MemberHiddenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button layout_item_member_hidden_actionButton, TextView titleCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is filled from the layout_item_member_hidden_actionButton argument; it is final,
    // so it is set only here.
    this.actionButton = layout_item_member_hidden_actionButton;
  }

  public abstract void setHandler(HiddenViewState handler);

  public static MemberHiddenBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberHiddenBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MemberHiddenBinding2>inflateInternal(inflater, R.layout.layout_member_hidden, root, attachToRoot, component);
  }
}
