package com.zalvara.android.ui.setting.draft

data class ConnectStatus(
        val editBeforeConnect: EditBeforeConnect,
        val connectCount: Int
) {
    /**
     * Y or N flag for whether a message is edited before connecting.
     */
    enum class EditBeforeConnect { Y, N }
}
