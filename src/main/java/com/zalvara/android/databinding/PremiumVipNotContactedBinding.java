/*
 * Inflation runs through the two inflate overloads, and the shorter one adds the default
 * component. The AcceptedWithChatState then goes in through the abstract setViewModel and comes
 * back from getViewModel, which returns the protected field as is.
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
 * Abstract binding for layout_premium_vip_not_contacted_dr_2: no views of its own; variables viewModel.
 */
public abstract class PremiumVipNotContactedBinding extends ViewDataBinding {
  /**
   * Named viewModel in the layout although it holds an AcceptedWithChatState; getViewModel returns
   * it unchanged, null included.
   */
  @Bindable
  protected AcceptedWithChatState mViewModel;

  protected PremiumVipNotContactedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AcceptedWithChatState viewModel);

  @Nullable
  public AcceptedWithChatState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PremiumVipNotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumVipNotContactedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root; when attachToRoot
    // is true, the inflated view is also added to root.
    return ViewDataBinding.<PremiumVipNotContactedBinding>inflateInternal(inflater, R.layout.layout_premium_vip_not_contacted_dr_2, root, attachToRoot, component);
  }
}
