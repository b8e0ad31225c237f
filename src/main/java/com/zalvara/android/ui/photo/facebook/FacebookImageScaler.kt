package com.zalvara.android.ui.photo.facebook

import android.view.View

/**
 * Animates a Facebook photo tile to the scale that shows whether it is selected (three quarters
 * when selected, full size when not).
 */
object FacebookImageScaler {

    private const val DURATION_MS = 150L

    @JvmStatic
    fun scale(view: View, scale: Float) {
        view.animate().cancel()
        view.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setDuration(DURATION_MS)
            .start()
    }
}
