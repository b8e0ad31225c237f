/*
 * Declares the shared base for bindings of layout_member_blocked, with two bindable variables: a
 * blocked view state and a nullable gender flag. Subclasses implement both setters, which store
 * the value and schedule a rebind that updates the views.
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
import com.zalvara.android.ui.relationship.BlockedViewState;

/**
 * Abstract binding for layout_member_blocked: no views of its own; variables viewState, isMale.
 */
public abstract class MemberBlockedBinding extends ViewDataBinding {
  @Bindable
  protected BlockedViewState mViewState;

  @Bindable
  protected Boolean mIsMale;

  protected MemberBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable BlockedViewState viewState);

  @Nullable
  public BlockedViewState getViewState() {
    return mViewState;
  }

  public abstract void setIsMale(@Nullable Boolean isMale);

  @Nullable
  public Boolean getIsMale() {
    return mIsMale;
  }

  @NonNull
  public static MemberBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_member_blocked and returns the binding created for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<MemberBlockedBinding>inflateInternal(inflater, R.layout.layout_member_blocked, root, attachToRoot, component);
  }
}
