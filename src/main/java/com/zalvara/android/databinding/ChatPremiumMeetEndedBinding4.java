/*
 * Binds the ended-meet chat row layout to typed fields, so callers reach its buttons, divider,
 * icon and two text views without looking them up. It is an abstract base. The constructor only
 * stores views handed in by the data binding runtime. The static inflate pair creates the view
 * tree and its concrete binding in one call.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sikhshaadi.android.R;

public abstract class ChatPremiumMeetEndedBinding4 extends ViewDataBinding {
  public final MaterialButton btnBlock;

  public final AppCompatButton btnStartAMeet;

  public final View divider;

  public final AppCompatImageView callIcon;

  public final AppCompatTextView tvCallStatus;

  public final AppCompatTextView tvTime;

  protected ChatPremiumMeetEndedBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSecondary, AppCompatButton btnPrimary, View view, AppCompatImageView imageView,
      AppCompatTextView titleTextView, AppCompatTextView messageTextView, ConstraintLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // btnBlock holds the MaterialButton passed as btnSecondary, and btnStartAMeet holds the
    // AppCompatButton passed as btnPrimary. Field names and argument names cross over here.
    this.btnBlock = btnSecondary;
    this.btnStartAMeet = btnPrimary;
    // divider, callIcon, tvCallStatus and tvTime take the view, image, title and message arguments
    // in that order. layoutContent is accepted but not kept, so the content container has no
    // field.
    this.divider = view;
    this.callIcon = imageView;
    this.tvCallStatus = titleTextView;
    this.tvTime = messageTextView;
  }

  public static ChatPremiumMeetEndedBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds; the four-argument
    // overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPremiumMeetEndedBinding4 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // As with LayoutInflater, a true attachToRoot needs a non-null root. The returned binding is
    // cast from whatever class the runtime generated for layout_chat_premium_meet_ended_v2.
    return (ChatPremiumMeetEndedBinding4) ViewDataBinding.inflateInternal(inflater,
      R.layout.layout_chat_premium_meet_ended_v2, root, attachToRoot, component);
  }
}
