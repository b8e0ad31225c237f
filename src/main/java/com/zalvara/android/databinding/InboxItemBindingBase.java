/*
 * Declares the shared fields of a message-row binding: a container, an avatar and two text views,
 * plus a ProfileMessageState variable. Subclasses store the state through setState and bind it.
 * The static inflate methods create the concrete binding for the row layout, typed as this base
 * class.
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
 * Binding for list_item_chat_profile_message_v2: a message bubble of the other profile, with its avatar.
 */
public abstract class InboxItemBindingBase extends ViewDataBinding {
  /**
   * Written by subclass setState implementations and returned as-is by getState, so it is null
   * until a state is set.
   */
  @Nullable
  protected ProfileMessageState mState;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView labelMe;

  @NonNull
  public final TextView timeMe;

  /**
   * The views come from the subclass's slot mapping; this constructor only keeps them in public
   * final fields.
   */
  protected InboxItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container,
      CircleImageView avatar,
      TextView labelMe,
      TextView timeMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatar = avatar;
    this.labelMe = labelMe;
    this.timeMe = timeMe;
  }

  /**
   * Each subclass stores the state in mState and schedules a rebind.
   */
  public abstract void setState(@Nullable ProfileMessageState state);

  @Nullable
  public ProfileMessageState getState() {
    return mState;
  }

  @NonNull
  public static InboxItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new row is attached to root only when attachToRoot is true; root may still supply layout
    // parameters when it is not attached.
    return ViewDataBinding.<InboxItemBindingBase>inflateInternal(inflater, R.layout.list_item_chat_profile_message_v2, root, attachToRoot, component);
  }
}
