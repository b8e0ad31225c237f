/*
 * Declares the view fields of the VoIP settings screen and a constructor that receives them
 * already found. A subclass such as ActivityZalvaraVoipSettingsBinding2 finds the views in the
 * inflated layout and passes them in. Each field is final and set once, so holders of the binding
 * read the switches, sections and text views directly.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_zalvara_voip_settings: the audio and video call switches, availability and preferences.
 */
public abstract class ActivityZalvaraVoipSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat audioCallSwitch;

  @NonNull
  public final ConstraintLayout clAvailability;

  @NonNull
  public final ConstraintLayout clPreferences;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final TextView tvAvailabilityEdit;

  @NonNull
  public final TextView tvAvailabilitySelection;

  @NonNull
  public final TextView tvMeetingPrefEdit;

  @NonNull
  public final TextView tvMeetingPrefSelection;

  @NonNull
  public final SwitchCompat videoCallSwitch;

  @NonNull
  public final TextView warningText;

  /**
   * The parameter order must match the subclass's casts. Both switches share a type, as do most
   * text views, so swapping two of them would compile but bind the wrong view.
   */
  protected ActivityZalvaraVoipSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat audioCallSwitch,
      ConstraintLayout clAvailability,
      ConstraintLayout clPreferences,
      FrameLayout progressBarContainer,
      TextView tvAvailabilityEdit,
      TextView tvAvailabilitySelection,
      TextView tvMeetingPrefEdit,
      TextView tvMeetingPrefSelection,
      SwitchCompat videoCallSwitch,
      TextView warningText) {
    // _localFieldCount tells the base class how many observables the subclass tracks.
    // ActivityZalvaraVoipSettingsBinding2 passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioCallSwitch = audioCallSwitch;
    this.clAvailability = clAvailability;
    this.clPreferences = clPreferences;
    this.progressBarContainer = progressBarContainer;
    this.tvAvailabilityEdit = tvAvailabilityEdit;
    this.tvAvailabilitySelection = tvAvailabilitySelection;
    this.tvMeetingPrefEdit = tvMeetingPrefEdit;
    this.tvMeetingPrefSelection = tvMeetingPrefSelection;
    this.videoCallSwitch = videoCallSwitch;
    this.warningText = warningText;
  }
}
