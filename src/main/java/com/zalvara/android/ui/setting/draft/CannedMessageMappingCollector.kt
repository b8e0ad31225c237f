/*
 * Turns each upstream list of canned messages into a list of draft items that all share one fixed
 * type, then passes the mapped list to the downstream collector in the same order.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import kotlinx.coroutines.flow.FlowCollector

internal class CannedMessageMappingCollector(
    private val downstream: FlowCollector<List<DraftItem>>,
    private val repo: DraftSettingsRepo,
    private val type: PremiumMessagePreferenceWriter.Type
) : FlowCollector<List<CannedMessages>> {

    override suspend fun emit(value: List<CannedMessages>) {
        // Each input list yields exactly one output list, and an empty input yields an empty list;
        // the repo is asked for the title once per element.
        downstream.emit(value.map { cannedMessages ->
            DraftItem(
                title = repo.getTitle(type),
                type = type,
                description = "",
                content = cannedMessages.message,
                // "Y" marks the default canned message
                isDefault = cannedMessages.default == "Y"
            )
        })
    }
}
