/*
 * Holds a profile's photos and status. It derives the display picture and a PhotoStatus that
 * decides whether the photo count is shown.
 */
package com.zalvara.android.ui.profile.detail.data

import com.google.gson.annotations.SerializedName

data class PhotoDetails(
        @SerializedName("status_display")
        val displayStatus: String,
        val photos: List<Photo>,
        val status: String,
        val count: Int? = 0
) {
    val displayPicture: Photo?
        get() = photos.firstOrNull {
            it.isProfilePhoto
        }

    val photoStatus: PhotoStatus
        get() = try {
            PhotoStatus.valueOf(status)
        } catch (ex: Exception) {
            PhotoStatus.show_photo
        }

    val shouldShowPhotoCount: Boolean
        get() = photoStatus == PhotoStatus.show_photo
}
