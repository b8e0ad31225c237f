/*
 * Declares the typed base for the layout_chat_free_member_missed_meet layout. It exposes four
 * views: two text views for the message and time, and two buttons. It has no bindable variables,
 * so callers set content and listeners on the fields directly. A subclass maps the views and
 * passes them to the protected constructor. The inflate and bind overloads all resolve with this
 * layout id.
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
 * Binding for layout_chat_free_member_missed_meet: the row of a call that a free member missed: the message and time, and the block and payment buttons.
 */
public abstract class FreeMissedMeetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMissedAMeet;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final Button btnBlock;

  @NonNull
  public final Button btnPayment;

  /**
   * The views are stored in the order of the parameters, and a subclass must supply them in that
   * order.
   */
  protected FreeMissedMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMissedAMeet,
      TextView tvTime,
      Button btnBlock,
      Button btnPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMissedAMeet = tvMissedAMeet;
    this.tvTime = tvTime;
    this.btnBlock = btnBlock;
    this.btnPayment = btnPayment;
  }

  @NonNull
  public static FreeMissedMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and attaches the root to root when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMissedMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This form takes the component explicitly and passes the layout id to inflateInternal.
    return ViewDataBinding.<FreeMissedMeetBinding>inflateInternal(inflater, R.layout.layout_chat_free_member_missed_meet, root, attachToRoot, component);
  }

  @NonNull
  public static FreeMissedMeetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeMissedMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FreeMissedMeetBinding>inflateInternal(inflater, R.layout.layout_chat_free_member_missed_meet, null, false, component);
  }

  public static FreeMissedMeetBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of
    // layout_chat_free_member_missed_meet.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FreeMissedMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type.
    return (FreeMissedMeetBinding)bind(component, view, R.layout.layout_chat_free_member_missed_meet);
  }

}
