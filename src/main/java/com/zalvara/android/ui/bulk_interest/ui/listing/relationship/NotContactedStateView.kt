package com.zalvara.android.ui.bulk_interest.ui.listing.relationship

import android.content.Context
import android.graphics.drawable.Animatable2
import android.os.Build
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.github.florent37.viewanimator.AnimationListener
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.BulkNotContactedBinding
import com.zalvara.android.ui.inbox.phonebook.runDelayed
import com.zalvara.android.ui.matches.carousel.AnimationStarter
import com.zalvara.android.ui.relationship.AcceptedCtaState2
import com.zalvara.android.ui.relationship.profile_details.AnimationLock
import com.zalvara.android.ui.relationship.views.RelationshipViewManager
import com.zalvara.android.utils.animation.setListener
import com.sikhshaadi.android.R
import unnamed.SpanBuilderFactory

/**
 * Builds the not-contacted scene and plays its connect animation; find() must run before
 * start(), since binding is only set there.
 */
class NotContactedStateView(private val animationLock: AnimationLock): RelationshipViewManager.SceneFinder<AcceptedCtaState2>, AnimationStarter {

    lateinit var binding: BulkNotContactedBinding

    override fun start() {
        binding.startAnimation()
    }

    @Suppress("DEPRECATION")
    override fun find(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        val newBinding = BulkNotContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        // Prepends a blue tick icon to the button's existing label, which is read back from the
        // freshly inflated layout.
        newBinding.actionButton.text = SpanBuilderFactory.create {
            append(" ", ImageSpan(context,
                    R.drawable.tick_blue,
                    DynamicDrawableSpan.ALIGN_BASELINE), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text(newBinding.actionButton.text.toString())
        }.build()

        newBinding.actionButton.setOnClickListener { viewState.connect() }
        // Keeps the latest inflated binding so start() acts on the scene currently shown.
        binding = newBinding
        return binding
    }

    override fun findCached(context: Context, viewState: AcceptedCtaState2, sceneRoot: ViewGroup): ViewDataBinding {
        return super.findCached(context, viewState, sceneRoot)
    }

    // Hides the connect button behind the overlay button, then plays the tick animation and releases the lock.
    fun BulkNotContactedBinding.startAnimation() {
        // The lock is released only from the tick drawable's end listener, so it stays held if the
        // drawable is not animatable.
        animationLock.lock()
        // The animator calls here are single-letter members whose effects are not shown; only
        // onStop and the final start call are relied on below.
        val set = ViewAnimator.animate(actionButton)
        set.fadeOut()
        val set2 = set.thenAnimate(progressButton)
        set2.fadeIn()
        set2.startDelay(50)
        set2.duration(100)
        set2.onStop(object: AnimationListener.Stop {
            override fun onStop() {
                // Hidden rather than removed, so the button keeps its space in the layout while
                // the overlay animates.
                actionButton.visibility = View.INVISIBLE

                progressButton.startAnimation()
                // Waits 350 ms for the overlay animation before swapping it out for the tick.
                runDelayed(350) {
                    progressButton.visibility = View.GONE

                    iconView.visibility = View.VISIBLE
                    val drawable = iconView.drawable

                    @Suppress("DEPRECATION")
                    when {
                        // The compat check comes first so support-library vector animations work
                        // on every API level; the platform Animatable2 branch only exists from API
                        // 23.
                        drawable is Animatable2Compat -> {
                            drawable.setListener {
                                // Holds the lock 350 ms past the tick animation's end before
                                // letting other animations run.
                                runDelayed(350) {
                                    animationLock.release()
                                }
                            }
                            drawable.start()
                        }
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                            if(drawable is Animatable2) {
                                drawable.setListener {
                                    runDelayed(350) {
                                        animationLock.release()
                                    }
                                }
                                drawable.start()
                            }
                        }
                    }
                }

            }
        })
        set2.start()
    }
}
