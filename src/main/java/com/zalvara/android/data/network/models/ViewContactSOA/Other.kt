/*
 * Gson model of a response's contact flags: three booleans that default to false and a nullable
 * contact status string.
 */
package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Other {

    @Expose
    @SerializedName("accept_sent")
    var acceptSent: Boolean = false

    @Expose
    @SerializedName("contact_deduction")
    var contactDeduction: Boolean = false

    @Expose
    @SerializedName("contact_status")
    var contactStatus: String?= null

    @Expose
    @SerializedName("eoi_sent")
    var eoiSent: Boolean = false



    /**
     * contactStatus is stored as a plain string, not as this enum type, so Gson does no conversion
     * to these constants.
     */
    enum class ContactStatusEnum {
        SHOW_TO_FREE_AND_PREMIUM, WHEN_I_CONTACT_MEMBER_CONTACTED, WHEN_I_CONTACT, HIDE_MY_NUMBER, HIDE_MY_NUMBER_MEMBER_ACCEPTED, SHOW_ALL, NOT_AVAILABLE, CONTACT_DETAIL_NOT_VERIFIED_REQUEST, CONTACT_DETAIL_NOT_VERIFIED_REQUESTED
    }
}
