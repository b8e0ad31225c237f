/*
 * Converts a draft view into a DraftItem by copying title, type, description and content from
 * three matched view kinds.
 */
@file:JvmName("IDraftSettingsKt")

package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

internal fun DraftViewType.toDraftItem(): DraftItem {
    // Other kinds, such as SingleSelectFreeUserDraftView, give a blank Connect item.
    return when (this) {
        is AutoSendDraftView -> DraftItem(title, type, description, content)
        is DraftView -> DraftItem(title, type, description, content)
        is AutoSendToggleDraftView -> DraftItem(title, type, description, content)
        else -> DraftItem(
            title = "",
            type = PremiumMessagePreferenceWriter.Type.Connect,
            description = "", content = ""
        )
    }
}
