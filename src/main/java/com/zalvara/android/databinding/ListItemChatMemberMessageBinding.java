/*
 * Abstract binding for list_item_chat_member_message. It exposes the bubble container and the
 * message and time text views, holds the MemberMessageState a subclass binds, and offers static
 * factories that inflate or bind that layout. The overloads without a component fill in
 * DataBindingUtil's default one and call the deprecated forms.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.chat.delegates.MemberMessageState;

/**
 * Binding for list_item_chat_member_message: the bubble of a message the member sent, with its text and time.
 */
public abstract class ListItemChatMemberMessageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView labelMe;

  @NonNull
  public final TextView timeMe;

  @Bindable
  protected MemberMessageState mState;

  protected ListItemChatMemberMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      TextView labelMe,
      TextView timeMe) {
    // The local field count goes straight to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelMe = labelMe;
    this.timeMe = timeMe;
  }

  /**
   * Implementations store the state in mState and schedule a rebind, since getState reads only the
   * field.
   */
  public abstract void setState(@Nullable MemberMessageState state);

  @Nullable
  public MemberMessageState getState() {
    return mState;
  }

  @NonNull
  public static ListItemChatMemberMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatMemberMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemChatMemberMessageBinding>inflateInternal(inflater, R.layout.list_item_chat_member_message, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemChatMemberMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatMemberMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<ListItemChatMemberMessageBinding>inflateInternal(inflater, R.layout.list_item_chat_member_message, null, false, component);
  }

  public static ListItemChatMemberMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemChatMemberMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_chat_member_message.
    return (ListItemChatMemberMessageBinding)bind(component, view, R.layout.list_item_chat_member_message);
  }

}
