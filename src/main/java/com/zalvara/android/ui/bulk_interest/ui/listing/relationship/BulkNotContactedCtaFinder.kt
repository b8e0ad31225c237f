/*
 * Builds the not-contacted call-to-action scene and, when the scene is left, plays a closing
 * animation on its connect button while holding the shared animation lock. find() inflates the
 * layout, wires the button to viewState.connect() and keeps the binding. start(), called later by
 * BulkInterestCtaScene, picks the full sequence (fade to a progress button, then a tick icon) when
 * the realtime controller reports animating, or a short fade otherwise. The lock is released once
 * the chosen animation completes, which lets the scene replay the state it skipped.
 */
package com.zalvara.android.ui.bulk_interest.ui.listing.relationship

import android.content.Context
import android.graphics.drawable.Animatable2
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.BulkNotContactedBinding
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.relationship.AcceptedWithChatState
import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.animation.setListener

/**
 * Scene finder for the not contacted state, animating the connect button when the scene finishes
 */
class BulkNotContactedCtaFinder(private val animationLock: AnimationLock, private val animationController: BulkInterestCtaScene.RealtimeAnimationController) : RelationshipViewManager.SceneFinder<AcceptedWithChatState>, AnimationStarter {

    /**
     * Set in find(); start() must only be called after find(), or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BulkNotContactedBinding

    /**
     * Delegates to the interface's default findCached unchanged.
     */
    override fun findCached(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    /**
     * Shows the icon and starts its drawable animation, trying the AndroidX Animatable2Compat
     * first and the platform Animatable2 on API 23 and up; 350 ms after the animation ends the
     * lock is released.
     */
    private fun playTickAnimation(binding: BulkNotContactedBinding) {
        binding.iconView.apply {
            visibility = View.VISIBLE
            (drawable as? Animatable2Compat)?.also { av ->
                av.setListener(onEnd = {
                    DelayedRunner.runDelayed(350) {
                        animationLock.release()
                    }
                })
                av.start()

            } ?: run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    (drawable as Animatable2).also { av ->
                        av.setListener(onEnd = {
                            DelayedRunner.runDelayed(350) {
                                animationLock.release()
                            }
                        })
                        av.start()
                    }
                }
            }
        }
    }

    override fun start() {
        // Both branches take the lock before animating, which is what keeps
        // BulkInterestCtaScene.setState from switching scenes mid-animation.
        if (animationController.isAnimating()) {
            startAnimation(binding)
        } else {
            startSmallAnimation(binding)
        }
    }

    override fun find(context: Context, viewState: AcceptedWithChatState, sceneRoot: ViewGroup): ViewDataBinding {
        // attachToRoot is false, so the view is returned unattached for the caller to place in
        // sceneRoot.
        BulkNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            binding = this

            actionButton.setOnClickListener {
                viewState.connect()
            }
        }.also {
            return it
        }
    }

    fun startAnimation(binding: BulkNotContactedBinding) {

        animationLock.lock()

        val ba = ViewAnimator.animate(binding.actionButton)
            .fadeOut()
            .thenAnimate(binding.progressButton)
            .fadeIn()
        // The 50 ms start delay and 100 ms duration are set on the builder returned by
        // thenAnimate.
        with(ba) {
            startDelay(50)
            duration(100)
        }

        ba.onStop(object : AnimationListener.Stop {
                override fun onStop() {
                    binding.actionButton.visibility = View.INVISIBLE
                    binding.progressButton.startAnimation()

                    // The overlay is hidden after 350 ms. If realtime animation has stopped by
                    // then, the tick is skipped and the lock is released here.
                    DelayedRunner.runDelayed(350) {
                        binding.progressButton.visibility = View.GONE

                        // This is for the case to check if animation is still running
                        // or has been stopped in between
                        if (animationController.isAnimating()) {
                            // The lock stays held through the tick: release comes 350 ms after the
                            // tick ends, so once the fade finishes roughly 350 ms plus the tick
                            // length plus 350 ms pass before replay.
                            playTickAnimation(binding)
                        } else {
                            animationLock.release()
                        }

                    }
                }
            })
            .start()
    }

    fun startSmallAnimation(binding: BulkNotContactedBinding) {

        animationLock.lock()

        // On this path the tick icon is hidden and never played; only the button fades out over
        // 100 ms, then the lock is released.
        binding.iconView.visibility = View.GONE

        val ba = ViewAnimator.animate(binding.actionButton)
            .fadeOut()
            .duration(100)
        with(ba) {
            onStop(object : AnimationListener.Stop {
                override fun onStop() {
                    animationLock.release()
                }
            })
            start()
        }
    }
}
