package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Whether an SMS with the member's details was already sent to this profile.
 */
class SmsDetails {
    @Expose
    @SerializedName("sms_sent_status")
    var smsSentStatus: Boolean = false
}
