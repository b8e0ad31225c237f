package com.zalvara.android.data.network.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The member's work: whom they work with, the employer, the occupation and the industry.
 */
class Profession {
    @Expose
    @SerializedName("working_with")
    var workingWith: String? = null

    @Expose
    @SerializedName("employer")
    var employer: String? = null

    @Expose
    @SerializedName("occupation")
    var occupation: String? = null

    @Expose
    @SerializedName("industry")
    var industry: String? = null
}
