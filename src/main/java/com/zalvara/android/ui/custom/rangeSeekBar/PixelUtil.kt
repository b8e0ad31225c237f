package com.zalvara.android.ui.custom.rangeSeekBar

import android.content.Context
import android.util.DisplayMetrics

object PixelUtil {
    fun pxToDp(context: Context, px: Int): Int {
        val density = getPixelScaleFactor(context)
        return Math.round(px / density)
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        val density = getPixelScaleFactor(context)
        return Math.round(dp * density)
    }

    private fun getPixelScaleFactor(context: Context): Float {
        val displayMetrics = context.resources.displayMetrics
        // Scales by the horizontal physical dpi over the 160 baseline, not by the logical density;
        // at xdpi 320 the factor is 2.0, so 10 dp gives 20 px.
        return displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT
    }
}
