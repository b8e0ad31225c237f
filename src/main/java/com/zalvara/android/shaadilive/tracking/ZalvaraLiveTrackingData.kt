package com.zalvara.android.shaadilive.tracking

/**
 * Sealed so the when in ZalvaraLiveTracker.track covers every case without an else branch.
 */
sealed class ZalvaraLiveTrackingData {
    data class ZalvaraLiveCTATracking(
        val event: String
    ) : ZalvaraLiveTrackingData()

    data class ZalvaraLiveWidgetCTATracking(
        val memberInvitationStatus: String,
        val eventStatus: String
    ) : ZalvaraLiveTrackingData()
}
