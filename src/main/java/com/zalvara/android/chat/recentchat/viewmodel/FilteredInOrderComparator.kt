/*
 * Orders profile ids by their first position in a given list; ids missing from it get index -1 and
 * sort first.
 */
package com.zalvara.android.chat.recentchat.viewmodel

class FilteredInOrderComparator(private val sortedProfileList: List<String>) : Comparator<String> {
    override fun compare(o1: String, o2: String): Int {
        return compareValues(sortedProfileList.indexOf(o1), sortedProfileList.indexOf(o2))
    }

}
