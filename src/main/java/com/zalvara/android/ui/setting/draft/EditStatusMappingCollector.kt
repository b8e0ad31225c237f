/*
 * Converts each upstream string into a ConnectStatus.EditBeforeConnect value by looking it up with
 * valueOf, then passes that value downstream.
 */
package com.zalvara.android.ui.setting.draft

import kotlinx.coroutines.flow.FlowCollector

internal class EditStatusMappingCollector(
    private val downstream: FlowCollector<ConnectStatus.EditBeforeConnect>
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        downstream.emit(ConnectStatus.EditBeforeConnect.valueOf(value))
    }
}
