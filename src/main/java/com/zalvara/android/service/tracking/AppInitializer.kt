package com.zalvara.android.service.tracking

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * Runs a screen's launch work once the screen has finished its current lifecycle step: posted to
 * the main thread, and dropped if the screen is finishing by then.
 */
class AppInitializer {

    fun runWhenReady(activity: Activity, action: Runnable) {
        Handler(Looper.getMainLooper()).post {
            if (!activity.isFinishing) {
                action.run()
            }
        }
    }
}
