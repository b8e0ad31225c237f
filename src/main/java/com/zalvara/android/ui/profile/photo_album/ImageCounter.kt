/*
 * Pairs the current image number with the total count, both stored as display strings.
 */
package com.zalvara.android.ui.profile.photo_album

data class ImageCounter (
    val currentImageCount: String,
    val totalImageCount: String
)
