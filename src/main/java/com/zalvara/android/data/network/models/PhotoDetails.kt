/*
 * Gson fills both properties by their keys; a missing photos key leaves the list null, not empty.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A profile's photo status and photos.
 */
class PhotoDetails {
    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("photos")
    var photos: List<Photo>? = null
}
