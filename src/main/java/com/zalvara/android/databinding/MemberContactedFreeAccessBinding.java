/*
 * Base binding for a contacted-member layout. It exposes two buttons and two text views, and
 * declares three variables: a label string, an AccessCtaState handler and a Boolean named
 * showButtons. Callers set the variables through the abstract setters, which the concrete binding
 * implements. The inflate methods choose the layout and return that concrete binding.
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

public abstract class MemberContactedFreeAccessBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final TextView titleText;

  public final TextView captionText;

  /**
   * These m-prefixed fields hold the variable values for the concrete binding; this class only
   * declares them, so each starts null.
   */
  protected String mLabel;

  protected AccessCtaState mHandler;

  protected Boolean mShowButtons;

  protected MemberContactedFreeAccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button firstButton, Button secondButton, TextView titleText,
      TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.titleText = titleText;
    this.captionText = captionText;
  }

  public abstract void setLabel(String label);

  public abstract void setHandler(AccessCtaState handler);

  public abstract void setShowButtons(Boolean showButtons);

  public static MemberContactedFreeAccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberContactedFreeAccessBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and returns its concrete binding, typed as this class.
    return ViewDataBinding.<MemberContactedFreeAccessBinding>inflateInternal(inflater, R.layout.layout_member_contacted_free_access, root, attachToRoot, component);
  }
}
