/*
 * Abstract binding for an inbox card layout that exposes its views as public final fields and
 * holds three variables: a SectionActionListener, an InboxProfileCardData and a
 * ProfileCardListener. A subclass finds the views, passes them positionally to the protected
 * constructor and implements the three setters. Those setters must store into the protected
 * m-prefixed fields for the getters to return the values. Creation goes through inflate(), which
 * passes this layout id to ViewDataBinding.inflateInternal and casts the result.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.ArcView;
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileCardData;
import com.zalvara.android.ui.profile.card.ProfileCardListener;
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.zalvara.android.utils.CircleImageView;
import com.sikhshaadi.android.R;

/**
 * Abstract, so inflate() returns a subclass instance, and code holding this type sees only the
 * fields, getters and setters declared here.
 */
public abstract class InboxListCardBinding extends ViewDataBinding {

  /**
   * Every view field is final and set once in the constructor, so callers reach views directly
   * instead of looking them up by id; a field is null only if the subclass passes null for it.
   */
  public final CardView cardRoot;

  public final Button actionButton;

  public final TextView nameText;

  public final Button secondActionButton;

  public final ImageView photoImage;

  public final TextView ageText;

  public final TextView heightText;

  public final TextView professionText;

  public final TextView locationText;

  public final CustomCTAView ctaView;

  public final Button ctaButton;

  public final ImageView statusImage;

  public final FrameLayout photoContainer;

  public final CardView photoCard;

  /**
   * CircleImageView is the app's own class from its utils package, and CustomCTAView above comes
   * from its relationship views package; the other view types are platform or library widgets.
   */
  public final CircleImageView circlePhoto;

  public final ImageView verifiedImage;

  public final LinearLayout detailsLayout;

  public final LinearLayout actionsLayout;

  public final RelativeLayout topRow;

  public final RelativeLayout middleRow;

  public final RelativeLayout bottomRow;

  public final TextView timeText;

  public final TextView timeStampText;

  public final TextView tagText;

  public final TextView statusText;

  public final TextView countText;

  public final TextView badgeText;

  public final AppCompatImageView starImage;

  public final ConstraintLayout contentLayout;

  public final RelativeLayout footerLayout;

  public final TextView footerText;

  public final TextView extraText;

  public final TextView extraTextTwo;

  public final TextView extraTextThree;

  public final TextView extraTextFour;

  public final TextView extraTextFive;

  public final ConstraintLayout bottomLayout;

  public final TextView bottomText;

  /** The banner that stands in for the card after an accept, and the card parts it fades. */
  public final FrameLayout bannerContainer;

  public final CardView itemInboxProfileCvParent;

  public final ImageView ivRecentlyJoinedBadge;

  public final RelativeLayout itemInboxProfileRlParent;

  public final LinearLayout itemInboxProfileLlUserQuickInfo;

  public final RelativeLayout itemInboxProfileRlTwoPartyPay;

  public final LinearLayout tagAndDurationParent;

  public final RelativeLayout itemInboxProfileRlPremiumMessage;

  public final TextView tvInfo;

  public final ImageView cardBannerPersonalizedImgAvatar;

  public final TextView cardBannerPersonalizedTxtName;

  public final TextView cardBannerPersonalizedTxtContactTitle;

  public final TextView cardBannerPersonalizedTxtContact;

  public final TextView cardBannerPersonalizedTxtOffer;

  public final Button cardBannerPersonalizedBtnViewPlans;

  /**
   * Starts null; the subclass setter stores the value here, and getProfileDetailItem() returns it.
   */
  protected SectionActionListener mProfileDetailItem;

  /**
   * Follows the same pattern for the card data that getInboxItem() returns.
   */
  protected InboxProfileCardData mInboxItem;

  /**
   * Follows the same pattern for getProfileCardItem().
   */
  protected ProfileCardListener mProfileCardItem;

