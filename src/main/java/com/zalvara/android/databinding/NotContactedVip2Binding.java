/*
 * Declares the binding contract for the second VIP not-contacted layout: one bindable
 * AcceptedCtaState2 view state, plus inflate factories that return the generated subclass.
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
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

/**
 * Abstract binding for layout_not_contacted_vip_2: no views of its own; variables viewState.
 */
public abstract class NotContactedVip2Binding extends ViewDataBinding {
  /**
   * Holds an AcceptedCtaState2, not the AcceptedWithChatState used by the premium VIP bindings.
   */
  @Bindable
  protected AcceptedCtaState2 mViewState;

  protected NotContactedVip2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete subclass stores the state and schedules a rebind.
   */
  public abstract void setViewState(@Nullable AcceptedCtaState2 viewState);

  @Nullable
  public AcceptedCtaState2 getViewState() {
    // Returns the last stored state, or null before any has been set.
    return mViewState;
  }

  @NonNull
  public static NotContactedVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. root may be null, in which case no layout params
    // are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_not_contacted_vip_2.
    return ViewDataBinding.<NotContactedVip2Binding>inflateInternal(inflater, R.layout.layout_not_contacted_vip_2, root, attachToRoot, component);
  }
}
