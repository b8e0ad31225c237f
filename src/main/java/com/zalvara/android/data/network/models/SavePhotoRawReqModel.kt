package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * The photos of the photo save call: the paths that the upload call answered with.
 */
class SavePhotoRawReqModel {
    @SerializedName("photos")
    var photos: ArrayList<String>? = null
}
