package com.zalvara.android.tracking

/**
 * Events of the contextual photo upload layer. The constant's name is the event name that is sent.
 */
enum class ContextualPhotoUploadFirebaseEvent {
    contextual_photo_upload_viewed,
    contextual_photo_upload_camera,
    contextual_photo_upload_gallery,
    contextual_photo_upload_facebook_gallery
}
