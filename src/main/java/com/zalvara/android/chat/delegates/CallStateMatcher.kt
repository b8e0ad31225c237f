/*
 * Matches an item to the call row by type alone, ignoring list and position.
 */
package com.zalvara.android.chat.delegates

object CallStateMatcher : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int) = item is PremiumProfileCallWithFreeMemberEndedState
}
