/*
 * Abstract binding that stores seven of its ten view parameters as public final fields, under
 * names that differ from the parameter names.
 */
package com.zalvara.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the meet settings screen. Three view parameters, labelText, footerText and
 * textLayout, are discarded, and seven are kept as fields under the names the screen reads.
 */
public abstract class ContentCardBinding extends ViewDataBinding {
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

  /**
   * Match parameters to fields by position. rootLayout becomes clAvailability, contentLayout
   * becomes clPreferences and frameContainer becomes progressBarContainer. titleText and
   * subtitleText become the availability pair, and captionText and buttonText become the meeting
   * preference pair.
   */
  protected ContentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, FrameLayout frameContainer,
      TextView titleText, TextView subtitleText, TextView labelText, TextView captionText,
      TextView buttonText, TextView footerText, View textLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvailability = rootLayout;
    this.clPreferences = contentLayout;
    this.progressBarContainer = frameContainer;
    this.tvAvailabilityEdit = titleText;
    this.tvAvailabilitySelection = subtitleText;
    // labelText sits between subtitleText and captionText and is skipped, so tvMeetingPrefEdit
    // receives captionText.
    this.tvMeetingPrefEdit = captionText;
    this.tvMeetingPrefSelection = buttonText;
  }
}
