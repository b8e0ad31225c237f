package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The latest requests between the member and the profile, by kind, with the latest request's own fields.
 */
class Request {
    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("from")
    var from: String? = null

    @Expose
    @SerializedName("password")
    var password: String? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("action_date_uts")
    var action_date_uts: Long = 0L

    @Expose
    @SerializedName("photo")
    var photo: ConnectRequest? = null

    @Expose
    @SerializedName("connect")
    var connect: ConnectRequest? = null

    @Expose
    @SerializedName("contact")
    var contact: ConnectRequest? = null
}
