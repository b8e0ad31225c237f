/*
 * Builds the cancelled-state card with a remind button and plays a confirmation animation after
 * the remind action. Tapping the button marks the finder to animate and calls connect() on the
 * view state. A later start() then fades the button into a send-message overlay, hides the overlay
 * after a delay and plays a tick, holding animationLock from the start until shortly after the
 * tick ends. find must run before start, because start reads the binding that find stores.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import android.graphics.drawable.Animatable2
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.MemberCanContactBinding
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.relationship.CancelledViewState
import com.zalvara.android.ui.relationship.ConnectHandler
import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import com.zalvara.android.ui.relationship.views.RelationshipViewManager.SceneFinder
import com.zalvara.android.utils.animation.setListener

class RemindCardFinder(
    val animationLock: AnimationLock
) : SceneFinder<CancelledViewState>, AnimationStarter {

    /**
     * Set only by the remind click and never cleared in this class, so start() does nothing until
     * the button has been tapped.
     */
    private var animateOnBind = false
    lateinit var binding: MemberCanContactBinding

    override fun find(context: Context, viewState: CancelledViewState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = MemberCanContactBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        bindRemindClick(binding.btnRemind, viewState)
        return binding
    }

    override fun start() {
        startAnimation(binding)
    }

    private fun bindRemindClick(button: Button, connectHandler: ConnectHandler) {
        button.setOnClickListener {
            animateOnBind = true
            connectHandler.connect()
        }
    }

    fun startAnimation(binding: MemberCanContactBinding) {
        if (animateOnBind) {
            animationLock.lock()
            // The fade begins 50 ms after start and lasts 100 ms, so the button has faded out and
            // the overlay in about 150 ms after start(); the stop listener then continues the
            // sequence.
            ViewAnimator.animate(binding.btnRemind).fadeOut().andAnimate(binding.btnSendMessageOverlay).fadeIn()
                .startDelay(50L).duration(100L).onStop(RemindAnimationListener(binding)).start()
        }
    }

    private inner class RemindAnimationListener(
        private val binding: MemberCanContactBinding
    ) : AnimationListener.Stop {
        override fun onStop() {
            binding.btnRemind.visibility = View.INVISIBLE
            binding.btnSendMessageOverlay.startAnimation()
            // After 350 ms the overlay is removed and the tick animation begins.
            DelayedRunner.runDelayed(350L, RemindOverlayAction())
        }

        private inner class RemindOverlayAction : () -> Unit {
            override fun invoke() {
                binding.btnSendMessageOverlay.visibility = View.GONE
                animateTick(binding)
            }
        }
    }

    private fun animateTick(binding: MemberCanContactBinding) {
        binding.ivTick.visibility = View.VISIBLE
        if (binding.ivTick.drawable is Animatable2Compat) {
            val drawable = binding.ivTick.drawable as Animatable2Compat
            // Releases the lock 350 ms after the tick drawable reports its end, closing the
            // sequence opened by lock() in startAnimation.
            drawable.setListener {
                DelayedRunner.runDelayed(350L) { animationLock.release() }
            }
            drawable.start()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val drawable = binding.ivTick.drawable as Animatable2
            drawable.setListener {
                DelayedRunner.runDelayed(350L) { animationLock.release() }
            }
            drawable.start()
        }
    }
}
