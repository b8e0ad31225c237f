/*
 * Runs the pre-connect animation on the profile details binding. Three views fade out in parallel
 * over 150 ms. When the connect text finishes, the main tick button is swapped for a static green
 * button, which pulses while a ripple view grows and fades. An animated tick drawable then plays
 * before fading. The optional lock is released only at the very end of this chain, so whoever
 * holds it stays blocked for the whole sequence. viewState is never read.
 */
package com.zalvara.android.ui.relationship.profile_details

import android.graphics.drawable.Animatable
import android.view.View
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.ProfileDetailsBinding
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.accesstype.switchmap.toggleVisibility

fun ProfileDetailsBinding.startPreConnectAnimation(viewState: AcceptedCtaState2, lock: AnimationLock?) {
    ViewAnimator.animate(textViewLikeThisProfileStatic)
        .fadeOut()
        .duration(150)
        .onStop(object : AnimationListener.Stop {
            override fun onStop() {
                // toggleVisibility is applied only after the fade has stopped.
                textViewLikeThisProfileStatic.toggleVisibility()
            }
        })
        .start()

    ViewAnimator.animate(btnFreeAccess)
        .fadeOut()
        .duration(150)
        .onStop(object : AnimationListener.Stop {
            override fun onStop() {
                btnFreeAccess.toggleVisibility()
            }
        })
        .start()

    // Only this fade continues the chain. The other two fades finish independently.
    ViewAnimator.animate(textViewConnectNow)
        .fadeOut()
        .duration(150)
        .onStop(object : AnimationListener.Stop {
            override fun onStop() {
                textViewConnectNow.toggleVisibility()

                buttonMainTick.visibility = View.INVISIBLE
                btnGreenStatic.visibility = View.VISIBLE

                // The button scales from 1.01 to 1.04 over 100 ms. thenAnimate then chains the
                // ripple, which the first onStop makes visible.
                ViewAnimator.animate(btnGreenStatic)
                    .scale(1.01f, 1.02f, 1.03f, 1.04f)
                    .duration(100)
                    .onStop(object : AnimationListener.Stop {
                        override fun onStop() {
                            btnRippleAnim.visibility = View.VISIBLE
                        }
                    })
                    .thenAnimate(btnRippleAnim)
                    .scale(1.1f, 1.12f, 1.15f, 1.17f, 1.2f, 1.22f, 1.25f, 1.27f, 1.3f, 1.32f, 1.35f, 1.37f, 1.4f, 1.42f, 1.45f, 1.47f, 1.5f, 1.52f, 1.55f, 1.57f, 1.6f, 1.7f, 1.8f, 1.9f, 2f)
                    .fadeOut()
                    .duration(250)
                    .onStop(object : AnimationListener.Stop {
                        override fun onStop() {
                            btnTickAnim.apply {
                                (background as Animatable).start()
                                visibility = View.VISIBLE
                            }

                            btnGreenStatic.visibility = View.INVISIBLE
                            btnRippleAnim.visibility = View.INVISIBLE

                            ViewAnimator.animate(btnTickAnim)
                                .fadeOut()
                                .duration(100)
                                .startDelay(450)
                                .onStop(object : AnimationListener.Stop {
                                    override fun onStop() {
                                        btnTickAnim.visibility = View.INVISIBLE
                                        // With no lock, the chain simply ends here.
                                        lock?.release()
                                    }
                                }).start()
                        }
                    })
                    .start()
            }
        })
        .start()
}
