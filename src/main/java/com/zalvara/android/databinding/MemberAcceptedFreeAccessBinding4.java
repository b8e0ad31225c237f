/*
 * Base binding for an accepted-member layout that exposes three buttons and holds a handler
 * variable. The static inflate methods load the layout through inflateInternal, using the default
 * component unless one is given. The concrete binding returned for that layout implements
 * setHandler and decides how the handler reaches the buttons.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedAccessViewState;
import com.sikhshaadi.android.R;

public abstract class MemberAcceptedFreeAccessBinding4 extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  /**
   * The field is protected so the concrete binding can store and read it; nothing in this class
   * assigns it.
   */
  protected AcceptedAccessViewState handler;

  protected MemberAcceptedFreeAccessBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView captionText, TextView subtitle,
      Button firstButton, Button secondButton, Button thirdButton, View divider) {
    // Only the three buttons become fields, each set once because they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public abstract void setHandler(AcceptedAccessViewState handler);

  public static MemberAcceptedFreeAccessBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberAcceptedFreeAccessBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MemberAcceptedFreeAccessBinding4>inflateInternal(inflater, R.layout.layout_member_accepted_free_access_profile_view_2, root, attachToRoot, component);
  }
}
