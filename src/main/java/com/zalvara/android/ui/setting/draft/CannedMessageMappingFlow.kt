/*
 * Wraps an upstream flow of canned-message lists so that collecting it yields draft-item lists,
 * sending every upstream emission through a CannedMessageMappingCollector bound to the given repo
 * and type.
 */
package com.zalvara.android.ui.setting.draft

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CannedMessageMappingFlow(
    private val upstream: Flow<List<CannedMessages>>,
    private val repo: DraftSettingsRepo,
    private val type: PremiumMessagePreferenceWriter.Type
) : Flow<List<DraftItem>> {

    override suspend fun collect(collector: FlowCollector<List<DraftItem>>) {
        // Each call to collect starts its own upstream collection with a new mapping collector, so
        // nothing is mapped until a caller collects.
        upstream.collect(
            CannedMessageMappingCollector(
                type = type,
                repo = repo,
                downstream = collector
            )
        )
    }
}
