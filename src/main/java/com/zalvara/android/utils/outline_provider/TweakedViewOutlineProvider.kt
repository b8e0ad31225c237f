package com.zalvara.android.utils.outline_provider

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Casts a view's shadow from a tweaked outline, as TweakableOutlineProvider does, with the shift
 * and the corner radius in dp: the view's bounds scaled about their centre by [scaleX] and
 * [scaleY], moved down by [yShiftDp], with corners of [cornerRadiusDp].
 */
class TweakedViewOutlineProvider(
    private val resources: Resources,
    private val scaleX: Float,
    private val scaleY: Float,
    private val yShiftDp: Int,
    private val cornerRadiusDp: Int
) : ViewOutlineProvider() {

    private val rect = Rect()

    override fun getOutline(view: View, outline: Outline) {
        rect.set(0, 0, view.width, view.height)
        val dx = (rect.width() - rect.width() * scaleX) / 2f
        val dy = (rect.height() - rect.height() * scaleY) / 2f
        rect.set(
            (rect.left + dx).toInt(),
            (rect.top + dy).toInt(),
            (rect.right - dx).toInt(),
            (rect.bottom - dy).toInt()
        )
        rect.offset(0, dp(yShiftDp).toInt())
        outline.setRoundRect(rect, dp(cornerRadiusDp))
    }

    private fun dp(value: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics)
}
