/*
 * Abstract binding for list_item_chat_profile_message. It holds the bubble background, avatar,
 * message text and time views, plus the ProfileMessageState a subclass binds. Its two factories
 * inflate that layout with a given component or the default one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.chat.delegates.ProfileMessageState;
import com.sikhshaadi.android.R;
import com.zalvara.android.utils.CircleImageView;

/**
 * Binding for list_item_chat_profile_message: a message bubble of the other profile, with its avatar.
 */
public abstract class ListItemChatProfileMessageBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned by getState; a null state is allowed.
   */
  @Nullable
  protected ProfileMessageState mState;

  @NonNull
  public final RelativeLayout messageBg;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView labelMe;

  @NonNull
  public final TextView timeMe;

  /**
   * Subclasses pass the four views in this order, background, avatar, text and time, whatever
   * slots they occupy in the mapped array.
   */
  protected ListItemChatProfileMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout messageBg,
      CircleImageView avatar,
      TextView labelMe,
      TextView timeMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageBg = messageBg;
    this.avatar = avatar;
    this.labelMe = labelMe;
    this.timeMe = timeMe;
  }

  /**
   * getState reads only mState, so an implementation has to store the value there.
   */
  public abstract void setState(@Nullable ProfileMessageState state);

  @Nullable
  public ProfileMessageState getState() {
    return mState;
  }

  @NonNull
  public static ListItemChatProfileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemChatProfileMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemChatProfileMessageBinding>inflateInternal(inflater, R.layout.list_item_chat_profile_message, root, attachToRoot, component);
  }
}
