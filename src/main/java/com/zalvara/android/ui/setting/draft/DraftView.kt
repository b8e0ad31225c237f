/*
 * One draft row holding its heading, draft type, description and text, shown as a plain entry.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class DraftView constructor(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description: String,
    val content: String
) : DraftViewType()
