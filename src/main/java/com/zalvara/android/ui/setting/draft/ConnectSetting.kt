package com.zalvara.android.ui.setting.draft

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the "connect" key into currentConnectState, which may be null.
 */
data class ConnectSetting(
        @SerializedName("connect")
        val currentConnectState: CurrentConnectState?
)
