/*
 * Declares the typed binding for layout_premium_not_contacted_free, holding one
 * AcceptedWithChatState variable. Its static inflate overloads go through inflateInternal and its
 * bind overloads through ViewDataBinding.bind, all with that layout id. The non-deprecated forms
 * pass DataBindingUtil's default component, and the subclass implements setViewModel, which
 * callers use after inflating.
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
import com.zalvara.android.ui.relationship.AcceptedWithChatState;

/**
 * Binding for layout_premium_not_contacted_free: the scene for a profile not yet contacted when the VIP member has no chat access, bound to its accepted-with-chat state.
 */
public abstract class LayoutPremiumNotContactedFreeBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called; getViewModel returns whatever was last set, null
   * included.
   */
  @Bindable
  protected AcceptedWithChatState mViewModel;

  protected LayoutPremiumNotContactedFreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AcceptedWithChatState viewModel);

  @Nullable
  public AcceptedWithChatState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPremiumNotContactedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the inflated view; false uses root's layout
    // parameters but leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumNotContactedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPremiumNotContactedFreeBinding>inflateInternal(inflater, R.layout.layout_premium_not_contacted_free, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPremiumNotContactedFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPremiumNotContactedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so this overload returns a detached view.
    return ViewDataBinding.<LayoutPremiumNotContactedFreeBinding>inflateInternal(inflater, R.layout.layout_premium_not_contacted_free, null, false, component);
  }

  public static LayoutPremiumNotContactedFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPremiumNotContactedFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (LayoutPremiumNotContactedFreeBinding)bind(component, view, R.layout.layout_premium_not_contacted_free);
  }
}
