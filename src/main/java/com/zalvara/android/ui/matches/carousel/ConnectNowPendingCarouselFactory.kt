/*
 * Builds the connect-now carousel card for the AcceptedCtaState2 state and plays a button
 * animation once the user has tapped connect. find inflates the notification layout, wires the
 * button to set connectClicked and call connect on the view state, and stores the binding. start
 * later animates that stored binding's button and icon. The shared animLock is held for the whole
 * animation and is released in its end callback.
 */
package com.zalvara.android.ui.matches.carousel

import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.databinding.ViewDataBinding
import com.zalvara.android.databinding.CarouselNotificationBinding
import com.zalvara.android.ui.matches.premium.card.CarouselButtonAnimator
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

class ConnectNowPendingCarouselFactory(val animLock: AnimationLock) :
    RelationshipViewManager.SceneFinder<AcceptedCtaState2>, AnimationStarter {

    /**
     * lateinit: reading it before find has run throws, so find must precede start.
     */
    lateinit var binding: CarouselNotificationBinding
    /**
     * Becomes true on the first tap and is never set back to false here, so every later start call
     * animates again.
     */
    var connectClicked = false

    override fun find(
        context: Context,
        viewState: AcceptedCtaState2,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vm = CarouselNotificationBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vm.setCaption(context.getString(R.string.connect_now))
        vm.progressButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                connectClicked = true
                viewState.connect()
            }
        })
        // Replaced on each find, so start always animates the most recently inflated card.
        binding = vm
        return vm
    }

    override fun start() {
        // Only animate after the user tapped connect; the lock is held until the animation ends
        if (connectClicked) {
            animLock.lock()
            val animation = CarouselButtonAnimator(binding.progressButton, binding.iconImage)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                // Releasing here, and not after start returns, keeps the lock held until the
                // animation has actually finished.
                override fun onAnimationEnd(animation: Animation?) {
                    animLock.release()
                }

                override fun onAnimationStart(animation: Animation?) {
                }

            })
            animation.start()
        }
    }
}
