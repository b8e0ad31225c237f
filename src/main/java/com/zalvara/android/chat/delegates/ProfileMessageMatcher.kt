/*
 * Accepts any ProfileMessageState, whatever its position or neighbours in the list.
 */
package com.zalvara.android.chat.delegates

object ProfileMessageMatcher : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is ProfileMessageState

}
