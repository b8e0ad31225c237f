/*
 * Declares a binding that exposes one typed view, btnSendMessage, together with a bindable
 * AcceptedCtaState2 view model. The view reference is fixed when the subclass constructs the
 * binding, while the model can be replaced at any time through the abstract setter.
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
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickViewDR;

/**
 * Abstract binding for the connect button of a not-contacted profile (DR layout): a morphing
 * button that turns into a tick once the request is sent.
 */
public abstract class NotContactedDrBinding extends ViewDataBinding {
  @NonNull
  public final MorphButtonToTickViewDR btnSendMessage;

  /**
   * Null until setViewModel is implemented and called; getViewModel returns it.
   */
  @Bindable
  protected AcceptedCtaState2 mViewModel;

  /**
   * Stores the view that the subclass located in the inflated hierarchy, after the base class has
   * registered the root.
   */
  protected NotContactedDrBinding(Object _bindingComponent, View _root, int _localFieldCount, MorphButtonToTickViewDR btnSendMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMessage = btnSendMessage;
  }

  public abstract void setViewModel(@Nullable AcceptedCtaState2 viewModel);

  @Nullable
  public AcceptedCtaState2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotContactedDrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedDrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource inflated is layout_morph_button_tick_dr, so btnSendMessage comes from that
    // layout.
    return ViewDataBinding.<NotContactedDrBinding>inflateInternal(inflater, R.layout.layout_morph_button_tick_dr, root, attachToRoot, component);
  }
}
