/*
 * Callback for opening a profile from a card; eventJourney defaults to null and startDirectChat to
 * false when callers omit them.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import android.view.View
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

interface ProfileClickListener {
    fun openProfile(view: View, profileId: String, position:Int, profileTypeConstants: ProfileTypeConstants, eventJourney: EventTrackingData? = null, startDirectChat:Boolean = false)
}
