/*
 * Abstract binding for the voice call screen. It exposes the caller's name, avatar, call action
 * button, toggles, icons, status texts and the MotionLayout as public final fields, set once by
 * the constructor. Several constructor parameter names differ from the field they fill, so the
 * mapping below decides what each field holds. The static inflate methods build an instance from
 * R.layout.zalvara_voice_call_screen.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalvara.android.ui.chat.meet.ui.CheckableImageView;
import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

public abstract class ZalvaraVoiceCallScreenBinding extends ViewDataBinding {
  public final TextView nameText;
  
  public final CircleImageView cvRemoteUserProfilePic;
  
  public final MaterialButton ivCallPrimaryAction;
  
  public final CheckableImageView ivAudioMute;
  
  public final CheckableImageView ivToggleSpeaker;
  
  public final ImageView ivRemoteAudioEvent;
  
  public final ImageView ivMinimizeCall;
  
  public final ImageView ivRemoteUserProfilePicBackground;
  
  public final CheckableImageView itvViewProfile;
  
  public final TextView timerText;
  
  public final TextView tvCallStatus;
  
  public final TextView tvRemoteUserName;
  
  public final TextView tvAvRemoteEvent;
  
  public final MotionLayout motionLayout;
  
  /**
   * Not stored: endCallPill, controls, connectingText and endCallLabel. The renamed arguments map
   * as follows: avatar becomes cvRemoteUserProfilePic, endCallButton becomes ivCallPrimaryAction,
   * muteToggle becomes ivAudioMute, speakerToggle becomes ivToggleSpeaker, iconA becomes
   * ivRemoteAudioEvent, iconB becomes ivMinimizeCall, iconC becomes
   * ivRemoteUserProfilePicBackground, videoToggle becomes itvViewProfile, statusText becomes
   * tvCallStatus, labelText becomes tvRemoteUserName and hintText becomes tvAvRemoteEvent.
   */
  protected ZalvaraVoiceCallScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View endCallPill, TextView nameText, CircleImageView avatar, MaterialButton endCallButton, CheckableImageView muteToggle, CheckableImageView speakerToggle, ImageView iconA, ImageView iconB, ImageView iconC, CheckableImageView videoToggle, LinearLayout controls, TextView timerText, TextView statusText, TextView labelText, TextView connectingText, TextView hintText, TextView endCallLabel, MotionLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.cvRemoteUserProfilePic = avatar;
    this.ivCallPrimaryAction = endCallButton;
    this.ivAudioMute = muteToggle;
    this.ivToggleSpeaker = speakerToggle;
    this.ivRemoteAudioEvent = iconA;
    this.ivMinimizeCall = iconB;
    this.ivRemoteUserProfilePicBackground = iconC;
    this.itvViewProfile = videoToggle;
    this.timerText = timerText;
    this.tvCallStatus = statusText;
    this.tvRemoteUserName = labelText;
    this.tvAvRemoteEvent = hintText;
    this.motionLayout = motionLayout;
  }
  
  public static ZalvaraVoiceCallScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The cast assumes R.layout.zalvara_voice_call_screen produces this binding type.
   */
  @Deprecated
  public static ZalvaraVoiceCallScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return (ZalvaraVoiceCallScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.zalvara_voice_call_screen, root, attachToRoot, component);
  }
}
