/*
 * Maps each upstream string into a Remind-type draft item whose content is that string, with the
 * title chosen by the repo's premium check.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import kotlinx.coroutines.flow.FlowCollector

internal class RemindDraftItemMappingCollector(
    private val downstream: FlowCollector<DraftItem>,
    private val repo: DraftSettingsRepo
) : FlowCollector<String> {

    /**
     * isUserPremium is checked again for every value, so a change in premium state shows in the
     * next item: true gives "Remind Message", false gives "Message on Remind".
     */
    override suspend fun emit(value: String) {
        downstream.emit(
            DraftItem(
                type = PremiumMessagePreferenceWriter.Type.Remind,
                title = if (repo.isUserPremium()) "Remind Message" else "Message on Remind",
                description = "This Message is sent to Members that you send a Reminder to",
                content = value
            )
        )
    }
}
