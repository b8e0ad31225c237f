package com.zalvara.android.tracking

/**
 * Photo uploads from My Photos, by source. The constant's name is the event name that is sent.
 */
enum class MyPhotosFirebaseEvent {
    myphotos_upload_camera,
    myphotos_upload_gallery,
    myphotos_upload_facebook
}
