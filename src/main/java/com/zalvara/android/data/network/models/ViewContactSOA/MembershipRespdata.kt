package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The member's membership as the view-contact batch returns it.
 */
class MembershipRespdata {
    @Expose
    @SerializedName("quota")
    var quota: com.zalvara.android.data.network.models.dashboard.response.Quota? = null
}
