/*
 * Gson-serialized request body carrying a draft's type and message as JSON fields.
 */
package com.zalvara.android.ui.setting.draft

import com.google.gson.annotations.SerializedName

data class UpdateDraftRequestBody(

    @SerializedName("type")
    val type: String,

    @SerializedName("message")
    val message: String
)
