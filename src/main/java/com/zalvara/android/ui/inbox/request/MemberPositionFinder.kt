/*
 * Finds a member's position among the MiniProfileData items of an inbox list by matching
 * memberlogin. It returns -1 when the member is absent and throws when the list is null.
 */
package com.zalvara.android.ui.inbox.request

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.ui.inbox.base.InboxItem

object MemberPositionFinder{
    fun indexOfMember(list: List<Any?>?, memberId: String): Int {
        list?.let {
            // Every element must be an InboxItem, otherwise the cast throws
            // ClassCastException.
            val miniProfiles = list.filter { (it as InboxItem<*, *>).value is MiniProfileData }.map { (it as InboxItem<*, *>).value as MiniProfileData }

            // Only MiniProfileData items are counted. For [header, profile A, profile B], finding
            // B returns 1, not 2.
            var index = 0
            miniProfiles.forEach {
                if(it.memberlogin == memberId){
                    return index
                }else {
                    index++
                }

            }
            return -1


        } ?: run {
            throw Exception("Not found")
        }
    }
}
