/*
 * Decides whether a profile type is the inbox tab of its screen.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants.*

class InboxTabTypeChecker {
    fun isInboxType(profileTypeConstants: ProfileTypeConstants): Boolean {
        return when (profileTypeConstants) {
            // Only these three constants return true; every other constant returns false.
            received_inbox, sent_inbox, deleted_inbox -> true
            else -> false
        }
    }
}
