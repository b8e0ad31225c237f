/*
 * Gson model whose "setting" JSON field maps to the current connect state, which may be null.
 */
package com.zalvara.android.ui.setting.draft

import com.google.gson.annotations.SerializedName

data class DraftSetting(
    @SerializedName("setting")
    val currentConnectState: ConnectSetting?,
)
