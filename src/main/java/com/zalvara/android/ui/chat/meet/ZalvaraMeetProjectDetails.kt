package com.zalvara.android.ui.chat.meet

import com.google.gson.annotations.SerializedName

/**
 * The calling project's settings from the app configuration ("video_call" / "voice_call"): the
 * project the SDK logs in to, whether the chat banner shows and the member's experiment bucket.
 */
data class ZalvaraMeetProjectDetails(
    @SerializedName("project_params")
    val projectParams: Credentials?,
    @SerializedName("show_banner")
    val showBanner: Boolean?,
    @SerializedName("experiment_bucket")
    val experimentBucket: String
) {
    /**
     * The SDK project that a login goes to.
     */
    data class Credentials(
        @SerializedName("project_name")
        val projectName: String,
        @SerializedName("pid")
        val pid: String
    )
}
