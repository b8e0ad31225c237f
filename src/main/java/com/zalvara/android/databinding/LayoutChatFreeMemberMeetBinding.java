/*
 * Holds five view references as public final fields and offers static factories that inflate or
 * bind layout_chat_free_member_meet_ended. The protected constructor stores the views a subclass
 * hands it, such as LayoutChatFreeMemberMeetEndedBinding in this document. Each shorter factory
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated overload that
 * takes a component, which then calls into ViewDataBinding.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_chat_free_member_meet_ended: the row of an ended call with a free member: the call status and duration, the block button and the upgrade button.
 */
public abstract class LayoutChatFreeMemberMeetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View divider;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnUpgradePlan;

  protected LayoutChatFreeMemberMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCallStatus,
      TextView tvTime,
      View divider,
      Button btnBlock,
      Button btnUpgradePlan) {
    // _localFieldCount is the number of observables the subclass tracks; the subclass in this
    // document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCallStatus = tvCallStatus;
    this.tvTime = tvTime;
    this.divider = divider;
    this.btnBlock = btnBlock;
    this.btnUpgradePlan = btnUpgradePlan;
  }

  @NonNull
  public static LayoutChatFreeMemberMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view. It may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatFreeMemberMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutChatFreeMemberMeetBinding>inflateInternal(inflater, R.layout.layout_chat_free_member_meet_ended, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatFreeMemberMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatFreeMemberMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutChatFreeMemberMeetBinding>inflateInternal(inflater, R.layout.layout_chat_free_member_meet_ended, null, false, component);
  }

  public static LayoutChatFreeMemberMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatFreeMemberMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type. Unlike the
    // inflate factories, it carries no @NonNull.
    return (LayoutChatFreeMemberMeetBinding)bind(component, view, R.layout.layout_chat_free_member_meet_ended);
  }

}
