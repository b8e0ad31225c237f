/*
 * Declares the typed binding for the free-access VIP accepted layout: it holds the bindable
 * AcceptedViewState and offers static factories that inflate or bind that layout. The setter is
 * abstract, so each instance returned by inflate or bind is a concrete subclass supplied through
 * the data binding library. getViewState only reads the protected field that the subclass writes.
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
import com.zalvara.android.ui.relationship.AcceptedViewState;

/**
 * Binding for layout_profile_accepted_vip_free_access: the accepted profile scene of a VIP profile with free access, bound to its accepted state.
 */
public abstract class LayoutProfileAcceptedVipFreeAccessBinding extends ViewDataBinding {
  @Bindable
  protected AcceptedViewState mViewState;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation in
   * this package passes 0.
   */
  protected LayoutProfileAcceptedVipFreeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable AcceptedViewState viewState);

  @Nullable
  public AcceptedViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutProfileAcceptedVipFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAcceptedVipFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding. When attachToRoot is false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutProfileAcceptedVipFreeAccessBinding>inflateInternal(inflater, R.layout.layout_profile_accepted_vip_free_access, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileAcceptedVipFreeAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAcceptedVipFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<LayoutProfileAcceptedVipFreeAccessBinding>inflateInternal(inflater, R.layout.layout_profile_accepted_vip_free_access, null, false, component);
  }

  public static LayoutProfileAcceptedVipFreeAccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileAcceptedVipFreeAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout.
    return (LayoutProfileAcceptedVipFreeAccessBinding)bind(component, view, R.layout.layout_profile_accepted_vip_free_access);
  }
}
