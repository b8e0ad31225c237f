/*
 * Handles the profile photo screen and derives its names from the inherited existingEventJourney.
 * The journey name depends on its eventLocation, and the screen name also depends on its
 * eventSource.
 */
package com.zalvara.android.tracking.metadata

import com.zalvara.android.tracking.EventTrackingData

class PhotoAlbumMetaData : BaseJourneyHandler() {

    private val bannerName = "app_photoalbum"
    private val pageSource = "mobile_profile"

    private fun resolveSearchSource(existingEventJourney: EventTrackingData): String {
        val event = resolvePhotoSource(existingEventJourney)

        // Example: an eventSource containing daily5 gives searchresult. Otherwise, an
        // eventLocation containing profile gives photo-profile, and any other location gives
        // photo-list.
        return if (existingEventJourney.eventSource.contains("daily5"))
            "searchresult"
        else
            event
    }

    private fun resolvePhotoSource(existingEventJourney: EventTrackingData): String {
        // This is a substring match, so any location that contains profile counts.
        val contains = existingEventJourney.eventLocation.contains("profile")

        return if (contains) "photo-profile" else "photo-list"
    }

    override fun getScreenName(): String = resolveSearchSource(existingEventJourney)

    override fun getPageName(): String = pageSource

    override fun getJourneyName(): String = resolvePhotoSource(existingEventJourney)

    override fun getBannerId(): String? = bannerName

    override fun canHandle(metaData: EventJourneyMetaData): Boolean {
        return metaData.screen == SCREEN.PROFILE_PHOTO
    }
}
