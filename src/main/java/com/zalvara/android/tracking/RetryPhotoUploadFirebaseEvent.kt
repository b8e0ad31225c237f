package com.zalvara.android.tracking

/**
 * Events of the photo upload retry screen. The constant's name is the event name that is sent.
 */
enum class RetryPhotoUploadFirebaseEvent {
    photo_upload_retry_viewed,
    photo_upload_retry,
    photo_upload_continue_for_now
}
