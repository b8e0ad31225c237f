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
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.sikhshaadi.android.R

/**
 * Holds the last binding and click flag so start can animate the button it inflated;
 * animLock is shared with the caller.
 */
class ConnectNowCarouselFactory(val animLock: AnimationLock) :
    RelationshipViewManager.SceneFinder<AcceptedWithChatState>, AnimationStarter {

    /**
     * Set on every find, so start must only run after find has been called at least
     * once.
     */
    lateinit var binding: CarouselNotificationBinding
    var connectClicked = false

    override fun find(
        context: Context,
        viewState: AcceptedWithChatState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val vm = CarouselNotificationBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        vm.setCaption(context.getString(R.string.connect_now))
        vm.progressButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Set before connect() so a tick animation started by that call already sees the
                // tap.
                connectClicked = true
                viewState.connect()
            }
        })
        binding = vm
        return vm
    }

    override fun start() {
        // Only animate after the user tapped connect; the lock is held until the animation ends
        if (connectClicked) {
            // Held from start to onAnimationEnd; if the animation never ends, the lock is never
            // released.
            animLock.lock()
            val animation = CarouselButtonAnimator(binding.progressButton, binding.iconImage)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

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
