/*
 * Sealed type with one case, which wraps a Resource of list items.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.ui.shared.list.ListItem

sealed class InboxListModel
{
    data class ListState(val list: Resource<List<ListItem>>):InboxListModel()
}
