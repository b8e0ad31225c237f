package com.zalvara.android.ui.setting.draft

/**
 * Wire shape for the canned connect messages; the list may be absent.
 */
data class ConnectDraftList(
        val message: List<CannedMessages>?
)
