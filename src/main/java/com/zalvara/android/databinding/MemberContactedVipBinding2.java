/*
 * Abstract binding for layout_member_contacted_vip that keeps three buttons and a protected
 * MemberContactedVipState, which subclasses write through setVipViewState. The static inflate
 * overloads create it, passing either the given component or the default one to inflateInternal.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.relationship.MemberContactedVipState;
import com.sikhshaadi.android.R;

public abstract class MemberContactedVipBinding2 extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @Nullable
  protected MemberContactedVipState vipViewState;

  /**
   * Every view passed in is kept, in the same order as the field declarations.
   */
  protected MemberContactedVipBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button tertiaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
  }

  /**
   * The annotation permits null; the concrete binding decides how the state reaches the buttons.
   */
  public abstract void setVipViewState(@Nullable MemberContactedVipState viewState);

  @NonNull
  public static MemberContactedVipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberContactedVipBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags reach the inflater unchanged, and the result is cast to this
    // type.
    return (MemberContactedVipBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_member_contacted_vip, root, attachToRoot, component);
  }
}
