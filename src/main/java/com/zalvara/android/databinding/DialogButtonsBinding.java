/*
 * Gives one dialog's views two sets of names. The generic set covers positive, negative, neutral
 * and close buttons, two icons and four texts; the other set uses the photo-sheet names. Each
 * field in the second set is assigned the same view as a field in the first, so both names reach
 * one object and a change through either shows in both. The constructor receives guidelines,
 * layouts, a divider and a plus-sign image that it does not store.
 */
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

  /*
   * The contextual photo sheet names the same views by their use: the gallery (add photo),
   * camera, Facebook and close buttons, the member's and the profile's avatars, and the profile's
   * name, the member's name, the can't-see line and the no-response line.
   */
  public final Button btnGallery;
  public final Button btnCamera;
  public final Button btnFacebook;
  public final ImageButton btnClose;
  public final ImageView ivUser;
  public final ImageView ivProfile;
  public final TextView tvRightName;
  public final TextView tvDescription;
  public final TextView tvCantSee;
  public final TextView tvNoResponse;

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
    // firstButton, secondButton and thirdButton become the positive, negative and neutral buttons.
    // The title is smsconsentTextView2 and the message is dialogDescriptionTextView.
    this.positiveButton = firstButton;
    this.negativeButton = secondButton;
    this.closeButton = closeButton;
    this.neutralButton = thirdButton;
    this.iconView = firstIcon;
    this.secondIconView = secondIcon;
    this.titleText = smsconsentTextView2;
    this.messageText = dialogDescriptionTextView;
    this.firstDetailText = postSubmitTextView;
    this.secondDetailText = submitLoaderTextView;
    // Shared pairs: btnGallery with positiveButton, btnCamera with negativeButton, the third photo
    // button with neutralButton, btnClose with closeButton, ivUser with iconView and ivProfile
    // with secondIconView.
    this.btnGallery = firstButton;
    this.btnCamera = secondButton;
    this.btnFacebook = thirdButton;
    this.btnClose = closeButton;
    this.ivUser = firstIcon;
    this.ivProfile = secondIcon;
    // The text pairs run in reverse order. tvRightName shares secondDetailText, tvDescription
    // shares firstDetailText, tvCantSee shares messageText and tvNoResponse shares titleText.
    this.tvRightName = submitLoaderTextView;
    this.tvDescription = postSubmitTextView;
    this.tvCantSee = dialogDescriptionTextView;
    this.tvNoResponse = smsconsentTextView2;
  }
}
