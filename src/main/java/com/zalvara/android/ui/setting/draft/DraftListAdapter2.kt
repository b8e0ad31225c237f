package com.zalvara.android.ui.setting.draft

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

/**
 * The draft settings list: one delegate a row kind (a draft to edit, the auto-send toggle, an
 * auto-send draft, the free member's canned-message chooser and upgrade card). The callbacks
 * are the list owner's: open a draft for editing, switch auto-send, open the plans, change the
 * chosen canned message.
 */
class DraftListAdapter2(
    editDraft: (DraftViewType) -> Unit,
    toggleAutoSend: (Boolean) -> Unit,
    upgradeNow: (String) -> Unit,
    changeDraft: (List<DraftItem>, (String) -> Unit) -> Unit,
) : ListDelegationAdapter<List<DraftViewType>>(
    DefaultEditDraftDelegate(editDraft),
    AutoSendEditDraftDelegate(editDraft),
    AutoSendEditDraftToggleDelegate(toggleAutoSend),
    DefaultFreeDraftDelegate(upgradeNow),
    ChooseCannedDraftDelegate(upgradeNow, changeDraft),
) {

    /** Shows the new rows at once. */
    override fun setItems(items: List<DraftViewType>?) {
        super.setItems(items)
        notifyDataSetChanged()
    }
}
