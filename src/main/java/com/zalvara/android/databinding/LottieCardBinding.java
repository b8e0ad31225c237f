package com.zalvara.android.databinding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract card binding; star and profile images, divider and guidelines are taken but dropped.
 */
public abstract class LottieCardBinding extends ViewDataBinding {

    // views
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final CardView topCard;
    public final com.google.android.material.button.MaterialButton actionButton;
    public final CardView bottomCard;
    public final android.widget.TextView titleText;
    public final LinearLayout detailsLayout;
    public final android.widget.TextView labelText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView footerText;
    public final android.widget.TextView priceText;
    public final android.widget.TextView dateText;

    protected LottieCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget.ImageView ivStar, android.widget.ImageView ivProfileProvide, CardView topCard, com.google.android.material.button.MaterialButton ivNotification, CardView bottomCard, android.view.View dividerLine, Guideline guideline4, Guideline guideline5, android.widget.TextView tvLabel, LinearLayout ll911, android.widget.TextView tvYesManMissedMeetCount, android.widget.TextView tvLabelColor, android.widget.TextView tvValueColor, android.widget.TextView tvTopFooter, android.widget.TextView tvAmountPrime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.topCard = topCard;
        // The ivNotification view is a MaterialButton and is kept as actionButton.
        this.actionButton = ivNotification;
        this.bottomCard = bottomCard;
        this.titleText = tvLabel;
        this.detailsLayout = ll911;
        // Mapping runs one view off its name here: tvYesManMissedMeetCount goes to labelText, then
        // the color, footer and price views shift along, and tvLabel above is titleText.
        this.labelText = tvYesManMissedMeetCount;
        this.valueText = tvLabelColor;
        this.footerText = tvValueColor;
        this.priceText = tvTopFooter;
        this.dateText = tvAmountPrime;
    }
}
