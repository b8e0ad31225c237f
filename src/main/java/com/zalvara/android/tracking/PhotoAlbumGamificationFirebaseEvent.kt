package com.zalvara.android.tracking

/**
 * Events of the photo album gamification layer. The constant's name is the event name that is sent.
 */
enum class PhotoAlbumGamificationFirebaseEvent {
    album_gamification_viewed,
    album_gamification_close,
    album_gamification_from_camera,
    album_gamification_from_gallery,
    album_gamification_from_facebook
}
