package com.zalvara.android.snowplowforked.tracker.session

import android.content.Context
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.snowplowforked.tracker.TrackerFactory

/**
 * The signed-in member's Snowplow session: start() opens it with a tracker for the member and
 * keeps it checked while the app runs.
 */
class SnowplowTracker private constructor(private val context: Context) {

    private var tracker: Tracker? = null

    fun start() {
        val memberLogin = PreferenceUtil.getInstance(context).memberLogin
        val sessionTracker = TrackerFactory.createTracker(context, memberLogin)
        sessionTracker.resumeSessionChecking()
        tracker = sessionTracker
    }

    companion object {
        @Volatile
        private var instance: SnowplowTracker? = null

        @JvmStatic
        fun getInstance(context: Context): SnowplowTracker =
            instance ?: synchronized(this) {
                instance ?: SnowplowTracker(context.applicationContext).also { instance = it }
            }
    }
}
