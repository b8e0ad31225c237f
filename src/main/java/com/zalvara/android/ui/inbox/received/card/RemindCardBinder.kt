/*
 * Builds the declined-invitation card with a remind button and plays a fade, morph and tick
 * animation after the button is tapped. find inflates MemberDeclineCardBinding, wires btnRemind to
 * the view state and stores the binding that start() later animates. The animation runs only when
 * remindClicked was set by a remind tap. It holds animationLock from its start until 350 ms after
 * the tick drawable ends.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.graphics.drawable.Animatable2
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.MemberDeclineCardBinding
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.relationship.DeclinedViewState
import com.zalvara.android.ui.relationship.RelationshipAcceptAction
import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.animation.setListener

class RemindCardBinder(
        private val isMaleProfile: Boolean,
    val animationLock: AnimationLock
) : RelationshipViewManager.SceneFinder<DeclinedViewState>, AnimationStarter {

    /**
     * Set only by the remind button tap; while it is false, startAnimation plays nothing.
     */
    private var remindClicked: Boolean = false

    /**
     * Assigned in find and read by start(), so find must run first.
     */
    lateinit var binding: MemberDeclineCardBinding

    private fun setRemindClick(button: Button, onClickListener: RelationshipAcceptAction) {
        button.setOnClickListener {
            remindClicked = true
            onClickListener.accept()
        }
    }

    override fun start() {
        binding.startAnimation()
    }

    override fun find(context: Context, viewState: DeclinedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = MemberDeclineCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // viewState acts as the RelationshipAcceptAction, so a tap both arms the animation and
        // runs the view state's accept.
        setRemindClick(binding.btnRemind, viewState)

        binding.friend = isMaleProfile

        return binding
    }

    override fun findCached(context: Context, viewState: DeclinedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    fun MemberDeclineCardBinding.startAnimation() {
        if (remindClicked) {
            animationLock.lock()
            // After a 50 ms delay and over 100 ms, the remind button fades out and the overlay
            // fades in, ending around 150 ms. The overlay morph then gets 350 ms before it is
            // removed and the tick starts.
            ViewAnimator.animate(btnRemind)
                .fadeOut()
                .andAnimate(btnSendMessageOverlay)
                .fadeIn()
                .startDelay(50)
                .duration(100)
                .onStop(object : AnimationListener.Stop {
                    override fun onStop() {
                        btnRemind.visibility = View.INVISIBLE
                        btnSendMessageOverlay.startAnimation()
                        runDelayed(350) {
                            btnSendMessageOverlay.visibility = View.GONE
                            runTickAnimation()
                        }
                    }
                })
                .start()
        }
    }

    private fun MemberDeclineCardBinding.runTickAnimation() {
        ivTick.visibility = View.VISIBLE
        // Both drawable paths behave alike here: the tick stays visible, and the lock is freed 350
        // ms after the tick ends.
        when {
            ivTick.drawable is Animatable2Compat -> (ivTick.drawable as Animatable2Compat).apply {
                setListener(onEnd = {
                    runDelayed(350) {
                        animationLock.release()
                    }
                })
                start()
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> (ivTick.drawable as Animatable2)
                .apply {
                    setListener(onEnd = {
                        runDelayed(350) {
                            animationLock.release()
                        }
                    })
                    start()
                }
        }
    }
}
