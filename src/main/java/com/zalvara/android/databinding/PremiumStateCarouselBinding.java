/*
 * Binds the VIP state of the carousel call-to-action. A caller gets an instance from either
 * inflate overload, then passes a VipViewState to setViewState, which a concrete subclass
 * implements and which fills mViewState for getViewState to return.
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
import com.zalvara.android.ui.relationship.VipViewState;

/**
 * Abstract binding for layout_premium_carousel_member_contacted_vip, the VIP state of the carousel
 * call-to-action: no views of its own; variables viewState.
 */
public abstract class PremiumStateCarouselBinding extends ViewDataBinding {
  @Bindable
  protected VipViewState mViewState;

  protected PremiumStateCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable VipViewState viewState);

  @Nullable
  public VipViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static PremiumStateCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component, so callers need not pass one and can
    // avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PremiumStateCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PremiumStateCarouselBinding>inflateInternal(inflater, R.layout.layout_premium_carousel_member_contacted_vip, root, attachToRoot, component);
  }
}
