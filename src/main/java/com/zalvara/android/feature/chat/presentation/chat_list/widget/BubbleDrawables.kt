/*
 * Builds solid rounded-rectangle chat bubbles. The fill colour depends on the bubble type, and
 * every corner is rounded by context.toDp(18). For the first bubble in a group, one bottom corner
 * is squared: bottom-right for Member, bottom-left for others. Radii follow RoundRectShape's
 * eight-value order, which is x and y pairs for top-left, top-right, bottom-right, then
 * bottom-left.
 */
package com.zalvara.android.feature.chat.presentation.chat_list.widget

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import androidx.core.content.res.ResourcesCompat
import com.zalvara.android.ui.chat.meet.utils.toDp
import com.sikhshaadi.android.R

object BubbleDrawables {

fun createBubbleDrawable(
    bubbleType: BubbleType,
    context: Context,
    isFirst: Boolean
): ShapeDrawable {
    // Generate a drawable with a solid color based on the bubble type
    val color = if (bubbleType == BubbleType.Member) {
        // Only Member is blue; Profile and any other type use pale grey.
        ResourcesCompat.getColor(context.resources, R.color.blue_23, null)
    } else {
        ResourcesCompat.getColor(context.resources, R.color.pale_grey, null)
    }

    val roundRadius = context.toDp(18)
    val radii = createBubbleRadii(bubbleType, isFirst, roundRadius)
    val drawable = ShapeDrawable()
    // With no inset rect or inner radii, the shape is a fully filled rounded rectangle.
    drawable.shape = RoundRectShape(radii, null, null)
    drawable.paint.color = color
    return drawable
}

fun createBubbleRadii(
    bubbleType: BubbleType,
    isFirst: Boolean,
    roundRadius: Float
): FloatArray {
    // Example: Member with isFirst and radius r gives [r,r,r,r,0,0,r,r], so the bottom-right
    // corner is square.
    return if (isFirst) {
        if (bubbleType == BubbleType.Member) {
            floatArrayOf(
                roundRadius,
                roundRadius,
                roundRadius,
                roundRadius,
                0f,
                0f,
                roundRadius,
                roundRadius
            )
        } else {
            floatArrayOf(
                roundRadius,
                roundRadius,
                roundRadius,
                roundRadius,
                roundRadius,
                roundRadius,
                0f,
                0f
            )
        }
    } else {
        floatArrayOf(
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius,
            roundRadius
        )
    }
}
}
