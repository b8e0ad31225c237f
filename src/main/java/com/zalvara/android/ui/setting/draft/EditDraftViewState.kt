package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * The draft editor's state: the draft being edited (type, content), how many characters are left
 * before maxLimit, and whether the limit is passed.
 */
sealed class EditDraftViewState {
    abstract val type: PremiumMessagePreferenceWriter.Type
    abstract val content: String
    abstract val isLimitExceed: Boolean
    abstract val maxLimit: Int
    abstract val letterCountRemaining: Int
}
