/*
 * Abstract binding for the image part of a profile details card. Its public final fields expose
 * frames, guidelines, image views, linear layouts, a progress bar and text views. It also holds
 * eleven variables, among them the profile data objects, a status string, three boolean flags, a
 * card listener and an image load callback. Subclasses implement every setter, while this class
 * only declares the protected fields they write. The static inflate methods build an instance from
 * R.layout.profile_details_card_image_container2.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.binding.ImageLoadCallback;
import com.zalvara.android.ui.inbox.expiring.PreviewableTagView;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.data.Basic;
import com.zalvara.android.ui.profile.detail.data.BriefInfo;
import com.zalvara.android.ui.profile.detail.data.ChatDetails;
import com.zalvara.android.ui.profile.detail.data.PhotoDetails;
import com.zalvara.android.ui.profile.detail.data.Verification;
import com.sikhshaadi.android.R;

public abstract class ProfileDetailsCardImageContainer2Binding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  
  public final PreviewableTagView expiringTagView;
  
  public final FrameLayout flContainerMask;
  
  public final FrameLayout flImageViewSinglePhoto;
  
  public final FrameLayout flOtherMessages;
  
  public final FrameLayout flOtherMessagesCenter;
  
  public final FrameLayout flPhotoRequest;
  
  public final Guideline guidelineTopSection;
  
  public final ImageButton primaryActionView;
  
  public final ImageView statusButton;
  
  public final ImageView profileImage;
  
  public final ImageView imgCamera;

  public final ImageView verifiedBadge;
  
  public final LinearLayout chatView;
  
  public final LinearLayout infoView;
  
  public final LinearLayout nameView;
  
  public final LinearLayout matchView;
  
  public final ProgressBar progressLoader;
  
  public final LinearLayout photoCountView;
  
  public final TextView vipNameText;
  
  public final TextView basicInfoText;
  
  public final TextView professionText;
  
  public final TextView onlineStatusText;
  
  public final TextView regionalInfoText;
  
  public final TextView locationInfoText;
  
  public final TextView cardNameText;
  
  /**
   * Declared as a plain View, so callers can use only View methods on it without a cast.
   */
  public final View tvOnlinestatus;
  
  public final TextView photoCountText;
  
  public final TextView youAndMeText;
  
  /**
   * None of the variable fields from here down has an initializer or a writer in this class, so
   * the object fields start as null and the boolean ones as false.
   */
  protected ImageLoadCallback mImageLoadCallback;
  
  protected BriefInfo mBriefInfo;
  
  protected Basic mBasic;
  
  protected PhotoDetails mPhotoDetails;
  
  protected Verification mVerification;
  
  protected ChatDetails mChatDetails;
  
  protected String mStatus;
  
  /**
   * Starts as false until setMasked is called.
   */
  protected boolean mMasked;
  
  protected boolean mStatusActive;
  
  protected ProfileCardListener mListener;
  
  /**
   * Like the other two boolean flags, this starts as false until its setter runs.
   */
  protected boolean mHasPhotos;
  
  /**
   * The constructor takes more views than it keeps: guideline18, guideline19, imgCamera, imgYouNHer and
   * viewGradient get no field.
   */
  protected ProfileDetailsCardImageContainer2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, PreviewableTagView expiringTagView, FrameLayout flContainerMask, FrameLayout flImageViewSinglePhoto, FrameLayout flOtherMessages, FrameLayout flOtherMessagesCenter, FrameLayout flPhotoRequest, Guideline guideline18, Guideline guideline19, Guideline guidelineTopSection, ImageButton primaryActionView, ImageView statusButton, ImageView profileImage, ImageView imgCamera, ImageView imgYouNHer, ImageView verifiedBadge, LinearLayout chatView, LinearLayout infoView, LinearLayout nameView, LinearLayout matchView, ProgressBar progressLoader, LinearLayout photoCountView, TextView vipNameText, TextView basicInfoText, TextView professionText, TextView onlineStatusText, TextView regionalInfoText, TextView locationInfoText, TextView cardNameText, View tvOnlinestatus, TextView photoCountText, TextView youAndMeText, View viewGradient) {
    // Each view kept by the constructor goes to the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.expiringTagView = expiringTagView;
    this.flContainerMask = flContainerMask;
    this.flImageViewSinglePhoto = flImageViewSinglePhoto;
    this.flOtherMessages = flOtherMessages;
    this.flOtherMessagesCenter = flOtherMessagesCenter;
    this.flPhotoRequest = flPhotoRequest;
    // Only the third guidelineTopSection passed in is stored, under the name guidelineTopSection.
    this.guidelineTopSection = guidelineTopSection;
    this.primaryActionView = primaryActionView;
    this.statusButton = statusButton;
    this.profileImage = profileImage;
    // imgCamera is assigned to a field here. Of the arguments, only guideline18, guideline19,
    // imgYouNHer and viewGradient have no field.
    this.imgCamera = imgCamera;
    this.verifiedBadge = verifiedBadge;
    this.chatView = chatView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.matchView = matchView;
    this.progressLoader = progressLoader;
    this.photoCountView = photoCountView;
    this.vipNameText = vipNameText;
    this.basicInfoText = basicInfoText;
    this.professionText = professionText;
    this.onlineStatusText = onlineStatusText;
    this.regionalInfoText = regionalInfoText;
    this.locationInfoText = locationInfoText;
    this.cardNameText = cardNameText;
    this.tvOnlinestatus = tvOnlinestatus;
    this.photoCountText = photoCountText;
    this.youAndMeText = youAndMeText;
  }
  
  /**
   * This setter and the ones after it are abstract, so the concrete subclass decides how each
   * value is stored and when the views are rebound.
   */
  public abstract void setBasic(Basic paramBasic);
  
  public abstract void setChatDetails(ChatDetails paramChatDetails);
  
  /**
   * Takes a primitive boolean, so, unlike the object setters, it cannot clear its field to null.
   */
  public abstract void setHasPhotos(boolean paramBoolean);
  
  public abstract void setBriefInfo(BriefInfo paramBriefInfo);
  
  public abstract void setStatusActive(boolean paramBoolean);
  
  public abstract void setMasked(boolean paramBoolean);
  
  public abstract void setListener(ProfileCardListener paramProfileCardListener);
  
  public abstract void setStatus(String paramString);
  
  public abstract void setImageLoadCallback(ImageLoadCallback paramImageLoadCallback);
  
  public abstract void setPhotoDetails(PhotoDetails paramPhotoDetails);
  
  public abstract void setVerification(Verification paramVerification);
  
  public static ProfileDetailsCardImageContainer2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ProfileDetailsCardImageContainer2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The cast expects the generated binding for this layout to be this type or a subclass of it.
    // The view is attached to root only when attachToRoot is true.
    return (ProfileDetailsCardImageContainer2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.profile_details_card_image_container2, root, attachToRoot, component);
  }
}
