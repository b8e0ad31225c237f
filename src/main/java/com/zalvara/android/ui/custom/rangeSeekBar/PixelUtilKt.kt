/*
 * Converts dp to px; adding 0.5 before truncating rounds positive values to the nearest pixel.
 */
@file:JvmName("PixelUtilKt")

package com.zalvara.android.ui.custom.rangeSeekBar

import android.content.Context

fun Int.toPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    return (this * metrics.density + 0.5f).toInt()
}
