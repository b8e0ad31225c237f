/*
 * Shows a card tag whose label switches to a preview text and widens, then shrinks back to the
 * collapsed text after a delay. Layout attributes set the start drawable and the three timings,
 * and prepare() inflates the card and label during construction. Clicks do nothing until
 * setTextValues() runs, because configure() installs the click listener there.
 * canPerformCancelClicked is a toggle shared by the click listener, preview() and the collapse
 * animator: false means a preview should play, and true means a click cancels whatever is running.
 */
package com.zalvara.android.ui.inbox.expiring

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zalvara.android.R.styleable
import com.zalvara.android.utils.extensions.setDrawableStart
import com.sikhshaadi.android.R

/**
 * A FrameLayout holding a tag card whose label shows a preview text and
 * collapses back to a shorter text; clicking the card starts or cancels the preview.
 */
class PreviewableTagView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Assigned in prepare() during init, so they are usable in every public method.
     */
    private lateinit var cardView: CardView
    private lateinit var txtContent: TextView

    private var drawableStart: Drawable? = null

    private var strPreview: String = ""
    private var strCollapsed: String = ""

    /**
     * Milliseconds the preview stays before collapsing; the layout attribute can override it, as
     * it can the two durations below.
     */
    private var previewTime: Long = 3000

    private var expandDuration: Long = 200
    private var collapseDuration: Long = 200

    /**
     * Holds the animators started by preview() so a cancelling click can stop them; entries are
     * removed only on cancel.
     */
    private val animatorList: MutableList<ValueAnimator> = mutableListOf()

    private var canPerformCancelClicked = false

    init {
        perpareDefaultArguments(context, attrs)
        prepare(context)
        // Starts true so the first click flips it to false and plays the preview.
        canPerformCancelClicked = true
    }

    private fun configure() {

        txtContent.text = strCollapsed

        // The flag flips before preview() reads it, so a click during a running preview sees true
        // and cancels, while a click at rest sees false and plays.
        cardView.setOnClickListener {
            canPerformCancelClicked = !canPerformCancelClicked
            preview()
        }

        invalidate()
    }

    private fun perpareDefaultArguments(context: Context, attrs: AttributeSet) {
        // indices into the PreviewableTagView styleable
        val typedArray = context.theme.obtainStyledAttributes(attrs, styleable.PreviewableTagView, 0, 0)
        drawableStart = typedArray.getDrawable(1)
        // Values are read as floats and truncated, e.g. 2500.9 becomes 2500 ms; a missing
        // attribute keeps the default above.
        previewTime = typedArray.getFloat(3, previewTime.toFloat()).toLong()
        expandDuration = typedArray.getFloat(2, expandDuration.toFloat()).toLong()
        collapseDuration = typedArray.getFloat(0, collapseDuration.toFloat()).toLong()
        typedArray.recycle()
    }

    private fun prepare(context: Context) {
        val inflatedView = inflate(context, R.layout.custom_view_expiring_tag, this)

        cardView = inflatedView.findViewById(R.id.custom_view_parent)
        txtContent = inflatedView.findViewById(R.id.txt_expiring_tag)

        // Applied only when the layout supplied a drawable attribute.
        drawableStart?.let { drawableStart ->
            txtContent.setDrawableStart(drawableStart)
        }
    }

    private fun preview() {
        if (canPerformCancelClicked) {
            // Cancelling the expand animator fires its onAnimationCancel, which restores the
            // collapsed text; cancelling the collapse animator also ends it, and its end listener
            // sets the collapsed text.
            animatorList.forEach {
                it?.cancel()
            }
            animatorList.clear()
        } else {
            scaleUpAnimator()?.let { animator ->
                animatorList.add(animator)
                animator.start()
            }

            // Started right after the expand; with the defaults the label widens over 0 to 200 ms,
            // holds until 3000 ms, and narrows from 3000 to 3200 ms.
            scaleDownAnimator()?.let { animator ->
                animatorList.add(animator)
                animator.start()
            }
        }
    }

    // shrinks the label's max ems from 15 to 5 after previewTime ms, over collapseDuration ms
    private fun scaleDownAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(15f, 5f).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    txtContent.text = strCollapsed
                    invalidate()
                    // Re-arms the toggle so the next click plays the preview again rather than
                    // cancelling.
                    if (!canPerformCancelClicked) canPerformCancelClicked = true
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationStart(animation: Animator?) {
                }

            })

            addUpdateListener { animation ->
                txtContent.maxEms = (animation.animatedValue as Float).toInt()
                invalidate()
            }

            // The delay counts from start(), which preview() calls together with the expand
            // animator.
            startDelay = previewTime
            duration = collapseDuration
        }
    }

    // grows the label's max ems from 5 to 15 over expandDuration ms
    private fun scaleUpAnimator(): ValueAnimator {
        return ValueAnimator.ofFloat(5f, 15f).apply {

            addListener(object : Animator.AnimatorListener {

                override fun onAnimationRepeat(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                }

                override fun onAnimationCancel(animation: Animator?) {
                    // if there is any event which externally cancels the animation, do collapse immediately

                    txtContent.text = strCollapsed
                    invalidate()
                }

                override fun onAnimationStart(animation: Animator?) {
                    // start with preview text.
                    txtContent.text = strPreview
                    invalidate()

                }
            })

            addUpdateListener { animation ->
                txtContent.maxEms = (animation.animatedValue as Float).toInt()
                invalidate()
            }



            duration = expandDuration
        }
    }

    /**
     * @return TextView label of the showable tag view
     */
    fun getLabelTextView(): TextView = txtContent

    /**
     * To START drawable and padding
     */
    fun setDrawable(resId: Int, padding: Int = -1) {
        // resId goes into the left slot, and the zeros clear the top, right and bottom drawables;
        // resId 0 removes the left drawable too.
        txtContent.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)

        // The default -1 and 0 both leave the current padding unchanged.
        if (padding > 0) {
            txtContent.compoundDrawablePadding = padding
        }

        invalidate()
    }

    /**
     * @param visibility
     * only View.VISIBLE, View.INVISIBLE, View.GONE
     */
    fun setTagVisibility(visibility: Int = View.VISIBLE) {
        // Any other value is silently ignored; only the inner card changes visibility, not this
        // frame.
        if (visibility == View.VISIBLE || visibility == View.INVISIBLE || visibility == View.GONE) {
            cardView.visibility = visibility
        }
    }

    /**
     * To set expanded and collapsed text for preview
     */
    fun setTextValues(previewText: String, collapsedText: String) {
        strPreview = previewText
        strCollapsed = collapsedText

        // Resets the label to the collapsed text and replaces the click listener, so calling this
        // again is harmless.
        configure()
    }
}
