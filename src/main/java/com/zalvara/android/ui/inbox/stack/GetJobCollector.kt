/*
 * Handles each paged result by first updating the pager's load check and then passing the result,
 * with the current listing type, to onDataUpdate.
 */
package com.zalvara.android.ui.inbox.stack

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import kotlinx.coroutines.flow.FlowCollector

internal class GetJobCollector(private val model: StackInboxViewModel) :
    FlowCollector<Resource<PaginatedList<String>?>> {
    override suspend fun emit(resource: Resource<PaginatedList<String>?>) {
        model.pagerShouldLoadChecker.updateState(
            resource
        )
        // The listing type is read again on each emission rather than fixed when collection
        // started.
        model.onDataUpdate(model._state, resource, model.getCurrentListingType())
    }

}
