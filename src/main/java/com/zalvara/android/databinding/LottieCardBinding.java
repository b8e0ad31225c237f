/*
 * Abstract binding for an event card with an animation view, two cards, a button and a countdown
 * of days, hours, minutes and seconds. It declares no inflate or bind method and no variables. It
 * is only a typed holder that a subclass fills through the constructor.
 */
package com.zalvara.android.databinding;

import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class LottieCardBinding extends ViewDataBinding {

    // views
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final CardView btnContainer;
    public final com.google.android.material.button.MaterialButton btnCountMeIn;
    public final CardView content;
    public final android.widget.TextView tvDaysLeft;
    public final LinearLayout tvEventCountdown;
    public final android.widget.TextView tvEventDate;
    public final android.widget.TextView tvEventDescription;
    public final android.widget.TextView tvHoursLeft;
    public final android.widget.TextView tvMinutesLeft;
    public final android.widget.TextView tvSecondsLeft;

    /**
     * Of the sixteen view arguments, eleven are kept; ivStar, ivProfileProvide, dividerLine and
     * the two guidelines are accepted and dropped. Arguments are positional, and six share the
     * TextView type, so a subclass that passes them out of order still compiles but binds the
     * wrong text views.
     */
    protected LottieCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView animationView, android.widget.ImageView ivStar, android.widget.ImageView ivProfileProvide, CardView topCard, com.google.android.material.button.MaterialButton ivNotification, CardView bottomCard, android.view.View dividerLine, Guideline guideline4, Guideline guideline5, android.widget.TextView tvLabel, LinearLayout ll911, android.widget.TextView tvYesManMissedMeetCount, android.widget.TextView tvLabelColor, android.widget.TextView tvValueColor, android.widget.TextView tvTopFooter, android.widget.TextView tvAmountPrime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        // The top card becomes btnContainer and the bottom card becomes content.
        this.btnContainer = topCard;
        // The ivNotification view is a MaterialButton and is kept as btnCountMeIn.
        this.btnCountMeIn = ivNotification;
        this.content = bottomCard;
        this.tvDaysLeft = tvLabel;
        this.tvEventCountdown = ll911;
        // Fields take the names the live widget reads, in the order of the parameters: tvLabel
        // is tvDaysLeft, ll911 the countdown row, then date, description, hours, minutes, seconds.
        this.tvEventDate = tvYesManMissedMeetCount;
        this.tvEventDescription = tvLabelColor;
        this.tvHoursLeft = tvValueColor;
        this.tvMinutesLeft = tvTopFooter;
        this.tvSecondsLeft = tvAmountPrime;
    }
}
