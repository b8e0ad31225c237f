/*
 * Presents an upstream string flow as a flow of EditBeforeConnect values, routing every emission
 * through an EditStatusMappingCollector that converts it before the caller sees it.
 */
package com.zalvara.android.ui.setting.draft

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditStatusMappingFlow(
    private val upstream: Flow<String>
) : Flow<ConnectStatus.EditBeforeConnect> {

    override suspend fun collect(collector: FlowCollector<ConnectStatus.EditBeforeConnect>) {
        upstream.collect(
            EditStatusMappingCollector(
                downstream = collector
            )
        )
    }
}
