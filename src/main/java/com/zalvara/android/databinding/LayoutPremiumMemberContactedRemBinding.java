/*
 * Declares the bindable accepted-CTA state for layout_premium_member_contacted_rem and the static
 * entry points that create its binding. It exposes no view fields: the constructor only forwards
 * to ViewDataBinding, and the subclass keeps its own view references. Every inflate and bind
 * overload ends in a deprecated form that takes the layout resource and a component. The shorter
 * forms fill in DataBindingUtil's default component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AcceptedCtaState;

/**
 * Binding for layout_premium_member_contacted_rem: the premium member's contacted scene after a reminder was sent, bound to its accepted CTA state.
 */
public abstract class LayoutPremiumMemberContactedRemBinding extends ViewDataBinding {
  /**
   * Read by getViewState and by the subclass's click handling; null means no state is bound yet.
   */
  @Bindable
  protected AcceptedCtaState mViewState;

  /**
   * _localFieldCount reaches ViewDataBinding unchanged; the Impl passes 0, so no observable fields
   * are tracked.
   */
  protected LayoutPremiumMemberContactedRemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable AcceptedCtaState viewState);

  @Nullable
  public AcceptedCtaState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutPremiumMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPremiumMemberContactedRemBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_rem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutPremiumMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutPremiumMemberContactedRemBinding>inflateInternal(inflater, R.layout.layout_premium_member_contacted_rem, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the returned binding is cast to this type.
   */
  public static LayoutPremiumMemberContactedRemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumMemberContactedRemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPremiumMemberContactedRemBinding)bind(component, view, R.layout.layout_premium_member_contacted_rem);
  }
}
