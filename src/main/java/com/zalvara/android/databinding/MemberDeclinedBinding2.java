/*
 * Base binding for a declined-member layout that exposes one action button and declares a
 * DeclinedViewState handler variable. The static inflate methods load the layout through
 * inflateInternal and return the concrete binding, which implements setHandler.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.DeclinedViewState;
import com.sikhshaadi.android.R;

public abstract class MemberDeclinedBinding2 extends ViewDataBinding {
  public final Button actionButton;

  protected DeclinedViewState mHandler;

  protected MemberDeclinedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Button secondButton, Button thirdButton,
      Button layout_item_member_declined_actionButton2, TextView titleCaption,
      TextView subtitleText2) {
    super(_bindingComponent, _root, _localFieldCount);
    // The public actionButton takes the fourth button argument,
    // layout_item_member_declined_actionButton2, not the parameter also named actionButton. A
    // subclass must pass the view it wants exposed in that position.
    this.actionButton = layout_item_member_declined_actionButton2;
  }

  public abstract void setHandler(DeclinedViewState handler);

  public static MemberDeclinedBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberDeclinedBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MemberDeclinedBinding2>inflateInternal(inflater, R.layout.layout_member_declined_2, root, attachToRoot, component);
  }
}
