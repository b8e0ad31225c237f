/*
 * Declares the binding type for the clickable variant of the contacted VIP layout. It exposes the
 * view with id button as a public final field, holds a bindable AcceptedCtaState, and offers
 * static inflate and bind entry points. The button is supplied by the subclass constructor and
 * stays fixed for the life of the binding. The state setter is abstract, so the subclass decides
 * what a new state rebinds. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedCtaState;

/**
 * Binding for layout_premium_member_contacted_vip_click: the premium member's contacted scene of a VIP profile with a clickable reminder button, bound to its accepted CTA state.
 */
public abstract class LayoutPremiumMemberContactedVipClickBinding extends ViewDataBinding {
  /**
   * Non-null because the layout gives this view an id. It is the only view callers reach directly;
   * the other buttons stay private to the implementation.
   */
  @NonNull
  public final Button button;

  @Bindable
  protected AcceptedCtaState mViewState;

  protected LayoutPremiumMemberContactedVipClickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is set in the constructor, before the subclass maps its own views.
    this.button = button;
  }

  public abstract void setViewState(@Nullable AcceptedCtaState viewState);

  @Nullable
  public AcceptedCtaState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutPremiumMemberContactedVipClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumMemberContactedVipClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<LayoutPremiumMemberContactedVipClickBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_vip_click, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPremiumMemberContactedVipClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumMemberContactedVipClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return ViewDataBinding.<LayoutPremiumMemberContactedVipClickBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_vip_click, null, false, component);
  }

  public static LayoutPremiumMemberContactedVipClickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumMemberContactedVipClickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of this layout.
    return (LayoutPremiumMemberContactedVipClickBinding)bind(component, view, R.layout.layout_premium_member_contacted_vip_click);
  }
}
