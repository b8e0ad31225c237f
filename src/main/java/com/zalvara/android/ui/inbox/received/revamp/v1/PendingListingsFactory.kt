/*
 * Supplies an empty ArrayDeque of listing types, used as the lazy initializer of the pending
 * listing queue.
 */
package com.zalvara.android.ui.inbox.received.revamp.v1

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import java.util.ArrayDeque

object PendingListingsFactory:  ()-> ArrayDeque<ProfileTypeConstants> {


    override fun invoke(): ArrayDeque<ProfileTypeConstants> {
        return ArrayDeque()
    }
}
