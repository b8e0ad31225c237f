/*
 * Declares the abstract binding for list_item_chat_member_message_v2. It holds four public views
 * (a container, a label, a status icon and a time text) plus one bindable MemberMessageState,
 * which a subclass stores through setChatMessage. The constructor fixes the views; getChatMessage
 * reads the variable back and returns null until it is set. The inflate and bind factories resolve
 * the layout resource and default component before handing off to ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.binding.ImageBindings;
import com.zalvara.android.chat.delegates.MemberMessageState;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus;
import com.zalvara.android.injection.profile.chat.status.MessageStatusMapper;

/**
 * Abstract binding for list_item_chat_member_message_v2: the views that its Impl maps and the variables that it binds.
 */
public abstract class ChatMessageBaseBinding extends ViewDataBinding {
  /**
   * Protected and reassignable, unlike the final view fields; a subclass writes it and
   * getChatMessage reads it.
   */
  @Bindable
  protected MemberMessageState chatMessage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView labelMe;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView timeMe;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for this layout.
   */
  protected ChatMessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      TextView labelMe,
      ImageView statusIcon,
      TextView timeMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelMe = labelMe;
    this.statusIcon = statusIcon;
    this.timeMe = timeMe;
  }

  public abstract void setChatMessage(@Nullable MemberMessageState ChatMessage);

  @Nullable
  public MemberMessageState getChatMessage() {
    return chatMessage;
  }

  @NonNull
  public static ChatMessageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root, and the returned binding still
    // wraps the row's own view.
    return ViewDataBinding.<ChatMessageBaseBinding>inflateInternal(inflater, R.layout.list_item_chat_member_message_v2, root, attachToRoot, component);
  }

  public static ChatMessageBaseBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from list_item_chat_member_message_v2 instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageBaseBinding)bind(component, view, R.layout.list_item_chat_member_message_v2);
  }
}
