/*
 * Gson request body that nests the setting content under the JSON key "setting".
 */
package com.zalvara.android.ui.setting.draft

import com.google.gson.annotations.SerializedName

data class UpdateDraftSettingRequestBody(
    @SerializedName("setting")
    val requestBody: UpdateDraftSettingRequestContent,
)
