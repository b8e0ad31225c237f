/*
 * Declares the typed binding for layout_member_contacted_vip_consultant_2, which exposes no view
 * fields and carries two bindable values: an AccessCtaState named viewModel and a Boolean named
 * premiumFlag. Both setters are abstract, so a concrete subclass decides when each value reaches
 * the views; the getters return what was stored. The inflate methods build the layout and its
 * binding in one call.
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
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Abstract binding for layout_member_contacted_vip_consultant_2: no views of its own; variables viewModel, premiumFlag.
 */
public abstract class MemberContactedVipBinding4 extends ViewDataBinding {
  @Bindable
  protected AccessCtaState mViewModel;

  /**
   * Boxed, so it stays null until a value is set and must be unboxed with a null check.
   */
  @Bindable
  protected Boolean mPremiumFlag;

  protected MemberContactedVipBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AccessCtaState viewModel);

  @Nullable
  public AccessCtaState getViewModel() {
    return mViewModel;
  }

  public abstract void setPremiumFlag(@Nullable Boolean premiumFlag);

  @Nullable
  public Boolean getPremiumFlag() {
    return mPremiumFlag;
  }

  @NonNull
  public static MemberContactedVipBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedVipBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberContactedVipBinding4>inflateInternal(inflater, R.layout.layout_member_contacted_vip_consultant_2, root, attachToRoot, component);
  }
}
