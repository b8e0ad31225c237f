/*
 * Lets a screen report its screen, tab and profile type for tracking; the nested helper returns
 * null metadata for any screen.
 */
package com.zalvara.android.ui.matches.revamp

import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

interface TrackingScreenInfo {
    fun getScreenID(): SCREEN?
    fun getTabID(): TAB?
    fun getProfileType(): ProfileTypeConstants?
    object TrackingDefaults {
        @JvmStatic
        fun getTrackingMetadata(screenInfo: TrackingScreenInfo): Map<String, Any>? = null
    }
}
