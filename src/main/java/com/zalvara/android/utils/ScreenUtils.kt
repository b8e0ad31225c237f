package com.zalvara.android.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * Sizes on the device's screen.
 */
object ScreenUtils {

    /** Density-independent pixels in screen pixels, rounded down. */
    @JvmStatic
    fun dpToPx(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
}
