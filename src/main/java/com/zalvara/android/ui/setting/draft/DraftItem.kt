package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * A message that can be sent with a Connect or a Reminder: its heading (title), what it is for
 * (description) and the text itself (content); isDefault marks the one that goes out unless the
 * member picks another.
 */
data class DraftItem(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description: String,
    val content: String,
    val isDefault: Boolean = false
)