  /**
   * Parameters are positional, so the subclass must pass each view in exactly this order; because
   * many share a type, such as the TextViews, a swapped pair still compiles and binds the wrong
   * view to a field.
   */
  protected InboxListCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRoot, ConstraintLayout cardLayout, Button actionButton,
      TextView nameText, Button thirdActionButton,
      Button secondActionButton, ImageView photoImage, TextView ageText,
      TextView heightText, TextView extraLabel,
      TextView professionText, TextView locationText,
      CustomCTAView ctaView, Button ctaButton, ArcView photoArc,
      ImageView statusImage, FrameLayout photoContainer,
      ConstraintLayout cardContainer, CardView photoCard,
      CircleImageView circlePhoto, ImageView verifiedImage,
      LinearLayout detailsLayout, LinearLayout actionsLayout,
      RelativeLayout topRow, RelativeLayout middleRow,
      RelativeLayout bottomRow, TextView timeText,
      TextView timeStampText, TextView tagText, TextView statusText,
      TextView countText, TextView badgeText,
      AppCompatImageView starImage, Barrier nameBarrier,
      ConstraintLayout contentLayout, RelativeLayout footerLayout,
      TextView footerText, TextView extraText, TextView extraTextTwo,
      TextView extraTextThree, TextView extraTextFour,
      TextView extraTextFive, ConstraintLayout bottomLayout,
      TextView bottomText,
      FrameLayout bannerContainer,
      CardView itemInboxProfileCvParent,
      ImageView ivRecentlyJoinedBadge,
      RelativeLayout itemInboxProfileRlParent,
      LinearLayout itemInboxProfileLlUserQuickInfo,
      RelativeLayout itemInboxProfileRlTwoPartyPay,
      LinearLayout tagAndDurationParent,
      RelativeLayout itemInboxProfileRlPremiumMessage,
      TextView tvInfo,
      ImageView cardBannerPersonalizedImgAvatar,
      TextView cardBannerPersonalizedTxtName,
      TextView cardBannerPersonalizedTxtContactTitle,
      TextView cardBannerPersonalizedTxtContact,
      TextView cardBannerPersonalizedTxtOffer,
      Button cardBannerPersonalizedBtnViewPlans) {
        // The base class receives the binding component, the root and the count of observed local
        // fields, and the remaining arguments only fill this class's fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.actionButton = actionButton;
        this.nameText = nameText;
        this.secondActionButton = secondActionButton;
        this.photoImage = photoImage;
        this.ageText = ageText;
        this.heightText = heightText;
        this.professionText = professionText;
        this.locationText = locationText;
        this.ctaView = ctaView;
        this.ctaButton = ctaButton;
        this.statusImage = statusImage;
        this.photoContainer = photoContainer;
        this.photoCard = photoCard;
        this.circlePhoto = circlePhoto;
        this.verifiedImage = verifiedImage;
        this.detailsLayout = detailsLayout;
        this.actionsLayout = actionsLayout;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.timeText = timeText;
        this.timeStampText = timeStampText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.countText = countText;
        this.badgeText = badgeText;
        this.starImage = starImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.extraText = extraText;
        this.extraTextTwo = extraTextTwo;
        this.extraTextThree = extraTextThree;
        this.extraTextFour = extraTextFour;
        this.extraTextFive = extraTextFive;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.bannerContainer = bannerContainer;
        this.itemInboxProfileCvParent = itemInboxProfileCvParent;
        this.ivRecentlyJoinedBadge = ivRecentlyJoinedBadge;
        this.itemInboxProfileRlParent = itemInboxProfileRlParent;
        this.itemInboxProfileLlUserQuickInfo = itemInboxProfileLlUserQuickInfo;
        this.itemInboxProfileRlTwoPartyPay = itemInboxProfileRlTwoPartyPay;
        this.tagAndDurationParent = tagAndDurationParent;
        this.itemInboxProfileRlPremiumMessage = itemInboxProfileRlPremiumMessage;
        this.tvInfo = tvInfo;
        this.cardBannerPersonalizedImgAvatar = cardBannerPersonalizedImgAvatar;
        this.cardBannerPersonalizedTxtName = cardBannerPersonalizedTxtName;
        this.cardBannerPersonalizedTxtContactTitle = cardBannerPersonalizedTxtContactTitle;
        this.cardBannerPersonalizedTxtContact = cardBannerPersonalizedTxtContact;
        this.cardBannerPersonalizedTxtOffer = cardBannerPersonalizedTxtOffer;
        this.cardBannerPersonalizedBtnViewPlans = cardBannerPersonalizedBtnViewPlans;
    }

  /**
   * Each setter is implemented by the subclass, and until it runs the matching getter returns
   * null.
   */
  public abstract void setProfileDetailItem(SectionActionListener profileDetailItem);

  public abstract void setInboxItem(InboxProfileCardData inboxItem);

  public abstract void setProfileCardItem(ProfileCardListener profileCardItem);

  /**
   * Each getter returns the stored reference itself, not a copy.
   */
  public SectionActionListener getProfileDetailItem() {
    return mProfileDetailItem;
  }

  public InboxProfileCardData getInboxItem() {
    return mInboxItem;
  }

  public ProfileCardListener getProfileCardItem() {
    return mProfileCardItem;
  }

  /**
   * With attachToRoot true the inflated card is added to root, as with LayoutInflater; with false,
   * root only supplies layout parameters.
   */
  public static InboxListCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). Callers pass only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: the component argument goes straight to inflateInternal, and the cast assumes the
   * layout is bound to this class.
   */
  @Deprecated
  public static InboxListCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // R.layout.layout_inbox_list_card must be the layout whose binding extends this class, or the
    // cast throws ClassCastException.
    return (InboxListCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_inbox_list_card, root, attachToRoot, component);
  }

}
