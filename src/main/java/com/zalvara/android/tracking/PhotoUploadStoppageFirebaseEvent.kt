package com.zalvara.android.tracking

/**
 * Events of the photo upload stop page. The constant's name is the event name that is sent.
 */
enum class PhotoUploadStoppageFirebaseEvent {
    stoppage_photo_upload_viewed,
    stoppage_photo_upload_skip,
    stoppage_photo_upload_from_camera,
    stoppage_photo_upload_from_gallery,
    stoppage_photo_upload_from_facebook
}
