/*
 * Wraps the view tree of layout_member_declined_profile_view_2, which exposes no view fields, so
 * the class is used only through one DeclinedViewState variable. A concrete subclass implements
 * setViewState, and getViewState returns the stored field. Callers get an instance from inflate.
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
import com.zalvara.android.ui.relationship.DeclinedViewState;

/**
 * Abstract binding for layout_member_declined_profile_view_2: no views of its own; variables viewState.
 */
public abstract class MemberDeclinedProfileBinding extends ViewDataBinding {
  /**
   * Null until a value is stored; getViewState hands back whatever is here, null included.
   */
  @Bindable
  protected DeclinedViewState mViewState;

  protected MemberDeclinedProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable DeclinedViewState viewState);

  @Nullable
  public DeclinedViewState getViewState() {
    return mViewState;
  }

  /**
   * Delegates with the default component to the overload below, which names the layout id.
   */
  @NonNull
  public static MemberDeclinedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberDeclinedProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberDeclinedProfileBinding>inflateInternal(inflater, R.layout.layout_member_declined_profile_view_2, root, attachToRoot, component);
  }
}
