/*
 * Gives typed access to the incoming-call screen. It keeps eight of the twelve views the runtime
 * passes in, under field names that differ from the parameter names. The inflate pair builds the
 * screen with the default component or a given one.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

public abstract class MeetIncomingCallBinding extends ViewDataBinding {
  public final TextView bottomPaddingGuide;

  public final View btnDeclineVideoCall;

  public final CircleImageView cvRemoteUserProfilePic;

  public final ConstraintLayout rootLayout;

  public final View ivCallPrimaryAction;

  public final ImageView ivLocalUserProfilePic;

  public final TextView topPaddingGuide;

  public final TextView tvRemoteUserName;

  protected MeetIncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView callerNameTextview, View callerImageRectview, CircleImageView callerImageImageview,
      ConstraintLayout callerMainConstraintLayout, View callerMainRectview, ImageView callIconImageview,
      ImageView animationShaadimeetLogoImageview, TextView callActionTextview,
      TextView calltypeTextview, TextView replyTextview, TextView callStatusTextview,
      TextView callTimeTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes a differently named view. bottomPaddingGuide is the caller-name text, and
    // btnDeclineVideoCall and ivCallPrimaryAction are the two rect views. ivLocalUserProfilePic is
    // the call-icon image, topPaddingGuide the call-action text and tvRemoteUserName the call-time
    // text.
    this.bottomPaddingGuide = callerNameTextview;
    this.btnDeclineVideoCall = callerImageRectview;
    this.cvRemoteUserProfilePic = callerImageImageview;
    this.rootLayout = callerMainConstraintLayout;
    this.ivCallPrimaryAction = callerMainRectview;
    this.ivLocalUserProfilePic = callIconImageview;
    this.topPaddingGuide = callActionTextview;
    // The call-type, reply and call-status texts and one further image are received but not kept.
    this.tvRemoteUserName = callTimeTextview;
  }

  public static MeetIncomingCallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params, and the new
    // view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetIncomingCallBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates zalvara_meet_incoming_call_screen. The cast depends on that layout generating this
    // binding.
    return (MeetIncomingCallBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.zalvara_meet_incoming_call_screen, root, attachToRoot, component);
  }
}
