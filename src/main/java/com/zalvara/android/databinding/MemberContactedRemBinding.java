/*
 * Declares the abstract binding for the layout_member_contacted_remind layout. It holds the
 * bindable mViewState and offers inflate factories. A subclass supplies setViewState and does the
 * actual view updates.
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
 * Abstract binding for layout_member_contacted_remind: no views of its own; variables viewState.
 */
public abstract class MemberContactedRemBinding extends ViewDataBinding {
  @Bindable
  protected AccessCtaState mViewState;

  protected MemberContactedRemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * MemberContactedRemindBinding2's version stores the value, raises dirty bit 0x1 and schedules a
   * rebind.
   */
  public abstract void setViewState(@Nullable AccessCtaState viewState);

  @Nullable
  public AccessCtaState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedRemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberContactedRemBinding>inflateInternal(inflater, R.layout.layout_member_contacted_remind, root, attachToRoot, component);
  }
}
