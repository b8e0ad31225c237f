/*
 * Provides typed factories for the layout_profile_accepted_free binding. inflate builds the views
 * from R.layout.layout_profile_accepted_free via inflateInternal, and bind attaches to a view
 * already inflated from that layout. Either way the result is a subclass that must implement
 * setViewModel. The overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the deprecated ones that accept it.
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
 * Binding for layout_profile_accepted_free: the free member's accepted profile scene, bound to its accepted state.
 */
public abstract class LayoutProfileAcceptedFreeBinding extends ViewDataBinding {
  @Bindable
  protected AcceptedViewState mViewModel;

  /**
   * LayoutProfileAcceptedFreeBindingImpl passes 0 here, observing no fields.
   */
  protected LayoutProfileAcceptedFreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AcceptedViewState viewModel);

  @Nullable
  public AcceptedViewState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutProfileAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the new tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileAcceptedFreeBinding>inflateInternal(inflater, R.layout.layout_profile_accepted_free, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileAcceptedFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<LayoutProfileAcceptedFreeBinding>inflateInternal(inflater, R.layout.layout_profile_accepted_free, null, false, component);
  }

  public static LayoutProfileAcceptedFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileAcceptedFreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProfileAcceptedFreeBinding)bind(component, view, R.layout.layout_profile_accepted_free);
  }
}
