/*
 * Carries two binding variables for layout_premium_member_contacted_2, an AcceptedCtaState named
 * viewModel and a Boolean premium flag, and exposes no views. Each variable has an abstract setter
 * that the concrete subclass implements and a getter that returns the stored field. The static
 * inflate overloads build it with the default or a given component.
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
 * Abstract binding for layout_premium_member_contacted_2: no views of its own; variables viewModel, premiumFlag.
 */
public abstract class PremiumMemberContactedBinding2 extends ViewDataBinding {
  /**
   * Holds an AcceptedCtaState despite the viewModel name; it stays null until the setter stores a
   * value.
   */
  @Bindable
  protected AcceptedCtaState mViewModel;

  /**
   * Boxed, so a null flag must be handled before it is unboxed to a boolean.
   */
  @Bindable
  protected Boolean mPremiumFlag;

  protected PremiumMemberContactedBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so any rebinding after a new value is done in the concrete subclass.
   */
  public abstract void setViewModel(@Nullable AcceptedCtaState viewModel);

  @Nullable
  public AcceptedCtaState getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, which the getter then returns as is.
   */
  public abstract void setPremiumFlag(@Nullable Boolean premiumFlag);

  @Nullable
  public Boolean getPremiumFlag() {
    return mPremiumFlag;
  }

  @NonNull
  public static PremiumMemberContactedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumMemberContactedBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_premium_member_contacted_2 and returns it cast to this type.
    return ViewDataBinding.<PremiumMemberContactedBinding2>inflateInternal(inflater, R.layout.layout_premium_member_contacted_2, root, attachToRoot, component);
  }
}
