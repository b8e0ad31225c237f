/*
 * Declares the typed binding for layout_member_contacted_remind_active_profile_view_2, holding its
 * one Button and a bindable AccessCtaState. The setter is abstract, so a concrete subclass decides
 * how a new state reaches the views, while the getter just returns the stored field. Both inflate
 * methods build the view tree and its binding together; the short one passes the default binding
 * component.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.AccessCtaState;

/**
 * Abstract binding for layout_member_contacted_remind_active_profile_view_2: button; variables viewState.
 */
public abstract class MemberContactedReminderAltBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  /**
   * Starts null and is read back by getViewState; a subclass setter writes it.
   */
  @Bindable
  protected AccessCtaState mViewState;

  protected MemberContactedReminderAltBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setViewState(@Nullable AccessCtaState viewState);

  @Nullable
  public AccessCtaState getViewState() {
    return mViewState;
  }

  @NonNull
  public static MemberContactedReminderAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberContactedReminderAltBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberContactedReminderAltBinding>inflateInternal(inflater, R.layout.layout_member_contacted_remind_active_profile_view_2, root, attachToRoot, component);
  }
}
