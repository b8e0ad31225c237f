/*
 * Plays the accept animation on an inbox card. The card's detail views first fade out, and the
 * fade's stop callback starts a delayed transition and swaps the photo area for a personalized
 * banner scene. When the transition ends, its listener restores the faded views and reports the
 * banner's member id. The fade starts only from the callback handed to bindData, so nothing moves
 * until bindData invokes that callback.
 */
package com.zalvara.android.ui.inbox.received.revamp

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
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
import com.zalvara.android.ui.inbox.base.banner.bindData
import com.zalvara.android.utils.PaymentUtils

fun InboxListCardBinding.startAnimationForBanner(banner: BannerProfileData?, eventJourney: EventTrackingData, onEndAction: (pid: String) -> Unit): Scene? {
    // With a null banner nothing is inflated or animated, and the function returns null.
    if (banner != null) {
        val root = this.root
        val bannerBinding = CardBannerPersonalizedBinding.inflate(LayoutInflater.from(root.context))
        // Entering this scene replaces the contents of photoCard with the banner layout.
        val scene = Scene(photoCard, bannerBinding.root)
        val views = listOf(itemInboxProfileLlUserQuickInfo, itemInboxProfileRlTwoPartyPay, tagAndDurationParent,
                itemInboxProfileRlPremiumMessage, tvInfo, ctaView)
        // Waits 400 ms after beginDelayedTransition, then runs its three child transitions
        // together for 200 ms each.
        val transitionSet = TransitionSet().apply {
            setStartDelay(400L)
            setDuration(200L)
            // ChangeBounds animates the position and size of the card's photo and status views and
            // of the banner's matching views across the swap.
            addTransition(TransitionSet().apply {
                addTransition(ChangeBounds())
                addTarget(circlePhoto)
                addTarget(bannerBinding.bannerPhoto)
                addTarget(statusText)
                addTarget(bannerBinding.bannerStatus)
            })
            addTransition(Slide(Gravity.TOP).apply {
                addTarget(bannerBinding.bannerContent)
            })
            addTransition(Fade(Fade.IN).apply {
                addTarget(bannerBinding.bannerTitle)
                addTarget(bannerBinding.bannerSubtitle)
                addTarget(bannerBinding.bannerAction)
                addTarget(bannerBinding.bannerIcon)
                addTarget(bannerBinding.bannerFooter)
                setDuration(200L)
            })
            setInterpolator(FastOutSlowInInterpolator())
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            addListener(object : TransitionListenerAdapter() {
                override fun onTransitionEnd(transition: Transition) {
                    // The fade-out left these views at zero alpha, so they are set back to fully
                    // visible once the banner is in place.
                    views.forEach { it.alpha = 1f }
                    onEndAction(banner.memberlogin)
                }
            })
        }
        ViewAnimator.animate(*views.toTypedArray(), starImage).apply {
            fadeOut()
            duration(200L)
            interpolator(AccelerateInterpolator())
            onStart(object : AnimationListener.Start {
                override fun onStart() {

                }
            })
            onStop(object : AnimationListener.Stop {
                override fun onStop() {
                    // beginDelayedTransition must run before scene.enter so the transition records
                    // the layout both before and after the swap.
                    TransitionManager.beginDelayedTransition(root as ViewGroup, transitionSet)
                    scene.enter()
                }
            })
        }.let {
            bannerBinding.bindData(banner, "Accept_Success",
                    PaymentUtils.getPaymentReferralModel(eventJourney)) {
                it.start()
            }
        }
        return scene
    }
    return null
}
