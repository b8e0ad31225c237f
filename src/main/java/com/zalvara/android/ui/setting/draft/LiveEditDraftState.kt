/*
 * Edit-draft view state with type, content and limit fields, plus a blank-draft flag.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * Limits default to 4000 and 0 when omitted.
 */
data class LiveEditDraftState(
    override val type: PremiumMessagePreferenceWriter.Type,
    override val content: String,
    override val isLimitExceed: Boolean,
    override val maxLimit: Int = 4000,
    override val letterCountRemaining: Int = 0,
    val isDraftBlank: Boolean
) : EditDraftViewState()
