/*
 * Declares the binding contract for the contacted VIP layout, which has no views of its own and
 * one bindable ContactedViewState. A generated subclass implements setViewState, and getViewState
 * returns the protected field. Both inflate methods end in ViewDataBinding.inflateInternal with
 * this layout resource, and the shorter one fills in the default component.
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
import com.zalvara.android.ui.relationship.ContactedViewState;

/**
 * Abstract binding for layout_profile_contacted_vip: no views of its own; variables viewState.
 */
public abstract class ProfileContactedVipBinding extends ViewDataBinding {
  @Bindable
  protected ContactedViewState mViewState;

  /**
   * _localFieldCount is passed through to size the observed-field table.
   */
  protected ProfileContactedVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The getter returns null until an implementation of this setter stores a state.
   */
  public abstract void setViewState(@Nullable ContactedViewState viewState);

  @Nullable
  public ContactedViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ProfileContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingUtil default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileContactedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the caller must add the returned root view.
    return ViewDataBinding.<ProfileContactedVipBinding>inflateInternal(inflater, R.layout.layout_profile_contacted_vip, root, attachToRoot, component);
  }
}
