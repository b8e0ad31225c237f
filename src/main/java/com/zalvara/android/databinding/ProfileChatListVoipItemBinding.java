/*
 * Wraps list_item_chat_list_profile_v2, whose single bound view is a ProfileChatListVOIPItemView
 * exposed as profileView. Callers either inflate a new row or bind a view already inflated from
 * that layout. Each short overload adds the default binding component and defers to its deprecated
 * long form.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView;

/**
 * Abstract binding for a chat list row with calls: the profile item view that the delegate fills.
 */
public abstract class ProfileChatListVoipItemBinding extends ViewDataBinding {
  @NonNull
  public final ProfileChatListVOIPItemView profileView;

  protected ProfileChatListVoipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileChatListVOIPItemView profileView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stored once; the field is final, so the same view serves the row for the binding's lifetime.
    this.profileView = profileView;
  }

  @NonNull
  public static ProfileChatListVoipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileChatListVoipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileChatListVoipItemBinding>inflateInternal(inflater, R.layout.list_item_chat_list_profile_v2, root, attachToRoot, component);
  }

  public static ProfileChatListVoipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileChatListVoipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class for this layout id and wraps the given view;
    // the cast assumes the view was inflated from list_item_chat_list_profile_v2.
    return (ProfileChatListVoipItemBinding) ViewDataBinding.bind(component, view, R.layout.list_item_chat_list_profile_v2);
  }
}
