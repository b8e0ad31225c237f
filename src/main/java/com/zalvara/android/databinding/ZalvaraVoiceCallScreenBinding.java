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

/**
 * Binding for the voice call screen; it holds the call controls, the status texts and the motion
 * layout that drives the screen.
 */
public abstract class ZalvaraVoiceCallScreenBinding extends ViewDataBinding {
  public final TextView nameText;
  
  public final CircleImageView avatar;
  
  public final MaterialButton endCallButton;
  
  /**
   * Mute, speaker and video are checkable image views, so each one carries its own checked state.
   */
  public final CheckableImageView muteToggle;
  
  public final CheckableImageView speakerToggle;
  
  public final ImageView iconA;
  
  public final ImageView iconB;
  
  public final ImageView iconC;
  
  public final CheckableImageView videoToggle;
  
  public final TextView timerText;
  
  public final TextView statusText;
  
  public final TextView labelText;
  
  public final TextView hintText;
  
  public final MotionLayout motionLayout;
  
  /**
   * endCallPill, controls, connectingText and endCallLabel are accepted here but get no field.
   */
  protected ZalvaraVoiceCallScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, View endCallPill, TextView nameText, CircleImageView avatar, MaterialButton endCallButton, CheckableImageView muteToggle, CheckableImageView speakerToggle, ImageView iconA, ImageView iconB, ImageView iconC, CheckableImageView videoToggle, LinearLayout controls, TextView timerText, TextView statusText, TextView labelText, TextView connectingText, TextView hintText, TextView endCallLabel, MotionLayout motionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatar = avatar;
    this.endCallButton = endCallButton;
    this.muteToggle = muteToggle;
    this.speakerToggle = speakerToggle;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.videoToggle = videoToggle;
    this.timerText = timerText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.motionLayout = motionLayout;
  }
  
  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static ZalvaraVoiceCallScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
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
