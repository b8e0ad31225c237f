/*
 * Plays the button's morph-to-tick animation and reports its start and end to an optional
 * Animation.AnimationListener, passing null because no Animation object exists.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.view.animation.Animation
import com.zalvara.android.ui.relationship.connect.MorphButtonToTickViewDR

class ConnectAnimationHelper(private val button: MorphButtonToTickViewDR) {
    private var listener: Animation.AnimationListener? = null
        private set

    fun getListener(): Animation.AnimationListener? {
        return listener
    }

    fun setListener(listener: Animation.AnimationListener?) {
        this.listener = listener
    }

    fun playAnimation() {
        runMorphAnimation()

    }

    private fun runMorphAnimation() {
        listener?.onAnimationStart(null)
        button.prepareMorph()
        // NoOpAction is passed as the first callback so that slot does nothing; the trailing
        // lambda is what forwards the end event.
        button.morphToTick(NoOpAction) {
            listener?.onAnimationEnd(null)
        }
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {
            // leave empty
        }
    }
}
