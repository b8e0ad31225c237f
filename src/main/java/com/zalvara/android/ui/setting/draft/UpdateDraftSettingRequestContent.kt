/*
 * Setting content that Gson writes as the string JSON fields "type" and "status".
 */
package com.zalvara.android.ui.setting.draft

import com.google.gson.annotations.SerializedName

data class UpdateDraftSettingRequestContent(
    @SerializedName("type")
    val type: String,

    @SerializedName("status")
    val status: String,
)
