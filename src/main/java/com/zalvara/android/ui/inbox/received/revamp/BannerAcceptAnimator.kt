package com.zalvara.android.ui.inbox.received.revamp

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.databinding.CardBannerPersonalizedBinding
import com.zalvara.android.databinding.InboxListCardBinding
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.inbox.base.banner.PersonalizedBannerBinder
import com.zalvara.android.utils.PaymentUtils

/**
 * Returns null and does nothing when banner is null; otherwise returns the scene that replaces
 * photoCard.
 */
fun InboxListCardBinding.startAnimationForBanner(banner: BannerProfileData?, eventJourney: EventTrackingData, onEndAction: (pid: String) -> Unit): Scene? {
    if (banner != null) {
        val root = this.root
        val bannerBinding = CardBannerPersonalizedBinding.inflate(LayoutInflater.from(root.context))
        // The banner layout replaces the contents of photoCard when the scene is entered.
        val scene = Scene(photoCard, bannerBinding.root)
        // These card views are faded out first, then restored to full alpha when the transition
        // ends.
        val views = listOf(itemInboxProfileLlUserQuickInfo, itemInboxProfileRlTwoPartyPay, tagAndDurationParent,
                itemInboxProfileRlPremiumMessage, tvInfo, ctaView)
        val transitionSet = TransitionSet().apply {
            M0(400L)
            x0(200L)
            // The card's photo and status line up with the banner's photo and status through
            // shared bounds changes.
            G0(TransitionSet().apply {
                G0(ChangeBounds())
                c(circlePhoto)
                c(bannerBinding.bannerPhoto)
                c(statusText)
                c(bannerBinding.bannerStatus)
            })
            G0(Slide(Gravity.TOP).apply {
                c(bannerBinding.bannerContent)
            })
            G0(Fade(Fade.IN).apply {
                c(bannerBinding.bannerTitle)
                c(bannerBinding.bannerSubtitle)
                c(bannerBinding.bannerAction)
                c(bannerBinding.bannerIcon)
                c(bannerBinding.bannerFooter)
                // The banner's text and buttons fade in on their own 200 ms timing.
                x0(200L)
            })
            setInterpolator(i.f.a.a.b())
            P0(0)
            a(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // Alpha is reset because the views were animated out before the scene change.
                    views.forEach { it.alpha = 1f }
                    // The banner's memberlogin, set from the profileId, is passed to the caller
                    // once the banner is shown.
                    onEndAction(banner.memberlogin)
                }
            })
        }
        // starImage is faded along with the card views but is not restored at the transition's
        // end.
        ViewAnimator.animate(*views.toTypedArray(), starImage).apply {
            g()
            e(200L)
            interpolator(AccelerateInterpolator())
            onStart(object : AnimationListener.Start {
                override fun onStart() {

                }
            })
            onStop(object : AnimationListener.Stop {
                override fun onStop() {
                    // The delayed transition must begin before the scene is entered, so that it
                    // captures the change; both happen only after the fade-out stops.
                    TransitionManager.beginDelayedTransition(root as ViewGroup, transitionSet)
                    scene.a()
                }
            })
        }.let {
            // The banner is bound right away, while the fade-out animation is set up to run.
            PersonalizedBannerBinder.bind(bannerBinding, banner, "Accept_Success",
                    PaymentUtils.getPaymentReferralModel(eventJourney)) {
                it.w()
            }
        }
        return scene
    }
    return null
}
