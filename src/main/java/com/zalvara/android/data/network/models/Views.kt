package com.zalvara.android.data.network.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When the profile was last viewed (Unix time).
 */
class Views {
    @Expose
    @SerializedName("record_date_uts")
    var recordDateUts: Long = 0L
}
