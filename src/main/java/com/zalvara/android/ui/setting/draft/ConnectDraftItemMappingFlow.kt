/*
 * Exposes an upstream string flow as a flow of Connect draft items by collecting it through a
 * ConnectDraftItemMappingCollector that forwards to the caller's collector.
 */
package com.zalvara.android.ui.setting.draft

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectDraftItemMappingFlow(
    private val upstream: Flow<String>
) : Flow<DraftItem> {
    override suspend fun collect(collector: FlowCollector<DraftItem>) {
        upstream.collect(
            ConnectDraftItemMappingCollector(
                downstream = collector
            )
        )
    }
}
