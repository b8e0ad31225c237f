/*
 * Declares the binding for the accepted VIP card, with a single bindable AcceptedConversationState
 * whose abstract setter a subclass implements and whose getter returns the stored field. Instances
 * come from inflating the layout, under a parent or on its own, or from binding a view inflated
 * from it earlier. The plain forms pass the default binding component on to their deprecated
 * counterparts, which call ViewDataBinding.inflateInternal or bind with the layout id.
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
 * Binding for layout_member_accepted_vip_2: the accepted VIP member's card, bound to its conversation state.
 */
public abstract class LayoutMemberAcceptedVip2Binding extends ViewDataBinding {
  /**
   * Null until a state is stored in it.
   */
  @Bindable
  protected AcceptedConversationState mRelationState;

  protected LayoutMemberAcceptedVip2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract: how the state reaches the card's views is left to the subclass.
   */
  public abstract void setRelationState(@Nullable AcceptedConversationState relationState);

  @Nullable
  public AcceptedConversationState getRelationState() {
    return mRelationState;
  }

  @NonNull
  public static LayoutMemberAcceptedVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberAcceptedVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberAcceptedVip2Binding>inflateInternal(inflater, R.layout.layout_member_accepted_vip_2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the caller places the root.
   */
  @NonNull
  public static LayoutMemberAcceptedVip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMemberAcceptedVip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemberAcceptedVip2Binding>inflateInternal(inflater, R.layout.layout_member_accepted_vip_2, null, false, component);
  }

  public static LayoutMemberAcceptedVip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemberAcceptedVip2Binding bind(@NonNull View view, @Nullable Object component) {
    // A binding of a different type for this view makes the cast throw ClassCastException.
    return (LayoutMemberAcceptedVip2Binding)bind(component, view, R.layout.layout_member_accepted_vip_2);
  }

}
