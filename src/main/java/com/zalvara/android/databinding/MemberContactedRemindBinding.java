/*
 * Declares the abstract binding for layout_member_contacted_remind_2, holding a bindable
 * AccessCtaState in mPresenter. It offers three static ways to obtain an instance: inflate into a
 * parent, inflate standalone, or bind to a view already inflated. Each non-deprecated overload
 * fills in DataBindingUtil's default component and calls its deprecated counterpart.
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
 * Binding for layout_member_contacted_remind_2: the reminder state of a contacted member, bound to its access state.
 */
public abstract class MemberContactedRemindBinding extends ViewDataBinding {
  @Bindable
  protected AccessCtaState mPresenter;

  protected MemberContactedRemindBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable AccessCtaState presenter);

  @Nullable
  public AccessCtaState getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static MemberContactedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. With root null there is no
    // parent to attach to.
    return ViewDataBinding.<MemberContactedRemindBinding>inflateInternal(inflater, R.layout.layout_member_contacted_remind_2, root, attachToRoot, component);
  }

  @NonNull
  public static MemberContactedRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<MemberContactedRemindBinding>inflateInternal(inflater, R.layout.layout_member_contacted_remind_2, null, false, component);
  }

  public static MemberContactedRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberContactedRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (MemberContactedRemindBinding)bind(component, view, R.layout.layout_member_contacted_remind_2);
  }
}
