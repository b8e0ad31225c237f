/*
 * Sorts ids by where each first appears in the supplied list; unlisted ids, at index -1, go first.
 */
package com.zalvara.android.chat.recentchat.viewmodel

class FilteredOutOrderComparator(private val sortedProfileList: List<String>) : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return compareValues(sortedProfileList.indexOf(o1), sortedProfileList.indexOf(o2))
    }

}
