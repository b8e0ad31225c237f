/*
 * Accepts any SingletonAdapterItem, whatever the list or position given.
 */
package com.zalvara.android.ui.inbox.received.revamp.delegates

object QuickRespondMatcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean =
        item is SingletonAdapterItem
}
