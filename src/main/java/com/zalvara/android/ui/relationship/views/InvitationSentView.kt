/*
 * Plays the invitation-sent animation in a swappable container. A scene transition replaces the
 * container's content with the invitation-sent layout and fades it in over 500 ms. The caller's
 * callback runs when that transition ends. Separately, the invitation icon fades out later, so the
 * callback does not wait for the icon.
 */
package com.zalvara.android.ui.relationship.views

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.transition.Fade
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.sikhshaadi.android.R

class InvitationSentView(private val context: Context,
                          private val swappableView: ViewGroup) : RelationshipBaseView() {

    override fun showInvitationSent(afterAnimation: () -> Unit) {
        val viewGroup: ViewGroup = swappableView
        // getSceneForLayout returns the same Scene for a layout and root it has seen before, so
        // later calls reuse it and replace its enter action.
        val invitationSent: Scene = Scene.getSceneForLayout(viewGroup, R.layout.layout_invitation_sent, context)
        val invitationSentTransition = TransitionSet().apply {
            this.addTransition(
                    Fade(Fade.MODE_IN)
                            .setDuration(500)
            )
            this.ordering = TransitionSet.ORDERING_SEQUENTIAL
        }
        invitationSent.setEnterAction {
            val sceneRoot =  invitationSent.sceneRoot
            // Fade out the invitation icon once the scene has been entered
            val view = sceneRoot.findViewById<ImageView>(R.id.img_action_invitation)
              // The enter action runs as the scene is entered, so the icon starts fading at about
              // 2000 ms and is gone at about 3000 ms, well after the 500 ms fade-in has ended.
              view.animate()
                  .setStartDelay(2000)
                  .setDuration(1000)
                  .alpha(0f)

        }
        // Attached before go so the listener is in place when the transition runs; afterAnimation
        // fires only on end, not on cancel.
        invitationSentTransition.chainCallback(afterAnimation)
        TransitionManager.go(invitationSent, invitationSentTransition)
    }

    /**
     * Adds a listener that forwards only onTransitionEnd to the lambda and returns the same
     * transition for chaining; the other callbacks do nothing.
     */
    fun Transition.chainCallback(lamda: () -> Unit) : Transition{
        this.addListener(object : Transition.TransitionListener{
            override fun onTransitionEnd(transition: Transition) {
                lamda()
            }

            override fun onTransitionCancel(transition: Transition) {

            }

            override fun onTransitionStart(transition: Transition) {

            }

            override fun onTransitionPause(transition: Transition) {
            }

            override fun onTransitionResume(transition: Transition) {
            }
        })
        return this
    }


}
