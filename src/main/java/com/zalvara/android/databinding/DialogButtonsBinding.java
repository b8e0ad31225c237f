package com.zalvara.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a dialog with up to three buttons, two icons, a close button and four
 * texts.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
  public final Button positiveButton;

  public final Button negativeButton;

  public final ImageButton closeButton;

  public final Button neutralButton;

  public final ImageView iconView;

  public final ImageView secondIconView;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView firstDetailText;

  public final TextView secondDetailText;

  /**
   * Mapping is by position. Guidelines, thumbnails and inner layouts are passed in but not kept.
   */
  protected DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayoutTwo, Button firstButton, Button secondButton, ImageButton closeButton,
      Button thirdButton, Guideline guideline, Guideline guideline2, ImageView firstIcon,
      ImageView secondIcon, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, Guideline guideline8, ImageView firstThumb,
      ImageView secondThumb, ConstraintLayout layoutTopDetails, ConstraintLayout rootLayout,
      View dividerLine, ImageView plusSignImage, TextView dialogTitleTextView,
      TextView smsconsentTextView2, TextView dialogDescriptionTextView, TextView postSubmitTextView,
      TextView submitLoaderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = firstButton;
    this.negativeButton = secondButton;
    this.closeButton = closeButton;
    this.neutralButton = thirdButton;
    this.iconView = firstIcon;
    this.secondIconView = secondIcon;
    // titleText is taken from smsconsentTextView2, not from dialogTitleTextView.
    this.titleText = smsconsentTextView2;
    this.messageText = dialogDescriptionTextView;
    // The two detail texts are the post-submit and submit-loader text views, in that order.
    this.firstDetailText = postSubmitTextView;
    this.secondDetailText = submitLoaderTextView;
  }
}
