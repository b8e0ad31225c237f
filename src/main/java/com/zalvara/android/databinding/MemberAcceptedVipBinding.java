/*
 * Declares the shared base for bindings of layout_member_accepted_vip: it holds the bindable view
 * state and inflates the layout. Subclasses supply setViewState, which stores the state and
 * schedules a rebind.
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
import com.zalvara.android.ui.relationship.AcceptedConversationState;

/**
 * Abstract binding for layout_member_accepted_vip: no views of its own; variables viewState.
 */
public abstract class MemberAcceptedVipBinding extends ViewDataBinding {
  @Bindable
  protected AcceptedConversationState mViewState;

  protected MemberAcceptedVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed straight to ViewDataBinding, which sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable AcceptedConversationState viewState);

  @Nullable
  public AcceptedConversationState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MemberAcceptedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument form with the default DataBindingComponent registered
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberAcceptedVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource, optionally attaching it to root, and returns
    // the binding created for that layout.
    return ViewDataBinding.<MemberAcceptedVipBinding>inflateInternal(inflater, R.layout.layout_member_accepted_vip, root, attachToRoot, component);
  }
}
