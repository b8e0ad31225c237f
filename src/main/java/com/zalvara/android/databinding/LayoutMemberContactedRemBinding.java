/*
 * Declares the binding for the contacted scene after a reminder, holding one AccessCtaState as
 * viewState. LayoutMemberContactedRemBindingImpl implements the abstract setter and wires the
 * scene's single button to cancel on that state; getViewState returns the stored field. Callers
 * inflate the layout, attached to a parent or not, or bind a view inflated earlier, and the plain
 * forms supply the default binding component to their deprecated counterparts.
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
 * Binding for layout_member_contacted_rem: the contacted scene after a reminder was sent, bound to its access CTA state.
 */
public abstract class LayoutMemberContactedRemBinding extends ViewDataBinding {
  /**
   * Stays null until setViewState runs, and a click then does nothing.
   */
  @Bindable
  protected AccessCtaState mViewState;

  protected LayoutMemberContactedRemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable AccessCtaState viewState);

  @Nullable
  public AccessCtaState getViewState() {
    return mViewState;
  }

  @NonNull
  public static LayoutMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the possibly null component straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberContactedRemBinding>inflateInternal(inflater, R.layout.layout_member_contacted_rem, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the caller adds the returned root view to a parent.
   */
  @NonNull
  public static LayoutMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberContactedRemBinding>inflateInternal(inflater, R.layout.layout_member_contacted_rem, null, false, component);
  }

  public static LayoutMemberContactedRemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberContactedRemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the found binding throws ClassCastException if it is of another type.
    return (LayoutMemberContactedRemBinding)bind(component, view, R.layout.layout_member_contacted_rem);
  }
}
