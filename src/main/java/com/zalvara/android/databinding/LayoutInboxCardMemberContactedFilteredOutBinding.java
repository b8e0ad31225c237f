/*
 * Declares the binding for the layout_inbox_card_member_contacted_filtered_out card. It exposes
 * one view, the tvInfo message text, and one variable, a RelationshipCancelListener stored as the
 * view model. The inflate overloads build the card from that layout, and the bind overloads wrap a
 * view already inflated from it. Both go through ViewDataBinding, which supplies the concrete
 * subclass that implements setViewModel.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.relationship.RelationshipCancelListener;

/**
 * Binding for layout_inbox_card_member_contacted_filtered_out: the inbox card of a contacted member who filtered the viewer out: its message, bound to the cancel listener.
 */
public abstract class LayoutInboxCardMemberContactedFilteredOutBinding extends ViewDataBinding {
  /**
   * The message text view, passed in by the subclass so callers can set its text directly.
   */
  @NonNull
  public final TextView tvInfo;

  /**
   * Backing field of the viewModel variable, declared as a cancel listener rather than a state
   * object.
   */
  @Bindable
  protected RelationshipCancelListener mViewModel;

  /**
   * The subclass passes the TextView it found in the tree; the field is final, so it cannot be
   * swapped after construction.
   */
  protected LayoutInboxCardMemberContactedFilteredOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
  }

  /**
   * The subclass stores the value and marks it for rebinding; null is allowed.
   */
  public abstract void setViewModel(@Nullable RelationshipCancelListener viewModel);

  @Nullable
  public RelationshipCancelListener getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutInboxCardMemberContactedFilteredOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxCardMemberContactedFilteredOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; otherwise root only gives layout
    // parameters.
    return ViewDataBinding.<LayoutInboxCardMemberContactedFilteredOutBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_contacted_filtered_out, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInboxCardMemberContactedFilteredOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a card with no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxCardMemberContactedFilteredOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no root and attachToRoot false, so the caller adds the view itself.
    return ViewDataBinding.<LayoutInboxCardMemberContactedFilteredOutBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_contacted_filtered_out, null, false, component);
  }

  public static LayoutInboxCardMemberContactedFilteredOutBinding bind(@NonNull View view) {
    // Wraps an inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInboxCardMemberContactedFilteredOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must carry this layout's binding tag, or the result is not this type.
    return (LayoutInboxCardMemberContactedFilteredOutBinding)bind(component, view, R.layout.layout_inbox_card_member_contacted_filtered_out);
  }

}
