package com.zalvara.android.data.parcelable_object

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The member's Facebook albums as the Graph API lists them ("data"); parsed with Gson from the
 * albums response and handed to the album screen in a bundle.
 */
@Parcelize
data class FacebookAlbumModel(
    val data: List<FacebookAlbumDetails>? = null
) : Parcelable
