/*
 * Maps each upstream string into a Connect-type draft item with a fixed title and description,
 * using the string as the item's content.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectDraftItemMappingCollector(
    private val downstream: FlowCollector<DraftItem>
) : FlowCollector<String> {

    /**
     * Every value, including an empty string, yields exactly one item; isDefault is not passed, so
     * DraftItem's own default applies.
     */
    override suspend fun emit(value: String) {
        downstream.emit(
            DraftItem(
                type = PremiumMessagePreferenceWriter.Type.Connect,
                title = "Connect Message",
                description = "This Message is sent to Members that you send Connect Request to",
                content = value
            )
        )
    }
}
