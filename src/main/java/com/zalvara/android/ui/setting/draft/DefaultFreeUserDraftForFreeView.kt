/*
 * Free-user draft item carrying display text and its premium message type, matched by
 * DefaultFreeDraftDelegate through the DraftViewType subtype.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class DefaultFreeUserDraftForFreeView(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description: String,
    val content: String
) : DraftViewType()
