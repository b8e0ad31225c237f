package com.zalvara.android.ui.setting.draft

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

internal fun List<DraftViewType>.addToggleView(
    whatsappCtaExperiment: ExperimentBucket,
    draftItem: DraftItem,
    editStatus: ConnectStatus.EditBeforeConnect,
): List<DraftViewType> {
    if (whatsappCtaExperiment == ExperimentBucket.B) {
        val toggleItemView = AutoSendToggleDraftView(
            title = draftItem.title,
            type = draftItem.type,
            description = draftItem.description,
            content = draftItem.content,
            editBeforeConnect = editStatus,
        )
        // In bucket B the toggle row goes first, and drafts that already auto-send are dropped;
        // other buckets return the list unchanged.
        return listOf(toggleItemView) + this.filter {
            val isAutoEnabled =
                it is AutoSendDraftView && it.editBeforeConnect == ConnectStatus.EditBeforeConnect.Y
            isAutoEnabled.not()
        }
    }
    return this
}
