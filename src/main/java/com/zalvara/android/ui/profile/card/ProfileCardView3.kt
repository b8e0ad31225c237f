/*
 * Card contract for the UI: three LiveData streams to observe, setProfile to feed data, clearState
 * to reset the state stream, a settable event journey, and the section action callbacks it
 * inherits.
 */
package com.zalvara.android.ui.profile.card

import androidx.lifecycle.LiveData
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardData
import com.zalvara.android.ui.profile.detail.injection.SectionActionListener

interface ProfileCardView3 : SectionActionListener {

    fun observeEvent() : LiveData<ProfileCardEvent>

    fun observeState() : LiveData<ProfileCardState>

    fun observeActionState() : LiveData<ProfileCardResult>

    fun setProfile(profile: MiniProfileCardData)

    fun clearState()

    var eventJourney: EventTrackingData
}
