package com.zalvara.android.tracking

/**
 * Photo uploads during registration, by source. The constant's name is the event name that is sent.
 */
enum class RegPhotoUploadFirebaseEvent {
    photo_upload_from_camera,
    photo_upload_from_gallery,
    photo_upload_from_facebook
}
