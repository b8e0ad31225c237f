/*
 * Declares the binding for the layout_inbox_card_member_contacted_remind_enable card, which has a
 * cancel button and an accept button. Each button has a handler variable, a
 * RelationshipCancelListener and a RelationshipAcceptHandler. The class exposes only the inflate
 * overload that takes a parent and the two bind overloads, all of them tied to that layout. The
 * setters are left to the concrete subclass.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;
import com.zalvara.android.ui.clicks.PositionClickListener;
import com.zalvara.android.ui.relationship.RelationshipAcceptHandler;
import com.zalvara.android.ui.relationship.RelationshipCancelListener;

/**
 * Abstract binding for layout_inbox_card_member_contacted_remind_enable: the views that its Impl maps and the variables that it binds.
 */
public abstract class LayoutInboxCardMemberRemindBinding extends ViewDataBinding {
  /**
   * Handler variable for the cancel action; unlike the other bindings' fields, it has no m prefix.
   */
  @Bindable
  protected RelationshipCancelListener cancelHandler;

  /**
   * Handler variable for the accept action.
   */
  @Bindable
  protected RelationshipAcceptHandler acceptHandler;

  /**
   * Final view references passed in by the subclass from the inflated tree.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button acceptButton;

  /**
   * The order of the buttons in the parameters sets which field gets which view: cancel first,
   * then accept.
   */
  protected LayoutInboxCardMemberRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton,
      Button acceptButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.acceptButton = acceptButton;
  }

  /**
   * The subclass stores the handler and schedules a rebind; null is allowed.
   */
  public abstract void setCancelHandler(@Nullable RelationshipCancelListener handler);

  @Nullable
  public RelationshipCancelListener getCancelHandler() {
    return cancelHandler;
  }

  /**
   * Same contract as setCancelHandler, for the accept handler.
   */
  public abstract void setAcceptHandler(@Nullable RelationshipAcceptHandler handler);

  @Nullable
  public RelationshipAcceptHandler getAcceptHandler() {
    return acceptHandler;
  }

  @NonNull
  public static LayoutInboxCardMemberRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInboxCardMemberRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the card unattached, and root only sizes it.
    return ViewDataBinding.<LayoutInboxCardMemberRemindBinding>inflateInternal(inflater, R.layout.layout_inbox_card_member_contacted_remind_enable, root, attachToRoot, component);
  }

  public static LayoutInboxCardMemberRemindBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInboxCardMemberRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout does not yield this type.
    return (LayoutInboxCardMemberRemindBinding)bind(component, view, R.layout.layout_inbox_card_member_contacted_remind_enable);
  }
}
