/*
 * Declares the bound views and the bindable view state of layout_premium_member_contacted_click,
 * plus static factories that inflate that layout or bind a view already inflated from it. Every
 * factory overload ends in a call that passes that layout resource and a component to
 * ViewDataBinding, which returns the matching binding. The two-argument forms supply
 * DataBindingUtil's default component. The view fields are fixed once construction ends, while
 * viewState can be replaced at any time through setViewState.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.ContactedReminderViewState;

/**
 * Abstract binding of the views that its Impl maps and the variables that it binds.
 */
public abstract class LayoutPremiumMemberContactedClickBinding extends ViewDataBinding {
  @Bindable
  protected ContactedReminderViewState viewState;

  @NonNull
  public final TextView btnCallConsultant;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView btnWrite;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button buttonThirdCta;

  @NonNull
  public final View viewBackground;

  /**
   * Stores the views that the concrete subclass pulled out of the inflated hierarchy;
   * _localFieldCount, the number of observable fields the binding tracks, goes straight to
   * ViewDataBinding.
   */
  protected LayoutPremiumMemberContactedClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCallConsultant,
      TextView btnConnect,
      TextView btnWrite,
      Button primaryButton,
      Button secondaryButton,
      Button buttonThirdCta,
      View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallConsultant = btnCallConsultant;
    this.btnConnect = btnConnect;
    this.btnWrite = btnWrite;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonThirdCta = buttonThirdCta;
    this.viewBackground = viewBackground;
  }

  /**
   * Accepts null; how a new value reaches the views is left to the concrete subclass.
   */
  public abstract void setViewState(@Nullable ContactedReminderViewState viewState);

  @Nullable
  public ContactedReminderViewState getViewState() {
    return viewState;
  }

  /**
   * root supplies layout params and, when attachToRoot is true, receives the inflated hierarchy.
   */
  @NonNull
  public static LayoutPremiumMemberContactedClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumMemberContactedClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPremiumMemberContactedClickBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_click, root, attachToRoot, component);
  }

  /**
   * The view must come from layout_premium_member_contacted_click, because the two-argument form
   * casts the result to this type.
   */
  public static LayoutPremiumMemberContactedClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumMemberContactedClickBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPremiumMemberContactedClickBinding)bind(component, view, R.layout.layout_premium_member_contacted_click);
  }
}
