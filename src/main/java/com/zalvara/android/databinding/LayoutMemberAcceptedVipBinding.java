/*
 * Abstract binding for layout_member_accepted_vip_premium_2 that exposes three action buttons and
 * a protected AcceptedVipState field for subclasses, set through setAcceptedConversationState.
 * Callers create it through the static inflate overloads, which pass parent, attach flag and
 * component through to inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.AcceptedVipState;
import com.sikhshaadi.android.R;

public abstract class LayoutMemberAcceptedVipBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @Nullable
  protected AcceptedVipState acceptedConversationState;

  protected LayoutMemberAcceptedVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView statusText, Button primaryButton,
      Button secondaryButton, Button ternaryButton, View bottomConstraintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    // Of the seven views received, only the three buttons are kept. The title, subtitle and status
    // text and the bottom view are reachable only through the root.
    this.tertiaryButton = ternaryButton;
  }

  /**
   * Abstract; the concrete binding supplies how the state reaches the views, and null is
   * permitted.
   */
  public abstract void setAcceptedConversationState(@Nullable AcceptedVipState state);

  @NonNull
  public static LayoutMemberAcceptedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMemberAcceptedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding to this type; root and attachToRoot go to the inflater unchanged.
    return (LayoutMemberAcceptedVipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_accepted_vip_premium_2, root, attachToRoot, component);
  }
}
