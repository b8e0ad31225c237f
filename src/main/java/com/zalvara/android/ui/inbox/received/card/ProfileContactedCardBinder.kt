/*
 * Builds the contacted-profile card and plays its confirmation animation. find inflates the VIP or
 * the regular layout depending on viewState.isVip, wires the remind and cancel buttons to the view
 * state, stores the binding and calls onBound. A later start() dispatches on the stored binding
 * type to startAnimation, which runs only if a button was tapped since the last run. animationLock
 * is held while the animation plays and is released in animateTick after the tick drawable ends.
 */
package com.zalvara.android.ui.inbox.received.card

import android.content.Context
import android.graphics.drawable.Animatable2
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.InboxCardProfileContactedBinding2
import com.zalvara.android.databinding.ProfileContactedVipCardBinding
import com.zalvara.android.ui.custom.morphButton.CircularProgressButton
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.relationship.ContactedViewState
import com.zalvara.android.ui.relationship.RelationshipAcceptAction
import com.zalvara.android.ui.relationship.RelationshipCancelListener
import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.animation.setListener

class ProfileContactedCardBinder(
    private val animationLock: AnimationLock
) : RelationshipViewManager.SceneFinder<ContactedViewState>, AnimationStarter {


    /**
     * Set by find; since it is lateinit, calling start() before the first find throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    /**
     * Arms the next startAnimation run. Either button tap sets it and the animation clears it, so
     * one tap plays the sequence once.
     */
    private var remindClicked: Boolean = false

    override fun start() {
        when(binding){
            is InboxCardProfileContactedBinding2-> (binding as InboxCardProfileContactedBinding2).startAnimation()
            is ProfileContactedVipCardBinding-> (binding as ProfileContactedVipCardBinding).startAnimation()
        }
    }

    private fun setRemindClick(button: Button, onClickListener: RelationshipAcceptAction) {
        button.setOnClickListener {
            remindClicked = true
            onClickListener.accept()
        }
    }

    private fun setCancelClick(button: Button, onClickListener: RelationshipCancelListener) {
        button.setOnClickListener {
            remindClicked = true
            onClickListener.cancel()
        }
    }

    fun animateTick(ivTick: ImageView) {
        ivTick.visibility = View.VISIBLE
        when {
            // On the compat drawable path the tick stays visible, and the lock is freed 350 ms
            // after the tick ends.
            ivTick.drawable is Animatable2Compat -> (ivTick.drawable as Animatable2Compat).apply {
                setListener(onEnd = {
                    runDelayed(350) {
                        animationLock.release()
                    }
                })
                start()
            }
            // On API 23 and up, the framework Animatable2 path hides the tick 100 ms after it ends
            // and frees the lock 250 ms after that.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> (ivTick.drawable as Animatable2).apply {
                setListener(onEnd = {
                    runDelayed(100) {
                        ivTick.visibility = View.INVISIBLE
                    }
                    runDelayed(350) {
                        animationLock.release()
                    }
                })
                start()
            }
        }
    }

    override fun find(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding {
        binding = when {
            viewState.isVip -> ProfileContactedVipCardBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                // viewState serves as both the RelationshipAcceptAction and the
                // RelationshipCancelListener for the two buttons.
                setRemindClick(btnRemind, viewState)
                setCancelClick(btnCancel, viewState)
            }
            else -> InboxCardProfileContactedBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setRemindClick(btnRemind, viewState)
                setCancelClick(btnCancel, viewState)
            }
        }
        viewState.onBound()
        return binding
    }

    override fun findCached(context: Context, viewState: ContactedViewState, sceneRoot: ViewGroup): ViewDataBinding =
        super.findCached(context, viewState, sceneRoot)

    /**
     * Timing: the fade waits 50 ms and runs for 100 ms, so onStop fires at about 150 ms. The
     * overlay is removed 350 ms later, around 500 ms, and then the tick plays.
     */
    fun startAnimation(btnPositive: View, btnNeutral: View, morphedOverlay: CircularProgressButton, ivTick: ImageView) {
        if (remindClicked) {
            remindClicked = false
            // Locked here and released in animateTick, so the lock spans the whole fade, morph and
            // tick sequence.
            animationLock.lock()
            ViewAnimator.animate(btnPositive, btnNeutral)
                    .fadeOut()
                    .andAnimate(morphedOverlay)
                    .fadeIn()
                    .startDelay(50)
                    .duration(100)
                    .onStop(object : AnimationListener.Stop {
                        override fun onStop() {
                            // Only the positive button is hidden here; the neutral one is left as
                            // the fade ended.
                            btnPositive.visibility = View.INVISIBLE
                            morphedOverlay.startAnimation()
                            runDelayed(350) {
                                morphedOverlay.visibility = View.GONE
                                animateTick(ivTick)
                            }
                        }
                    })
                    .start()
        }
    }

    /**
     * Both extensions pass the matching fields of their layout into the shared startAnimation,
     * with btnCancel as the neutral view.
     */
    fun InboxCardProfileContactedBinding2.startAnimation() {
        startAnimation(
                btnRemind,
                btnCancel,
                btnSendMessageOverlay,
            ivTick
        )
    }
    fun ProfileContactedVipCardBinding.startAnimation() {
        startAnimation(
            btnRemind,
            btnCancel,
            btnSendMessageOverlay,
            ivTick
        )
    }

}
