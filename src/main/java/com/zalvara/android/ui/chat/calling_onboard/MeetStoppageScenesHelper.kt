/*
 * Adds extension functions to MeetStoppageNewUsersActivity that play a two-step "all set" scene
 * sequence, using premium or free layouts based on the preference helper. showAllSetInitialScene
 * fades in the first layout. A listener on one of its fades then launches a coroutine that waits
 * briefly and calls showAllSetFinalScene, so the second scene follows without user input. Every
 * scene is inflated against the activity's sceneContainer and passed to createScene and goToScene.
 * The final scene wires its button to CTA tracking and exit, and for free members it also opens
 * the payment flow.
 */
package com.zalvara.android.ui.chat.calling_onboard

import android.view.Gravity
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet
import com.zalvara.android.databinding.AllSetBase
import com.zalvara.android.databinding.MeetSettingsFreeBinding
import com.zalvara.android.databinding.MeetSettingsFreeSuccessBinding
import com.zalvara.android.databinding.MeetSettingsPremiumAllSetBinding
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.stoppage.meet_settings.exitWithAnimation
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun MeetStoppageNewUsersActivity.showAllSetInitialScene() {
    // showAllSetFinalScene reads the same preference again, so both scenes take the same branch as
    // long as the premium flag does not change between them.
    if (appPreferenceHelper.isMemberPremium()) {
        val binding = AllSetBase.inflate(layoutInflater, this.binding.sceneContainer, false)
        val enterSet = TransitionSet().apply {
            addTransition(Fade(Fade.IN).apply {
                duration = 250
                addTarget(R.id.tv_all_set)
            })
            addTransition(Fade(Fade.IN).apply {
                duration = 250
                addTarget(R.id.tv_description)
                // The delay makes the description start after the heading's fade has begun.
                startDelay = 250
                // The listener sits on the later of the two fades, so the move to the final scene
                // is triggered when the description's fade ends.
                addListener(PremiumSceneTransitionListener(this@showAllSetInitialScene))
            })
            duration = 500
            interpolator = LinearInterpolator()
        }
        goToScene(createScene(binding), enterSet)
    } else
    {
        val binding = MeetSettingsFreeSuccessBinding.inflate(layoutInflater, this.binding.sceneContainer, false)
        val enterSet = TransitionSet().apply {
            addTransition(Fade(Fade.IN).apply {
                duration = 250
                addTarget(R.id.tv_can_receive_call)
                // The free scene has a single fade, so the chain to the final scene hangs on it.
                addListener(FreeSceneTransitionListener(this@showAllSetInitialScene))
            })
            duration = 500
            interpolator = LinearInterpolator()
        }
        goToScene(createScene(binding), enterSet)
    }
}

fun MeetStoppageNewUsersActivity.showAllSetFinalScene() {
    if (appPreferenceHelper.isMemberPremium()) {
        val binding = MeetSettingsPremiumAllSetBinding.inflate(layoutInflater, this.binding.sceneContainer, false)
        binding.btnAction.setOnClickListener {
            ctaTracking.trackCta("meet_stoppage_new_users", "okay_got_it_clicked")
            // Logs the CTA first, then leaves through exitWithAnimation.
            this.exitWithAnimation()
        }
        // Passed to the binding so the layout can show gender-dependent content.
        binding.gender = appPreferenceHelper.getGender()
        val premiumTransition = TransitionSet().apply {
            // tv_all_set and tv_description exist in both premium layouts, so ChangeBounds moves
            // them from their initial positions to the new ones.
            addTransition(ChangeBounds().apply {
                addTarget(R.id.tv_all_set)
                addTarget(R.id.tv_description)
            })
            addTransition(Slide(Gravity.BOTTOM).apply {
                addTarget(R.id.iv_all_set)
                // The image slides up from the bottom 100 ms after the text starts moving, and it
                // decelerates as it arrives.
                startDelay = 100
                interpolator = DecelerateInterpolator()
            })
            duration = 450
        }
        goToScene(createScene(binding), premiumTransition)
    } else {
        val binding = MeetSettingsFreeBinding.inflate(layoutInflater, this.binding.sceneContainer, false)
        binding.btnAction.setOnClickListener {
            ctaTracking.trackCta("meet_stoppage_new_users", "upgrade_now_clicked")
            val eventTrackingData = EventTrackingData(
                eventSource = "app_stoppage_zalvara_meet",
                eventLocation = "app_stoppage",
                actionSource = "app_stoppage",
                paymentSource = "app_stoppage_zalvara_meet",
            )
            // Opens the payment screen with a referral built from the tracking data above and
            // "upgrade_now", then exits this screen.
            ZalvaraUtils.showPaymentActivityReferral(this, "chat_video_call_settings_new_user", null, PaymentUtils.getPaymentReferralModel(eventTrackingData, "upgrade_now"))
            this.exitWithAnimation()
        }
        binding.gender = appPreferenceHelper.getGender()
        val premiumTransition = TransitionSet().apply {
            addTransition(ChangeBounds().apply {
                // tv_can_receive_call appears in both free layouts, so it is moved rather than
                // faded.
                addTarget(R.id.tv_can_receive_call)
            })
            addTransition(Slide(Gravity.BOTTOM).apply {
                addTarget(R.id.iv_all_set)
                startDelay = 100
                interpolator = DecelerateInterpolator()
            })
            addTransition(Fade().apply {
                addTarget(R.id.btn_upgrade_now)
                addTarget(R.id.tv_dont_like_to_wait)
                // The upgrade button and its caption fade in 200 ms in, after the image slide has
                // started at 100 ms.
                startDelay = 200
            })
            duration = 450
        }
        goToScene(createScene(binding), premiumTransition)
    }
}

/**
 * Shows the final scene 300 ms after the free fade ends. The coroutine runs in lifecycleScope, so
 * it is cancelled if the activity is destroyed during the wait.
 */
private class FreeSceneTransitionListener(private val activity: MeetStoppageNewUsersActivity) : androidx.transition.TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: androidx.transition.Transition) {
        activity.lifecycleScope.launch {
            delay(300L)
            activity.showAllSetFinalScene()
        }
    }
}

/**
 * Does the same as the free listener for the premium path, but waits only 200 ms.
 */
private class PremiumSceneTransitionListener(private val activity: MeetStoppageNewUsersActivity) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        activity.lifecycleScope.launch {
            delay(200L)
            activity.showAllSetFinalScene()
        }
    }
}
