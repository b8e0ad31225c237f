/*
 * Exposes the matches profile card's views and three binding variables. The constructor stores the
 * four views once. The setters setBorderType, setJustJoined and setMembershipTag are left abstract
 * for a concrete subclass, while each getter reads a protected @Bindable field. getJustJoined
 * reads showBadge and getMembershipTag reads label, so the accessor names and the field names
 * differ.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sikhshaadi.android.R;
import com.zalvara.android.ui.profile.card.v2.ProfileCardView2;
import com.zalvara.android.ui.profile.detail.data.BorderType;

/**
 * Abstract binding for the matches profile card (second layout): the card, its membership badge
 * and the border and badge variables.
 */
public abstract class ProfileCardBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView membershipBadge;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final ProfileCardView2 profileCard;

  @Bindable
  protected BorderType borderType;

  /**
   * A primitive boolean, so it starts false and getJustJoined never returns null.
   */
  @Bindable
  protected boolean showBadge;

  /**
   * May be null; getMembershipTag returns it unchanged.
   */
  @Bindable
  protected String label;

  /**
   * The four views arrive already cast by the concrete binding and are stored as given.
   */
  protected ProfileCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CardView cvRoot, ImageView membershipBadge, AppCompatImageView badgeIcon, ProfileCardView2 profileCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.membershipBadge = membershipBadge;
    this.badgeIcon = badgeIcon;
    this.profileCard = profileCard;
  }

  public abstract void setBorderType(@Nullable BorderType borderType);

  @Nullable
  public BorderType getBorderType() {
    return borderType;
  }

  public abstract void setJustJoined(boolean justJoined);

  public boolean getJustJoined() {
    return showBadge;
  }

  public abstract void setMembershipTag(@Nullable String membershipTag);

  @Nullable
  public String getMembershipTag() {
    return label;
  }

  @NonNull
  public static ProfileCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_delegate_matches_profile_card_2 and returns it typed as this class.
    return ViewDataBinding.<ProfileCardBindingBase>inflateInternal(inflater, R.layout.list_item_delegate_matches_profile_card_2, root, attachToRoot, component);
  }
}
