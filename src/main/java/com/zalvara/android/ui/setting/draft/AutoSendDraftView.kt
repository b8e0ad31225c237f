/*
 * Holds the data for one auto-send draft row: its texts, the draft type and the
 * edit-before-connect status.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class AutoSendDraftView(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description: String,
    val content: String,
    val editBeforeConnect: ConnectStatus.EditBeforeConnect
) : DraftViewType()
