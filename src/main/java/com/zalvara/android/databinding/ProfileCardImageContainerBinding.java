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

/**
 * Abstract binding for a profile card image container, holding view references plus the data
 * objects bound into them.
 */
public abstract class ProfileCardImageContainerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final PreviewableTagView previewTag;

  public final FrameLayout frameOne;

  public final FrameLayout frameTwo;

  public final FrameLayout frameThree;

  public final FrameLayout frameFour;

  public final FrameLayout frameFive;

  public final Guideline guidelineCenter;

  public final ImageButton closeButton;

  /**
   * The primitive booleans default to false until their setter runs, unlike the object fields,
   * which default to null.
   */
  protected boolean mIsHighlighted;

  public final ImageView photoView;

  protected BriefInfo mBriefInfo;

  public final ImageView verifiedIcon;

  public final LinearLayout infoRowOne;

  public final LinearLayout infoRowTwo;

  public final LinearLayout infoRowThree;

  public final LinearLayout infoRowFour;

  public final CustomCTAView ctaView;

  public final ProgressBar progressBar;

  public final LinearLayout footerLayout;

  /**
   * The field name mContactModel holds an ImageLoadCallback. Callers set it through
   * setContactModel.
   */
  protected ImageLoadCallback mContactModel;

  protected ChatDetails mChatDetails;

  public final TextView nameText;

  public final TextView ageText;

  public final TextView cityText;

  public final TextView professionText;

  public final TextView heightText;

  public final TextView religionText;

  public final TextView casteText;

  public final View dividerView;

  protected PhotoDetails mPhotoDetails;

  protected boolean mIsOnline;

  public final TextView statusText;

  public final TextView lastSeenText;

  protected boolean mIsVerified;

  protected Verification mVerification;

  protected Basic mBasic;

  /**
   * The field name mCardModel holds a ProfileCardListener. Callers set it through setCardModel.
   */
  protected ProfileCardListener mCardModel;

  /**
   * The argument order must match the generated subclass. Only some arguments become fields, each
   * by position.
   */
  protected ProfileCardImageContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, PreviewableTagView previewTag,
      FrameLayout frameOne, FrameLayout uDHintFrame, FrameLayout frameTwo, FrameLayout frameThree,
      FrameLayout frameFour, FrameLayout frameFive, Guideline guideline, Guideline guideline6,
      Guideline guidelineCenter, Guideline guideline7, Guideline guideline11, ImageButton closeButton,
      ImageView photoView, ImageView animationDog, ImageView onboardingIcon, ImageView verifiedIcon,
      LinearLayout infoRowOne, LinearLayout infoRowTwo, LinearLayout infoRowThree,
      LinearLayout infoRowFour, CustomCTAView ctaView, ProgressBar progressBar,
      LinearLayout footerLayout, TextView nameText, TextView ageText, TextView cityText,
      TextView professionText, TextView heightText, TextView religionText, TextView casteText,
      View dividerView2, TextView statusText, TextView lastSeenText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewTag = previewTag;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.frameFive = frameFive;
    this.guidelineCenter = guidelineCenter;
    this.closeButton = closeButton;
    this.photoView = photoView;
    this.verifiedIcon = verifiedIcon;
    this.infoRowOne = infoRowOne;
    this.infoRowTwo = infoRowTwo;
    this.infoRowThree = infoRowThree;
    this.infoRowFour = infoRowFour;
    this.ctaView = ctaView;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.professionText = professionText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.casteText = casteText;
    // The dividerView field takes the dividerView2 argument, not the last argument named
    // dividerView.
    this.dividerView = dividerView2;
    this.statusText = statusText;
    this.lastSeenText = lastSeenText;
  }

  /**
   * Each setter stores its value and schedules a rebind in the subclass. Nulls are accepted for
   * the object types.
   */
  public abstract void setIsHighlighted(boolean isHighlighted);

  public abstract void setBriefInfo(BriefInfo briefInfo);

  public abstract void setContactModel(ImageLoadCallback contactModel);

  public abstract void setChatDetails(ChatDetails chatDetails);

  public abstract void setPhotoDetails(PhotoDetails photoDetails);

  public abstract void setIsOnline(boolean isOnline);

  public abstract void setIsVerified(boolean isVerified);

  public abstract void setVerification(Verification verification);

  public abstract void setBasic(Basic basic);

  public abstract void setCardModel(ProfileCardListener cardModel);

  public static ProfileCardImageContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. This overload delegates to the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCardImageContainerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates profile_card_image_container2. The cast holds only because that layout generates
    // this binding type.
    return (ProfileCardImageContainerBinding) ViewDataBinding.inflateInternal(inflater,
      com.sikhshaadi.android.R.layout.profile_card_image_container2, root, attachToRoot, component);
  }
}
