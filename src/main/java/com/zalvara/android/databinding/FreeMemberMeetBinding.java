/*
 * Declares the typed base for the layout_chat_free_member_meet_ended_v2 layout. It has seven
 * public view fields and no bindable variables, so callers set texts, the icon and listeners
 * directly on the fields. The protected constructor receives the views from a subclass that maps
 * them. The inflate and bind overloads all resolve to inflateInternal or ViewDataBinding's bind
 * with this one layout id.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for layout_chat_free_member_meet_ended_v2: the row of an ended call with a free member: the call icon, status and duration, the block button and the upgrade offer.
 */
public abstract class FreeMemberMeetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * It is typed as a plain View because only its presence or visibility can be changed, not
   * content.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final TextView tvToStartAMeet;

  @NonNull
  public final Button upgradeButton;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored in this
   * order, so a subclass must pass them in the same order.
   */
  protected FreeMemberMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView callIcon,
      TextView tvCallStatus,
      TextView tvTime,
      View divider,
      Button btnBlock,
      TextView tvToStartAMeet,
      Button upgradeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIcon = callIcon;
    this.tvCallStatus = tvCallStatus;
    this.tvTime = tvTime;
    this.divider = divider;
    this.btnBlock = btnBlock;
    this.tvToStartAMeet = tvToStartAMeet;
    this.upgradeButton = upgradeButton;
  }

  @NonNull
  public static FreeMemberMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the root joins the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMemberMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form takes the component explicitly. Each inflate overload ends here or in the
    // parentless form below.
    return ViewDataBinding.<FreeMemberMeetBinding>inflateInternal(inflater, R.layout.layout_chat_free_member_meet_ended_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FreeMemberMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMemberMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FreeMemberMeetBinding>inflateInternal(inflater, R.layout.layout_chat_free_member_meet_ended_v2, null, false, component);
  }

  public static FreeMemberMeetBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from layout_chat_free_member_meet_ended_v2.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeMemberMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type, so the view has to be the root of
    // this layout.
    return (FreeMemberMeetBinding)bind(component, view, R.layout.layout_chat_free_member_meet_ended_v2);
  }

}
