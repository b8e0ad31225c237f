/*
 * Declares the abstract binding for the layout_inbox_card_member_accepted_free_access card, the
 * free-access form of the accepted card. Like that card, it holds group and viewModel, both
 * AcceptedConversationState, and leaves their setters to the concrete subclass. The inflate
 * overloads create the view tree, and the bind overloads wrap one that already exists. All of them
 * end in ViewDataBinding, which picks the subclass registered for this layout.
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
import com.zalvara.android.ui.relationship.AcceptedConversationState;

/**
 * Binding for layout_inbox_card_member_accepted_free_access: the inbox card of a member who accepted, with free access, bound to its conversation state as group and as view model.
 */
public abstract class LayoutInboxCardMemberAcceptedFreeAccessBinding extends ViewDataBinding {
  /**
   * Backing field of group, reachable by BR.group through setVariable.
   */
  @Bindable
  protected AcceptedConversationState mGroup;

  /**
   * Backing field of the view model; all three of the subclass's buttons call into it.
   */
  @Bindable
  protected AcceptedConversationState mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected LayoutInboxCardMemberAcceptedFreeAccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGroup(@Nullable AcceptedConversationState group);

  @Nullable
  public AcceptedConversationState getGroup() {
    return mGroup;
  }

  public abstract void setViewModel(@Nullable AcceptedConversationState viewModel);

  @Nullable
  public AcceptedConversationState getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInboxCardMemberAcceptedFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxCardMemberAcceptedFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the card is added to root; either way root supplies the layout
    // parameters.
    return ViewDataBinding.<LayoutInboxCardMemberAcceptedFreeAccessBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_accepted_free_access, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInboxCardMemberAcceptedFreeAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxCardMemberAcceptedFreeAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutInboxCardMemberAcceptedFreeAccessBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_accepted_free_access, null, false, component);
  }

  public static LayoutInboxCardMemberAcceptedFreeAccessBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInboxCardMemberAcceptedFreeAccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's binding tag for the cast to hold.
    return (LayoutInboxCardMemberAcceptedFreeAccessBinding)bind(component, view, R.layout.layout_inbox_card_member_accepted_free_access);
  }
}
