/*
 * A custom view that turns a button into a green tick. The button fades out as a progress button
 * fades in; the progress animation then runs for 350 ms before the tick icon appears and the
 * message text fades in. Callbacks set through setAnimationCallbacks run when the first fade
 * starts and when the tick or message animation ends. Clicks on the inner button are forwarded to
 * the listener set on this view.
 */
package com.zalvara.android.ui.relationship.connect

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.github.florent37.viewanimator.ViewAnimator
import com.zalvara.android.databinding.MorphButtonTickBinding
import com.zalvara.android.ui.inbox.phonebook.DelayedRunner
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.getDrawableCompat
import com.sikhshaadi.android.R

class MorphButtonToTickView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {
    lateinit var binding: MorphButtonTickBinding
    /**
     * Reports clickable no matter what setClickable was given.
     */
    override fun isClickable(): Boolean = true
    private var onAnimationStartCallback: (() -> Unit)? = null
    private var onAnimationEndCallback: (() -> Unit)? = null

    init {
        // In layout preview this is skipped, so binding stays uninitialised there.
        if (!isInEditMode) {
            binding =
                MorphButtonTickBinding.inflate(LayoutInflater.from(context), this, true)
            // Only a drawable that is Animatable2Compat gets the animated tick path in
            // startTickAnimation. Any other drawable takes the plain fade path.
            val tickDrawable = if (ZalvaraUtils.isPhoneVerLolipop())
                AnimatedVectorDrawableCompat.create(
                    context,
                    R.drawable.green_tick_animation
                ) else
                context.getDrawableCompat(R.drawable.green_tick_animation)
            binding.tickIcon.setImageDrawable(
                tickDrawable
            )


        }

    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Taps land on the inner button, so they are forwarded with this view as the
        // argument.
        binding.button.setOnClickListener {
            l?.onClick(this)
        }

    }

    /**
     * Either callback may be null. The fields are read only when the animation reaches them, so
     * callbacks set before those points still take effect.
     */
    fun setAnimationCallbacks(onAnimationStart: (() -> Unit)?, onAnimationEnd: (() -> Unit)?) {
        onAnimationStartCallback = onAnimationStart
        onAnimationEndCallback = onAnimationEnd

    }

    fun startTickAnimation() {

        ViewAnimator.animate(binding.button).apply {
            fadeOut()
            andAnimate(binding.progressButton).apply {
                fadeIn()
                startDelay(50L)
                duration(100L)
                onStart {
                    onAnimationStartCallback?.invoke()

                }
                onStop {
                    // isInvisible keeps the button's layout space, so the view keeps its size
                    // while the progress button and the tick show.
                    binding.button.isInvisible = true
                    binding.progressButton.startAnimation()
                    // Leaves 350 ms for the progress animation before the tick replaces it.
                    DelayedRunner.runDelayed(350) {
                        binding.progressButton.isVisible = false
                        binding.tickIcon.isVisible = true
                        if (binding.tickIcon.drawable is Animatable2Compat) {
                            val drawable =
                                binding.tickIcon.drawable as Animatable2Compat
                            // The message text fades in as the tick starts drawing. The end
                            // callback waits until the drawable finishes.
                            drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    onAnimationEndCallback?.invoke()
                                }

                                override fun onAnimationStart(drawable: Drawable?) {
                                    ViewAnimator.animate(binding.messageText).apply {
                                        fadeIn()
                                        duration(400L)
                                        start()
                                    }
                                }

                            })
                            drawable.start()
                        } else
                            ViewAnimator.animate(binding.messageText).apply {
                                fadeIn()
                                duration(200L)
                                onStop {
                                    onAnimationEndCallback?.invoke()
                                }
                                start()
                            }

                    }
                }
                start()

            }

        }


    }
}
