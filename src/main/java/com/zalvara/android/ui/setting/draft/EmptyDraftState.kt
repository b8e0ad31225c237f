package com.zalvara.android.ui.setting.draft

/**
 * The member has no drafts: list is what there is to show, and is empty.
 */
data class EmptyDraftState(val list: List<DraftViewType>) : DraftSettingsViewState()
