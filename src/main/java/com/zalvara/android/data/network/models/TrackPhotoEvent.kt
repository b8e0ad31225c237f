package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * Tracking of a photo upload, sent in the metadata of the photo save call: where the upload came
 * from and where the file was posted.
 */
class TrackPhotoEvent {
    @SerializedName("bucket")
    var bucket: String? = null

    @SerializedName("photo_track")
    var photoTrack: String? = null

    @SerializedName("entry_point_referrer")
    var entryPointReferrer: String? = null

    @SerializedName("previous_page_url")
    var previousPageUrl: String? = null

    @SerializedName("landing_page_url")
    var landingPageUrl: String? = null

    @SerializedName("landing_page_name")
    var landingPageName: String? = null

    @SerializedName("posted_url")
    var postedUrl: String? = null

    @SerializedName("medium")
    var medium: String? = null

    @SerializedName("platform")
    var platform: String? = null
}
