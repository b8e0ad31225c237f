package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the photo save call: the uploaded photos and the tracking metadata.
 */
class SavePhotoReqModel {
    @SerializedName("data")
    var data: SavePhotoRawReqModel? = null

    @SerializedName("metadata")
    var metadata: Metadata? = null
}
