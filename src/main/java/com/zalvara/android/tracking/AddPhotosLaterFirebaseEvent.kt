package com.zalvara.android.tracking

/**
 * Events of the add photos later sheet. The constant's name is the event name that is sent.
 */
enum class AddPhotosLaterFirebaseEvent {
    add_photo_later_viewed,
    add_photo_later_add_photo,
    add_photo_later_not_now
}
