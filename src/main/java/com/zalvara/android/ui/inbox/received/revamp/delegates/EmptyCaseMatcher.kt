/*
 * Decides which list entries the empty-state delegate handles: any EmptyCaseData, whatever its
 * position or neighbouring items.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

import com.zalvara.android.ui.shared.list.ListItem

object EmptyCaseMatcher : (Any, List<ListItem>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<ListItem>, position: Int): Boolean {
        return item is EmptyCaseData
    }
}
