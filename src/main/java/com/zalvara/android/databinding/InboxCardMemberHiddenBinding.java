/*
 * Abstract binding for a hidden-member inbox card that exposes its container and title view, with
 * a MemberHiddenHandler that a concrete subclass sets through setMemberHandler.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.MemberHiddenHandler;

public abstract class InboxCardMemberHiddenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView hiddenTitle;

  /**
   * There is no getter here, so memberHandler is read only by subclasses; it stays null until a
   * subclass assigns it.
   */
  protected MemberHiddenHandler memberHandler;

  /**
   * subtitleContent is received but not stored, so this class exposes only the container and
   * title.
   */
  protected InboxCardMemberHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView hiddenTitle, TextView subtitleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.hiddenTitle = hiddenTitle;
  }

  @NonNull
  public static InboxCardMemberHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and inflates layout_inbox_card_member_hidden, adding
    // it to root or not depending on attachToRoot.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InboxCardMemberHiddenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InboxCardMemberHiddenBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_hidden, root, attachToRoot, component);
  }

  public abstract void setMemberHandler(@Nullable MemberHiddenHandler memberHandler);
}
