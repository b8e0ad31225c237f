/*
 * Sends Google Analytics screen views through trackers cached by name in the companion object.
 * trackScreen gets or creates the named tracker, sets its screen name, and sends a screen-view hit
 * with custom dimension 8 set to App-Android.
 */
package com.zalvara.android.utils.tracking

import android.content.Context

import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class GoogleAnalyticsHelper {
    companion object {
        val TAG: String = javaClass.simpleName

        @JvmStatic
        fun trackScreen(context: Context,screen: String, tracker_name: String) {
            val mTracker = getTracker(context, tracker_name)
            mTracker?.setScreenName(screen)

            val builder = HitBuilders.ScreenViewBuilder()
                .setCustomDimension(8, "App-Android")

            val view = builder.build()
            // The hit is sent only when a tracker was returned.
            if(mTracker!=null)
            mTracker.send(view)

        }

        /**
         * Lives as long as the companion object. A tracker is created once per name and reused
         * after that, and no entry is ever removed.
         */
        val trackers: MutableMap<String, Tracker> = mutableMapOf()

        // Creates the tracker on first request and caches it by name
        fun getTracker(context: Context, tracker_name: String): Tracker? {
            if (!trackers.containsKey(tracker_name)) {
                trackers.put(
                    tracker_name,
                    GoogleAnalytics.getInstance(context).newTracker(tracker_name)
                )
            }

            return trackers.get(tracker_name)
        }
    }
}
