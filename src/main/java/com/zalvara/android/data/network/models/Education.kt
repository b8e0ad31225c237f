package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The member's education; college1 is the first college named.
 */
class Education {
    @Expose
    @SerializedName("college_1")
    var college1: String? = null
}
