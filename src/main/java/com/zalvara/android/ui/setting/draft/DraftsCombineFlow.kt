/*
 * Merges several draft-item flows into one flow of lists, emitting the latest item from every
 * source in array order whenever any source emits.
 */
package com.zalvara.android.ui.setting.draft

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class DraftsCombineFlow(
    private val flowArray: Array<Flow<DraftItem>>
) : Flow<List<DraftItem>> {

    override suspend fun collect(collector: FlowCollector<List<DraftItem>>) {
        // Nothing is emitted until every flow in the array has emitted at least once.
        combine(
            flows = *flowArray,
            transform = { results -> results.toList() }
        ).collect(collector)
    }
}
