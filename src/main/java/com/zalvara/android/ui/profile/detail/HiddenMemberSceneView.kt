/*
 * Shows a full-screen "hidden member" scene inside a container view and starts a countdown that
 * hands control back through a callback. A caller picks the male or female form with
 * showHiddenState, which fills the image and subtitle on a lazily inflated binding and then swaps
 * it into the container with a scene transition. Separately, restartTimer runs a three-second
 * countdown whose ticks reveal the card and whose end calls onTimerFinished. The binding and the
 * timer are created on first use and shared by every call, so later calls rewrite the same views.
 */
package com.zalvara.android.ui.profile.detail

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.Scene
import androidx.transition.TransitionManager
import com.zalvara.android.databinding.MemberProfileHiddenBinding
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.sikhshaadi.android.R

internal class HiddenMemberSceneView(
    private val context: Context,
    private val inflater: LayoutInflater,
    private val containerView: View,
    visible: Boolean,
    profileType: ProfileTypeConstants,
    onTimerFinished: (() -> Unit)?
) {
    /**
     * Inflated without a parent on first access and attached to the container only when
     * beginTransition runs.
     */
    private val binding: MemberProfileHiddenBinding by lazy {
        MemberProfileHiddenBinding.inflate(inflater)
    }

    private val hideTimer: CountDownTimer by lazy {
        // Runs for 3000 ms with a tick every 1000 ms, so onTick fires about three times before
        // onFinish.
        object : CountDownTimer(3000L, 1000L) {
            override fun onTick(timeLeft: Long) {
                // Each tick shows the card and sets the moving-in text again, so the card is
                // visible from the first tick even if it started hidden.
                binding.profileHiddenCard.visibility = View.VISIBLE

                binding.sceneHiddenMemberTxtMovingIn.text =
                    context.getString(R.string.moving_to_next_Profile_in_5_secs)
            }

            override fun onFinish() {
                // Does nothing when no callback was given.
                onTimerFinished?.invoke()
            }
        }
    }

    /**
     * Any gender other than MALE or FEMALE leaves the views untouched and starts no transition.
     */
    fun showHiddenState(profileGender: GenderEnum) {
        when (profileGender) {
            GenderEnum.MALE -> showMaleHiddenState().beginTransition()
            GenderEnum.FEMALE -> showFemaleHiddenState().beginTransition()
            else -> {

            }
        }
    }

    /**
     * The named form: the subtitle says who has hidden the profile, as the profile card does.
     */
    fun showHiddenState(profileGender: GenderEnum, displayName: String?) {
        // The default subtitle is set first and then overwritten inside apply, so the named
        // message is what shows; the transition runs after both writes.
        when (profileGender) {
            GenderEnum.MALE -> showMaleHiddenState().apply {
                binding.sceneHiddenMemberTxtSubTitle.text = context.getString(R.string.he_has_hidden_profile, displayName)
            }.beginTransition()
            GenderEnum.FEMALE -> showFemaleHiddenState().apply {
                binding.sceneHiddenMemberTxtSubTitle.text = context.getString(R.string.she_has_hidden_profile, displayName)
            }.beginTransition()
            else -> {

            }
        }
    }

    /**
     * Returns this so callers can chain apply and beginTransition.
     */
    private fun showMaleHiddenState(): HiddenMemberSceneView {
        binding.sceneHiddenMemberImg.setImageResource(R.drawable.wrapped_ic_hidden_member_male)

        val message = context.getString(R.string.member_have_kept_profile_hidden_male)

        binding.sceneHiddenMemberTxtSubTitle.text = message
        return this
    }

    private fun showFemaleHiddenState(): HiddenMemberSceneView {
        binding.sceneHiddenMemberImg.setImageResource(R.drawable.wrapped_ic_hidden_member_female)

        val message = context.getString(R.string.member_have_kept_profile_hidden_female)
        binding.sceneHiddenMemberTxtSubTitle.text = message
        return this
    }

    fun restartTimer() {
        // Cancelling first means repeated calls restart one three-second countdown instead of
        // leaving an earlier one to finish and fire the callback.
        hideTimer.cancel()
        hideTimer.start()
    }

    private fun beginTransition(): HiddenMemberSceneView {
        // The container must be a ViewGroup, or this cast throws ClassCastException.
        val sceneRoot = containerView as ViewGroup
        val scene = Scene(sceneRoot, binding.root)
        // Replaces the container's current content with the binding's root, using the default
        // transition.
        TransitionManager.go(scene)
        return this
    }
}
