package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether the contact details may be shown; when not, message_shortcode names the reason (one of
 * MessageShortCodes, in lower case).
 */
class Status {
    @Expose
    @SerializedName("success")
    var success: Boolean = false

    @Expose
    @SerializedName("message_shortcode")
    var message_shortcode: String? = null

    enum class MessageShortCodes {
        CD_CONTACT_DETAIL_NOT_VERIFIED_REQUEST,
        CD_CONTACT_DETAIL_NOT_VERIFIED_REQUESTED,
        CONTACT_DETAIL_NOT_VERIFIED_REQUEST,
        CD_FILTERED,
        CD_FILTERED_MEMBER_CONTACTED,
        CD_NONE
    }
}
