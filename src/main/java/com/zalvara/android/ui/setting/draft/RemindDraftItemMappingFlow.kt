/*
 * Wraps an upstream string flow so that collecting it yields Remind draft items, handing the repo
 * to a RemindDraftItemMappingCollector that maps each value.
 */
package com.zalvara.android.ui.setting.draft

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemindDraftItemMappingFlow(
    private val upstream: Flow<String>,
    private val repo: DraftSettingsRepo
) : Flow<DraftItem> {

    override suspend fun collect(collector: FlowCollector<DraftItem>) {
        upstream.collect(
            RemindDraftItemMappingCollector(
                repo = repo,
                downstream = collector
            )
        )
    }
}
