package com.zalvara.android.data.network.models.Photos

import com.google.gson.annotations.SerializedName

/**
 * The member's album as the photo API answers it: the photos, the album's status and how many
 * photos there are (as text).
 */
data class ProfilePhotosData(
    @SerializedName("photos")
    val photos: ArrayList<Photos>?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("count")
    val count: String?
)
