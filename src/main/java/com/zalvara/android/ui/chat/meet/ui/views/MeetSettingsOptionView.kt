/*
 * A radio button that shrinks its measured width to its widest text line and, when marked as
 * recommended, attaches a badge image to the right of the text. Each measure pass first lets
 * RadioButton measure, then narrows the width and installs the badge through setDrawable. For
 * multi-line text the badge is a TopGravityDrawable built from the second line's bounds, so it is
 * drawn shifted upward. For single-line text it is the plain drawable resource.
 */
package com.zalvara.android.ui.chat.meet.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.text.Layout
import android.util.AttributeSet
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import com.sikhshaadi.android.R

import kotlin.math.ceil

@SuppressLint("AppCompatCustomView")
class MeetSettingsOptionView: RadioButton {

    /**
     * Read only in setDrawable during measure. When it is false, setDrawable leaves any compound
     * drawable that is already set in place.
     */
    var isRecommended: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Returns the largest per-line width. Lines of 120.4 and 98.0 give 120.4, and a layout with no
     * lines gives 0.
     */
    private fun getMaxLineWidth(layout: Layout): Float {
        var maxWidth = 0f
        for (i in 0 until layout.lineCount) {
            if (layout.getLineWidth(i) > maxWidth) {
                maxWidth = layout.getLineWidth(i)
            }
        }
        return maxWidth
    }

    private fun setDrawable(){
        if (isRecommended) {
            if (!text.isNullOrEmpty()) {
                // A lineCount above 1 means a second line exists, so getLineBounds(1) below stays
                // in range.
                val drawable = if (lineCount > 1) {
                    val rect = Rect()
                    layout.getLineBounds(1, rect)

                    val bitmap = BitmapFactory.decodeResource(resources, R.drawable.meet_recommended_partner)
                    TopGravityDrawable(
                        resources,
                        bitmap,
                        rect,
                        5
                    )
                } else {
                    ContextCompat.getDrawable(context, R.drawable.meet_recommended_partner)
                }
                setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Shrink the width to the widest text line so the drawable sits right after the text
        layout?.let {
            // compoundPaddingLeft and compoundPaddingRight include any compound drawable and its
            // padding. They are read before setDrawable runs, so they reflect the drawable
            // attached when this pass began. A widest line of 120.4 with paddings of 10 and 40
            // gives 121 + 50 = 171.
            val width = ceil(getMaxLineWidth(it)).toInt() + compoundPaddingLeft + compoundPaddingRight
            val height = measuredHeight
            setDrawable()
            setMeasuredDimension(width, height)
        }
    }
}
