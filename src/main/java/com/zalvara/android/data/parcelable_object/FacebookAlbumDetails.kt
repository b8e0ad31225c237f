package com.zalvara.android.data.parcelable_object

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One Facebook album: its name, its cover picture (picture.data.url) and its photos (photos.data),
 * with the field names of the Graph API.
 */
@Parcelize
data class FacebookAlbumDetails(
    val id: String? = null,
    val name: String? = null,
    val picture: Picture? = null,
    val photos: Photos? = null
) : Parcelable {

    @Parcelize
    data class Picture(val data: PictureData? = null) : Parcelable

    @Parcelize
    data class PictureData(val url: String? = null) : Parcelable

    @Parcelize
    data class Photos(val data: List<FacebookAlbumImages>? = null) : Parcelable
}
