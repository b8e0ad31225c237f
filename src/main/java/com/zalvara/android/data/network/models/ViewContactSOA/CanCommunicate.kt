package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether the member may call or message this profile, with the text shown when not.
 */
class CanCommunicate {
    @Expose
    @SerializedName("msg")
    var msg: String? = null
}
