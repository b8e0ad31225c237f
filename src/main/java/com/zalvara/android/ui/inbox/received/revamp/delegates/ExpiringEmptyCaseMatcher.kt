/*
 * Claims every EmptyCaseData for the expiring delegate, ignoring the list and the position it is
 * passed.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.shared.list.ListItem

object ExpiringEmptyCaseMatcher : (Any, List<ListItem>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<ListItem>, position: Int): Boolean {
        return item is EmptyCaseData
    }
}
