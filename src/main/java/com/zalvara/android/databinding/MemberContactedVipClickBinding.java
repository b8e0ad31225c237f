/*
 * Declares the typed binding for layout_member_contacted_vip_consultant_album_view_2, exposing its
 * primaryButton and a bindable AccessCtaState named viewModel. setViewModel is abstract and
 * implemented by a concrete subclass, which decides how the state reaches the layout; getViewModel
 * returns the stored field. The static inflate methods create the view tree and binding together.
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
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Abstract binding for layout_member_contacted_vip_consultant_album_view_2: primaryButton; variables viewModel.
 */
public abstract class MemberContactedVipClickBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view looked up by its id.
   */
  @NonNull
  public final Button primaryButton;

  /**
   * Null until setViewModel runs; read back by getViewModel.
   */
  @Bindable
  protected AccessCtaState mViewModel;

  protected MemberContactedVipClickBinding(Object _bindingComponent, View _root, int _localFieldCount, Button primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
  }

  public abstract void setViewModel(@Nullable AccessCtaState viewModel);

  @Nullable
  public AccessCtaState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MemberContactedVipClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedVipClickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberContactedVipClickBinding>inflateInternal(inflater, R.layout.layout_member_contacted_vip_consultant_album_view_2, root, attachToRoot, component);
  }
}
