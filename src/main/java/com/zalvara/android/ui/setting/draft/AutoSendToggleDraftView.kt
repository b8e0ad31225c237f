package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

data class AutoSendToggleDraftView(
    val title: String,
    val type: PremiumMessagePreferenceWriter.Type,
    val description: String,
    val content: String,
    val editBeforeConnect: ConnectStatus.EditBeforeConnect
) : DraftViewType(){
    /**
     * Two AutoSendToggleDraftView instances are equal when their EssentialData values are equal.
     * Comparisons with any other type use the superclass equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AutoSendToggleDraftView)
            return EssentialData(this) == EssentialData(other)
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}

/**
 * What can change in a toggle row of a given type: the draft text and the switch. Title and
 * description follow from the type.
 */
private data class EssentialData(
    val type: PremiumMessagePreferenceWriter.Type,
    val content: String,
    val editBeforeConnect: ConnectStatus.EditBeforeConnect
) {
    constructor(view: AutoSendToggleDraftView) : this(view.type, view.content, view.editBeforeConnect)
}
