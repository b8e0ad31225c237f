/*
 * Binds a profile card: the photo, mask and overlay frames, an options button, chat, match and
 * detail rows, name, info and online-status views, and a CTA view. Its bindable state lives in
 * protected fields that only the concrete subclass writes, through the abstract setters. That
 * state covers highlighted, online and verified flags, brief info, chat details, photo details,
 * verification, basics, an image-load callback and a card listener. The getters read these fields
 * back. The constructor keeps 31 of the 37 views it receives, and the inflate pair builds
 * profile_card_image_container2 with the default component or a given one.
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
import com.zalvara.android.ui.relationship.views.CustomCTAView;

public abstract class ProfileCardImageContainerBinding extends ViewDataBinding {
  public final ConstraintLayout layoutProfileCard;

  public final PreviewableTagView expiringTagView;

  public final FrameLayout flContainerMask;

  public final FrameLayout flOtherMessages;

  public final FrameLayout flOtherMessagesCenter;

  public final FrameLayout flPhotoRequest;

  public final FrameLayout flRvGatedLayer;

  public final Guideline guideline20;

  /** The top of the photo, placed by the profile pages as a fraction of the card. */
  public final Guideline guidelineTopSection;

  public final ImageButton ibOptions;

  /**
   * A primitive, so false until setHighlighted runs; getHighlighted returns it.
   */
  protected boolean mIsHighlighted;

  public final ImageView imageViewSinglePhoto;

  /**
   * Reference fields like this one stay null until their setter runs in the subclass.
   */
  protected BriefInfo mBriefInfo;

  public final ImageView ivVerification;

  public final LinearLayout layoutCardInfo;

  public final LinearLayout layoutChat;

  public final LinearLayout layoutCardDetails;

  public final LinearLayout layoutMatch;

  public final LinearLayout linearLayoutOptions;

  public final CustomCTAView profileCardImageContainerCtaView;

  public final ProgressBar progressLoader;

  public final LinearLayout layoutPhotoCount;

  /**
   * Holds an ImageLoadCallback, written by setContactModel and read by getContactModel.
   */
  protected ImageLoadCallback mContactModel;

  protected ChatDetails mChatDetails;

  public final TextView tvVipName;

  public final TextView tvBasicInfo;

  public final TextView tvProfession;

  public final TextView tvLastOnline;

  public final TextView tvRegionalInfo;

  public final TextView tvLocationInfo;

  public final TextView tvName;

  /**
   * Typed as a plain View, so only View members are reachable without a cast.
   */
  public final View tvOnlinestatus;

  public final View viewGradient;

  protected PhotoDetails mPhotoDetails;

  /**
   * False until setOnline runs; read back through isOnline.
   */
  protected boolean mIsOnline;

  public final TextView tvPhotoCount;

  public final TextView tvYouAndThem;

  /**
   * False until setVerified runs. It is held apart from mVerification, and nothing in this class
   * ties the flag to that object.
   */
  protected boolean mIsVerified;

  protected Verification mVerification;

  protected Basic mBasic;

  /**
   * Holds a ProfileCardListener, written by setCardModel and read by getCardModel.
   */
  protected ProfileCardListener mCardModel;

  protected ProfileCardImageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutProfileCard, PreviewableTagView expiringTagView,
      FrameLayout flContainerMask, FrameLayout flImageViewSinglePhoto, FrameLayout flOtherMessages, FrameLayout flOtherMessagesCenter,
      FrameLayout flPhotoRequest, FrameLayout flRvGatedLayer, Guideline guideline18, Guideline guideline19,
      Guideline guideline20, Guideline guidelineProfileDetail, Guideline guidelineTopSection, ImageButton ibOptions,
      ImageView imageViewSinglePhoto, ImageView imgCamera, ImageView imgYouNHer, ImageView ivVerification,
      LinearLayout layoutCardInfo, LinearLayout layoutChat, LinearLayout layoutCardDetails,
      LinearLayout layoutMatch, LinearLayout linearLayoutOptions, CustomCTAView profileCardImageContainerCtaView, ProgressBar progressLoader,
      LinearLayout layoutPhotoCount, TextView tvVipName, TextView tvBasicInfo, TextView tvProfession,
      TextView tvLastOnline, TextView tvRegionalInfo, TextView tvLocationInfo, TextView tvName,
      View tvOnlinestatus, TextView tvPhotoCount, TextView tvYouAndThem, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    // Six received views are not stored: flImageViewSinglePhoto, guideline18, guideline19,
    // guidelineProfileDetail, imgCamera and imgYouNHer.
    this.layoutProfileCard = layoutProfileCard;
    this.expiringTagView = expiringTagView;
    this.flContainerMask = flContainerMask;
    this.flOtherMessages = flOtherMessages;
    this.flOtherMessagesCenter = flOtherMessagesCenter;
    this.flPhotoRequest = flPhotoRequest;
    this.flRvGatedLayer = flRvGatedLayer;
    this.guideline20 = guideline20;
    this.guidelineTopSection = guidelineTopSection;
    this.ibOptions = ibOptions;
    this.imageViewSinglePhoto = imageViewSinglePhoto;
    this.ivVerification = ivVerification;
    this.layoutCardInfo = layoutCardInfo;
    this.layoutChat = layoutChat;
    this.layoutCardDetails = layoutCardDetails;
    this.layoutMatch = layoutMatch;
    this.linearLayoutOptions = linearLayoutOptions;
    this.profileCardImageContainerCtaView = profileCardImageContainerCtaView;
    this.progressLoader = progressLoader;
    this.layoutPhotoCount = layoutPhotoCount;
    this.tvVipName = tvVipName;
    this.tvBasicInfo = tvBasicInfo;
    this.tvProfession = tvProfession;
    this.tvLastOnline = tvLastOnline;
    this.tvRegionalInfo = tvRegionalInfo;
    this.tvLocationInfo = tvLocationInfo;
    this.tvName = tvName;
    this.tvOnlinestatus = tvOnlinestatus;
    // viewGradient is the last parameter but is assigned before tvPhotoCount and tvYouAndThem.
    // Each is an independent final field, so the order has no effect.
    this.viewGradient = viewGradient;
    this.tvPhotoCount = tvPhotoCount;
    this.tvYouAndThem = tvYouAndThem;
  }

  /**
   * Each setter below is implemented by the concrete binding, which stores the value in the
   * matching protected field.
   */
  public abstract void setHighlighted(boolean highlighted);

  public abstract void setBriefInfo(BriefInfo briefInfo);

  public abstract void setContactModel(ImageLoadCallback contactModel);

  public abstract void setChatDetails(ChatDetails chatDetails);

  public abstract void setPhotoDetails(PhotoDetails photoDetails);

  public abstract void setOnline(boolean online);

  public abstract void setVerified(boolean verified);

  public abstract void setVerification(Verification verification);

  public abstract void setBasic(Basic basic);

  public abstract void setCardModel(ProfileCardListener cardModel);

  /**
   * The getters return the stored field as it is and trigger no rebind.
   */
  public boolean getHighlighted() {
    return mIsHighlighted;
  }

  public boolean isOnline() {
    return mIsOnline;
  }

  public boolean getVerified() {
    return mIsVerified;
  }

  public BriefInfo getBriefInfo() {
    return mBriefInfo;
  }

  public ImageLoadCallback getContactModel() {
    return mContactModel;
  }

  public ChatDetails getChatDetails() {
    return mChatDetails;
  }

  public PhotoDetails getPhotoDetails() {
    return mPhotoDetails;
  }

  public Verification getVerification() {
    return mVerification;
  }

  public Basic getBasic() {
    return mBasic;
  }

  public ProfileCardListener getCardModel() {
    return mCardModel;
  }

  public static ProfileCardImageContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCardImageContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // As with LayoutInflater, a true attachToRoot needs a non-null root. R is referenced by its
    // full name here.
    return (ProfileCardImageContainerBinding) ViewDataBinding.inflateInternal(inflater,
      com.sikhshaadi.android.R.layout.profile_card_image_container2, root, attachToRoot, component);
  }
}
