package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A profile's contact details, its e-mail and the contact status that decides what is shown.
 */
class UserContactsRespdata {
    @Expose
    @SerializedName("details")
    var details: Details? = null

    @Expose
    @SerializedName("email")
    var email: Email? = null

    @Expose
    @SerializedName("other")
    var other: Other? = null
}
