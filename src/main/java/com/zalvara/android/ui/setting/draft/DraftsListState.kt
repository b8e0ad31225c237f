/*
 * Screen state that carries the ordered rows of the draft list.
 */
package com.zalvara.android.ui.setting.draft

data class DraftsListState(val list: List<DraftViewType>) : DraftSettingsViewState()
