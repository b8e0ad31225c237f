package com.zalvara.android.ui.contextual_photo

/**
 * Where a new photo is taken from.
 */
enum class CapturePhotoType {
    gallery,
    camera,
    facebook_gallery
}
