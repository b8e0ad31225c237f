/*
 * Edit-draft view state holding a draft's type, content and length-limit fields.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * maxLimit defaults to 4000 and letterCountRemaining to 0 when omitted.
 */
data class InitialEditDraftState(
    override val type: PremiumMessagePreferenceWriter.Type,
    override val content: String,
    override val isLimitExceed: Boolean,
    override val maxLimit: Int = 4000,
    override val letterCountRemaining: Int = 0,
) : EditDraftViewState()
