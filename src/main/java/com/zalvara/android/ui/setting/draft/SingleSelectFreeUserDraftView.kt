/*
 * Draft view holding a default draft text and pre-written DraftItem choices for one type.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class SingleSelectFreeUserDraftView(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description: String,
    val defaultDraft: String,
    val preWrittenDraft: List<DraftItem>
) : DraftViewType()
