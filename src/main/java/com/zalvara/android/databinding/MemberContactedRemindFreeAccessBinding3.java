/*
 * Base binding for a contacted-remind layout with three buttons and an AccessCtaState handler
 * variable. The static inflate methods load the layout through inflateInternal, defaulting to
 * DataBindingUtil's component. The concrete binding implements setHandler and connects the handler
 * to the buttons.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AccessCtaState;
import com.sikhshaadi.android.R;

public abstract class MemberContactedRemindFreeAccessBinding3 extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  /**
   * This class only declares the handler field; nothing here assigns it.
   */
  protected AccessCtaState mHandler;

  protected MemberContactedRemindFreeAccessBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView captionText, TextView subtitle,
      Button firstButton, Button secondButton, Button thirdButton, View divider) {
    // Only the three buttons are kept, as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public abstract void setHandler(AccessCtaState handler);

  public static MemberContactedRemindFreeAccessBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberContactedRemindFreeAccessBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MemberContactedRemindFreeAccessBinding3>inflateInternal(inflater, R.layout.layout_member_contacted_remind_free_access_profile_view_2, root, attachToRoot, component);
  }
}
