/*
 * Gives typed access to the personalized upgrade banner under two naming schemes over the same
 * eight views. The constructor receives each view from a generated subclass under its
 * layout-derived name and then assigns the very same reference to a banner field. Both names
 * therefore always point at one view object, and a change made through either shows in the other.
 * Nothing is bound; instances come from inflate or from bind on a view already inflated from
 * card_banner_personalized.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sikhshaadi.android.R;

/**
 * Binding for card_banner_personalized: the inbox banner that invites an upgrade to contact a member, with the member's photo and name, the contact title and masked contact, the offer line and the view-plans button; the accept animation reads the same views under its banner names.
 */
public abstract class CardBannerPersonalizedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardBannerPersonalizedImgAvatar;

  @NonNull
  public final TextView cardBannerPersonalizedTxtName;

  @NonNull
  public final LinearLayout cardBannerPersonalizedSlideView;

  @NonNull
  public final TextView cardBannerPersonalizedTxtContactTitle;

  @NonNull
  public final TextView cardBannerPersonalizedTxtContact;

  @NonNull
  public final View cardBannerPersonalizedFadeView;

  @NonNull
  public final TextView cardBannerPersonalizedTxtOffer;

  @NonNull
  public final Button cardBannerPersonalizedBtnViewPlans;

  /*
   * The accept animation names the same views by their place in the banner.
   */
  @NonNull
  public final ImageView bannerPhoto;

  /**
   * Same object as cardBannerPersonalizedTxtName, the name text, despite being called status here.
   */
  @NonNull
  public final TextView bannerStatus;

  /**
   * Same LinearLayout as cardBannerPersonalizedSlideView.
   */
  @NonNull
  public final LinearLayout bannerContent;

  /**
   * bannerTitle and bannerSubtitle are the contact title and contact texts, and bannerAction is
   * the view-plans button.
   */
  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView bannerSubtitle;

  @NonNull
  public final Button bannerAction;

  /**
   * Same object as cardBannerPersonalizedFadeView, which is a plain View, so the icon field is
   * typed View rather than ImageView.
   */
  @NonNull
  public final View bannerIcon;

  /**
   * Same TextView as cardBannerPersonalizedTxtOffer.
   */
  @NonNull
  public final TextView bannerFooter;

  protected CardBannerPersonalizedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardBannerPersonalizedImgAvatar,
      TextView cardBannerPersonalizedTxtName,
      LinearLayout cardBannerPersonalizedSlideView,
      TextView cardBannerPersonalizedTxtContactTitle,
      TextView cardBannerPersonalizedTxtContact,
      View cardBannerPersonalizedFadeView,
      TextView cardBannerPersonalizedTxtOffer,
      Button cardBannerPersonalizedBtnViewPlans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBannerPersonalizedImgAvatar = cardBannerPersonalizedImgAvatar;
    this.cardBannerPersonalizedTxtName = cardBannerPersonalizedTxtName;
    this.cardBannerPersonalizedSlideView = cardBannerPersonalizedSlideView;
    this.cardBannerPersonalizedTxtContactTitle = cardBannerPersonalizedTxtContactTitle;
    this.cardBannerPersonalizedTxtContact = cardBannerPersonalizedTxtContact;
    this.cardBannerPersonalizedFadeView = cardBannerPersonalizedFadeView;
    this.cardBannerPersonalizedTxtOffer = cardBannerPersonalizedTxtOffer;
    this.cardBannerPersonalizedBtnViewPlans = cardBannerPersonalizedBtnViewPlans;
    // The aliases are taken from the parameters, not the fields, but both sets are final and
    // assigned once, so they stay identical for the binding's life. The pairs are photo to avatar,
    // status to name, content to slide view, title to contact title, subtitle to contact, action
    // to view-plans button, icon to fade view and footer to offer.
    this.bannerPhoto = cardBannerPersonalizedImgAvatar;
    this.bannerStatus = cardBannerPersonalizedTxtName;
    this.bannerContent = cardBannerPersonalizedSlideView;
    this.bannerTitle = cardBannerPersonalizedTxtContactTitle;
    this.bannerSubtitle = cardBannerPersonalizedTxtContact;
    this.bannerAction = cardBannerPersonalizedBtnViewPlans;
    this.bannerIcon = cardBannerPersonalizedFadeView;
    this.bannerFooter = cardBannerPersonalizedTxtOffer;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the tree is returned detached.
   */
  @NonNull
  public static CardBannerPersonalizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardBannerPersonalizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardBannerPersonalizedBinding>inflateInternal(inflater, R.layout.card_banner_personalized, root, attachToRoot, component);
  }

  /**
   * Detached inflate with the default component; the caller attaches the returned root.
   */
  @NonNull
  public static CardBannerPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardBannerPersonalizedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardBannerPersonalizedBinding>inflateInternal(inflater, R.layout.card_banner_personalized, null, false, component);
  }

  public static CardBannerPersonalizedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of card_banner_personalized.
   */
  @Deprecated
  public static CardBannerPersonalizedBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardBannerPersonalizedBinding)bind(component, view, R.layout.card_banner_personalized);
  }
}
