/*
 * Declares a binding that exposes one typed view, a CircularProgressButton named btnSendMessage,
 * and a bindable AcceptedCtaState2 view model. The button is fixed at construction by the
 * generated subclass, and the model is replaced through the abstract setter. The factories inflate
 * layout_not_contacted_vip_dr.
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
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

/**
 * Abstract binding for layout_not_contacted_vip_dr: btnSendMessage; variables viewModel.
 */
public abstract class NotContactedVipDrBinding extends ViewDataBinding {
  /**
   * This uses CircularProgressButton, whereas the other DR bindings use MorphButtonToTickViewDR
   * for btnSendMessage.
   */
  @NonNull
  public final CircularProgressButton btnSendMessage;

  /**
   * Null until setViewModel stores a value; getViewModel returns it directly.
   */
  @Bindable
  protected AcceptedCtaState2 mViewModel;

  /**
   * The subclass must pass the non-null button found in the inflated layout.
   */
  protected NotContactedVipDrBinding(Object _bindingComponent, View _root, int _localFieldCount, CircularProgressButton btnSendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMessage = btnSendMessage;
  }

  public abstract void setViewModel(@Nullable AcceptedCtaState2 viewModel);

  @Nullable
  public AcceptedCtaState2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotContactedVipDrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedVipDrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the VIP DR layout and builds the matching binding.
    return ViewDataBinding.<NotContactedVipDrBinding>inflateInternal(inflater, R.layout.layout_not_contacted_vip_dr, root, attachToRoot, component);
  }
}
