package com.zalvara.android.ui.setting.draft

import com.google.gson.annotations.SerializedName

/**
 * Gson fills showFreeMessageLayer from the "show_free_msg_layer" key.
 */
data class CurrentConnectState(
        val status: String,
        val count: Int,
        @SerializedName("show_free_msg_layer")
        val showFreeMessageLayer: Boolean
)
