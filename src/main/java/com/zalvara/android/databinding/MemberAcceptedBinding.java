/*
 * Declares the typed handle for the member-accepted layout, which exposes no views and carries one
 * bindable view state. Subclasses implement setViewState to store the value and schedule a rebind.
 * getViewState returns what was stored, or null before any call. The inflate overloads load the
 * layout resource and return the concrete binding.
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
import com.zalvara.android.ui.relationship.AcceptedAccessViewState;

/**
 * Abstract binding for layout_member_accepted: no views of its own; variables viewState.
 */
public abstract class MemberAcceptedBinding extends ViewDataBinding {
  /**
   * MemberAcceptedBinding2 reads this when a button is clicked, not when the view state is set.
   */
  @Bindable
  protected AcceptedAccessViewState mViewState;

  protected MemberAcceptedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable AcceptedAccessViewState viewState);

  @Nullable
  public AcceptedAccessViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MemberAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberAcceptedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberAcceptedBinding>inflateInternal(inflater, R.layout.layout_member_accepted, root, attachToRoot, component);
  }
}
