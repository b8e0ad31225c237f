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
import com.sikhshaadi.android.R

/**
 * The connect button of the profile detail redesign: on morphToTick it turns into the progress
 * ring and then into the animated green tick. prepareMorph puts it back to the plain button
 * first, so the morph can run again on a reused layout.
 */
class MorphButtonToTickViewDR @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attributeSet, defStyleAttr) {

    lateinit var binding: MorphButtonTickBinding

    init {
        if (!isInEditMode) {
            binding = MorphButtonTickBinding.inflate(LayoutInflater.from(context), this, true)
            binding.tickIcon.setImageDrawable(AnimatedVectorDrawableCompat.create(context, R.drawable.green_tick_animation))
        }
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Taps land on the inner button; they are reported with this view.
        binding.button.setOnClickListener { l?.onClick(this) }
    }

    fun prepareMorph() {
        binding.progressButton.revertAnimation()
        binding.progressButton.isVisible = false
        binding.tickIcon.isVisible = false
        binding.messageText.alpha = 0f
        binding.button.alpha = 1f
        binding.button.isInvisible = false
    }

    /**
     * onMorphStart runs when the button starts turning into the ring, onTickEnd when the tick has
     * been drawn.
     */
    fun morphToTick(onMorphStart: () -> Unit, onTickEnd: () -> Unit) {
        ViewAnimator.animate(binding.button).apply {
            fadeOut()
            andAnimate(binding.progressButton).apply {
                fadeIn()
                duration(100L)
                onStart {
                    binding.progressButton.isVisible = true
                    onMorphStart()
                }
                onStop {
                    binding.button.isInvisible = true
                    binding.progressButton.startAnimation()
                    DelayedRunner.runDelayed(350) {
                        binding.progressButton.isVisible = false
                        binding.tickIcon.isVisible = true
                        val tick = binding.tickIcon.drawable as? Animatable2Compat
                        if (tick == null) {
                            binding.messageText.alpha = 1f
                            onTickEnd()
                        } else {
                            tick.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationStart(drawable: Drawable?) {
                                    ViewAnimator.animate(binding.messageText).fadeIn().duration(400L).start()
                                }

                                override fun onAnimationEnd(drawable: Drawable?) {
                                    tick.unregisterAnimationCallback(this)
                                    onTickEnd()
                                }
                            })
                            tick.start()
                        }
                    }
                }
                start()
            }
        }
    }
}
