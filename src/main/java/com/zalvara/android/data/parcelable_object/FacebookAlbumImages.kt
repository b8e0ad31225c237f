package com.zalvara.android.data.parcelable_object

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One photo of a Facebook album: its id and picture URL as the Graph API gives them, and whether
 * the member has picked it for upload.
 */
@Parcelize
data class FacebookAlbumImages(
    val id: String? = null,
    val picture: String? = null,
    var isSelected: Boolean = false
) : Parcelable
