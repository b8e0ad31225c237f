/*
 * Exposes the views of the pending-profile stack card layout as public final fields, once under
 * descriptive names and again under the layout's id-style names. The constructor receives 37 views
 * by position and keeps 19 of them. Each field in the second group refers to one of the first
 * group's views. For example, btnUpgradeToViewMsg and actionButton are the same Button. inflate
 * passes the default binding component to inflateWithComponent, which inflates
 * item_stackcard_pending_profile_v4 and casts the result to this type.
 */
package com.zalvara.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvara.android.ui.custom.ActionButtonView;
import com.zalvara.android.ui.relationship.views.CustomCTAView;
import com.sikhshaadi.android.R;

public abstract class PendingProfileStackCardBinding extends ViewDataBinding {

    public final Button actionButton;

    public final CustomCTAView ctaView;

    public final ImageView photoImage;

    public final ImageView verifiedIcon;

    public final ImageView premiumIcon;

    public final ImageView likeIcon;

    public final ImageView shareIcon;

    public final AppCompatImageView moreIcon;

    public final ImageView blurIcon;

    public final ConstraintLayout infoLayout;

    public final TextView nameText;

    public final TextView ageText;

    public final TextView heightText;

    public final TextView professionText;

    public final TextView locationText;

    public final TextView religionText;

    public final TextView educationText;

    public final TextView incomeText;

    public final ConstraintLayout cardLayout;

    // The same views under their layout ids, as the stack card holder reads them.
    public final Button btnUpgradeToViewMsg;

    /**
     * Same ImageView as photoImage.
     */
    public final ImageView imgMessageLock;

    /**
     * Same ImageView as verifiedIcon.
     */
    public final ImageView imgTextDividerLine1;

    /**
     * Same ImageView as premiumIcon.
     */
    public final ImageView imgTextDividerLine2;

    /**
     * Same ImageView as shareIcon.
     */
    public final ImageView ivProfilePic;

    /**
     * Same view as moreIcon.
     */
    public final AppCompatImageView ivProfilePicPlaceholder;

    /**
     * Same ImageView as blurIcon.
     */
    public final ImageView ivVerification;

    /**
     * Same TextView as nameText. The id-style text fields follow the descriptive ones in order,
     * from ageText through incomeText.
     */
    public final TextView tvAgeHeight;

    public final TextView tvCastLanguage;

    public final TextView tvLocation;

    public final TextView tvMessage;

    public final TextView tvOccupation;

    public final TextView tvProfileName;

    public final TextView tvReceivedTime;

    public final TextView txtExpiringTag;

    /**
     * Same ConstraintLayout as cardLayout.
     */
    public final ConstraintLayout viewMessageState;

    /**
     * Stores 19 of its parameters. The two ActionButtonView parameters, the scrims, the
     * guidelines, the wish-list icons, the headers, backIcon, closeBtn and the two background
     * views are dropped.
     */
    protected PendingProfileStackCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button actionButton, ActionButtonView blurActionButton,
            ActionButtonView noHideActionButton, View photoScrim, ConstraintLayout actionsLayout,
            CustomCTAView ctaView, View infoScrim, Guideline guidelineTop, Guideline guidelineLeft,
            Guideline guideLineRight, Guideline guidelineHeader, Guideline guidelineContactUs,
            ImageView photoImage, ImageView verifiedIcon, ImageView premiumIcon,
            AppCompatImageView blurredWishListIcon, AppCompatImageView wishListIcon,
            ImageView likeIcon, ImageView shareIcon, AppCompatImageView moreIcon,
            ImageView blurIcon, FrameLayout headerLayout, AppCompatImageView backIcon,
            FrameLayout bottomSheetHeader, ConstraintLayout infoLayout, TextView nameText,
            TextView ageText, TextView heightText, TextView professionText, TextView locationText,
            TextView religionText, TextView educationText, TextView closeBtn, TextView incomeText,
            View nameTextBackground, LinearLayout ageHeightBackground,
            ConstraintLayout cardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.ctaView = ctaView;
        this.photoImage = photoImage;
        this.verifiedIcon = verifiedIcon;
        this.premiumIcon = premiumIcon;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.blurIcon = blurIcon;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.professionText = professionText;
        this.locationText = locationText;
        this.religionText = religionText;
        this.educationText = educationText;
        this.incomeText = incomeText;
        this.cardLayout = cardLayout;
        // Each alias takes the same reference as a descriptive field. A change made through
        // ivProfilePic is therefore a change to shareIcon, because both name one ImageView.
        // ctaView, likeIcon and infoLayout have no alias.
        this.btnUpgradeToViewMsg = actionButton;
        this.imgMessageLock = photoImage;
        this.imgTextDividerLine1 = verifiedIcon;
        this.imgTextDividerLine2 = premiumIcon;
        this.ivProfilePic = shareIcon;
        this.ivProfilePicPlaceholder = moreIcon;
        this.ivVerification = blurIcon;
        this.tvAgeHeight = nameText;
        this.tvCastLanguage = ageText;
        this.tvLocation = heightText;
        this.tvMessage = professionText;
        this.tvOccupation = locationText;
        this.tvProfileName = religionText;
        this.tvReceivedTime = educationText;
        this.txtExpiringTag = incomeText;
        this.viewMessageState = cardLayout;
    }

    @Deprecated
    public static PendingProfileStackCardBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast throws ClassCastException if the inflated layout is bound to a class that is
        // not this type.
        return (PendingProfileStackCardBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_stackcard_pending_profile_v4, root, attachToRoot, component);
    }

    /**
     * Uses DataBindingUtil's default component, which is whatever was last set with
     * setDefaultComponent.
     */
    public static PendingProfileStackCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
