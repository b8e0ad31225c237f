/*
 * Gson model holding one profile's e-mail address, read from the emailid key.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The profile's e-mail address.
 */
class Email {
    @Expose
    @SerializedName("emailid")
    var emailid: String? = null
}
