/*
 * Matches by type alone, the same test as ProfileMessageMatcher.
 */
package com.zalvara.android.chat.delegates

object ProfileBubbleMatcher : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is ProfileMessageState

}
