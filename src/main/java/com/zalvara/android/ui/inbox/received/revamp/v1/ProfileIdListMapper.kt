/*
 * Converts a resource of profile id strings into a resource of list items by wrapping each id in
 * InboxProfileId.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import androidx.arch.core.util.Function
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.PaginatedList
import com.zalvara.android.ui.matches.revamp.data.InboxProfileId
import com.zalvara.android.ui.shared.list.ListItem

class ProfileIdListMapper : Function<Resource<PaginatedList<String>>, Resource<PaginatedList<ListItem>>> {
    override fun apply(input: Resource<PaginatedList<String>>): Resource<PaginatedList<ListItem>> {
        val mappedList = input.data?.data?.map { id ->
            InboxProfileId(id)
        } ?: emptyList()
        // modifyData receives the mapped page with totalItemsAvailable; a null page yields an
        // empty list with total 0.
        return input.modifyData(PaginatedList(mappedList, input.data?.totalItemsAvailable ?: 0))
    }
}
