/*
 * Declares a binding that exposes two typed views, a morphing send button and a tooltip ImageView,
 * plus a bindable AcceptedCtaState2 view model. Both views are fixed at construction by the
 * generated subclass, and the model is changed through the abstract setter. The static factories
 * inflate layout_not_contacted_free_access_dr.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickViewDR;
import com.zalvara.android.ui.relationship.AcceptedCtaState2;

/**
 * Abstract binding for layout_not_contacted_free_access_dr: btnSendMessage, btnTooltip; variables viewModel.
 */
public abstract class NotContactedFreeAccessBinding extends ViewDataBinding {
  /**
   * Same view type as in NotContactedDrBinding, but taken from a different layout resource.
   */
  @NonNull
  public final MorphButtonToTickViewDR btnSendMessage;

  /**
   * A plain ImageView; this class attaches no behavior to it, so any click handling must be set by
   * callers or by the subclass.
   */
  @NonNull
  public final ImageView btnTooltip;

  @Bindable
  protected AcceptedCtaState2 mViewModel;

  /**
   * Both views are assigned once, after super() has registered the root with the binding.
   */
  protected NotContactedFreeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount, MorphButtonToTickViewDR btnSendMessage, ImageView btnTooltip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendMessage = btnSendMessage;
    this.btnTooltip = btnTooltip;
  }

  /**
   * Abstract; the getter simply returns whatever the subclass last stored.
   */
  public abstract void setViewModel(@Nullable AcceptedCtaState2 viewModel);

  @Nullable
  public AcceptedCtaState2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotContactedFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot set to false, the caller is
    // responsible for adding getRoot() to the hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotContactedFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the free-access layout and returns the binding typed to this class.
    return ViewDataBinding.<NotContactedFreeAccessBinding>inflateInternal(inflater, R.layout.layout_not_contacted_free_access_dr, root, attachToRoot, component);
  }
}
