/*
 * Converts between dp and px using the display density, rounding to the nearest whole unit.
 */
package com.zalvara.android.ui.custom.rangeSeekBar

import android.content.Context

object PixelUtil {
    fun pxToDp(context: Context, px: Int): Int {
        val density = getPixelScaleFactor(context)
        // At density 3.0, 10 px gives 3.33, which rounds to 3 dp.
        return Math.round(px / density)
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        val density = getPixelScaleFactor(context)
        return Math.round(dp * density)
    }

    private fun getPixelScaleFactor(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        // Scales by the logical display density;
        // at density 2.0, 10 dp gives 20 px.
        return displayMetrics.density
    }
}
