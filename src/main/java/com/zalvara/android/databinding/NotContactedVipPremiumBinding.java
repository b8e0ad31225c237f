/*
 * Declares the binding contract for the premium VIP layout: one bindable AcceptedWithChatState,
 * plus a second pair of accessors that reads and writes that same variable under another name. The
 * factories inflate layout_not_contacted_vip_premium.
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
 * Abstract binding for layout_not_contacted_vip_premium: no views of its own; variables viewState.
 */
public abstract class NotContactedVipPremiumBinding extends ViewDataBinding {
  /**
   * The only backing field; both getter pairs return it.
   */
  @Bindable
  protected AcceptedWithChatState mViewState;

  protected NotContactedVipPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; setVipCtaState routes through it, so both names cause the same update.
   */
  public abstract void setViewState(@Nullable AcceptedWithChatState viewState);

  /** The VIP layout's CTA state is its view state. */
  public void setVipCtaState(@Nullable AcceptedWithChatState vipCtaState) {
    // Delegates rather than assigning the field, so any rebind logic in the subclass's
    // setViewState still runs.
    setViewState(vipCtaState);
  }

  @Nullable
  public AcceptedWithChatState getVipCtaState() {
    // Returns the same field as getViewState, so both getters always agree.
    return mViewState;
  }

  @Nullable
  public AcceptedWithChatState getViewState() {
    return mViewState;
  }

  @NonNull
  public static NotContactedVipPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedVipPremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the premium VIP layout and returns the typed binding.
    return ViewDataBinding.<NotContactedVipPremiumBinding>inflateInternal(inflater, R.layout.layout_not_contacted_vip_premium, root, attachToRoot, component);
  }
}
