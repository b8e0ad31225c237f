/*
 * Builds the accept-invitation carousel card and, once the user has accepted, plays the button
 * animation while holding the shared animation lock. find() inflates the card and wires the click
 * that sets accepted and calls viewState.accept(). A later start() animates only if that flag is
 * true, and otherwise does nothing. find() must run first, because start() reads the binding it
 * assigns.
 */
package com.zalvara.android.ui.matches.carousel

import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselNotificationBinding
import com.zalvara.android.ui.matches.premium.card.CarouselButtonAnimator
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class AcceptInvitationSceneFinder(val animLock: AnimationLock) : RelationshipViewManager.SceneFinder<ContactedViewState>, AnimationStarter {
    /**
     * Assigned in find(); start() only touches it when accepted is true, and that flag can only be
     * set by the click listener that find() attaches.
     */
    lateinit var binding: CarouselNotificationBinding
    var accepted: Boolean = false

    // Plays the accept animation only after the user accepted, holding the lock until it ends
    override fun start() {
        if (accepted) {
            // The lock is taken before the animation begins and released only in onAnimationEnd,
            // so the lock stays held for the whole animation.
            animLock.lock()
            CarouselButtonAnimator(binding.progressButton, binding.iconImage).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        animLock.release()
                    }

                    override fun onAnimationStart(animation: Animation) {}

                })
            }.start()
        }
    }

    override fun find(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = CarouselNotificationBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        binding.setCaption(context.getString(R.string.cta_event_accept))
        binding.progressButton.setOnClickListener {
            // The flag is set before accept(), so any start() that follows the resulting state
            // change already sees it as true.
            accepted = true
            viewState.accept()
        }
        return binding
    }
}
