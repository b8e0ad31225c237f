package com.zalvara.android.ui.chat.meet

import android.content.Context
import com.melvozo.helpers.executors.AppExecutors
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.service.tracking.TrackingSender
import com.zalvara.android.service.tracking.ZalvaraMeetPermissionChanged
import com.zalvara.android.ui.chat.meet.utils.getZalvaraMeetPermissionState

/**
 * Reports the calling permissions' states ("app_permissions_changed"), off the main thread. It
 * sends while the preferences ask for it (the default) or when the states differ from the ones
 * sent last; a delivered event turns the forced sending off.
 */
class ZalvaraMeetPermissionTracking(
    private val context: Context,
    private val executors: AppExecutors,
    private val trackingSender: TrackingSender,
    private val preferenceHelper: AppPreferenceHelper
) {
    @Volatile
    private var lastTracked: List<Any>? = null

    fun track() {
        executors.networkIO().execute {
            val states = context.getZalvaraMeetPermissionState()
            if (preferenceHelper.forceTrackPermission() || states != lastTracked) {
                val response = trackingSender.sendEvent(ZalvaraMeetPermissionChanged("", states))
                if (response != null) {
                    lastTracked = states
                    preferenceHelper.shouldForceTrackPermission(false)
                }
            }
        }
    }
}
