/*
 * Decides whether an inbox profile list qualifies: it must be a received or filtered-out received
 * list and hold at least one profile id.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.ui.matches.revamp.data.InboxProfileId
import com.zalvara.android.ui.profile.detail.dao.ProfileDao
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class InboxProfileFilter(profileDao: ProfileDao,
                         private val appPreference: IPreferenceHelper) : InboxFilter {


    private fun isReceivedType(profileType: ProfileTypeConstants): Boolean {
        return when (profileType) {
            ProfileTypeConstants.received_inbox,
            ProfileTypeConstants.received_filtered_out -> true
            else -> false
        }
    }

    override fun matches(profileType: ProfileTypeConstants, profileIds: List<InboxProfileId>): Boolean {
        // The type check runs first, so a sent_inbox list with ids returns false, and an empty
        // received_inbox list also returns false.
        if (!isReceivedType(profileType)) return false
        return profileIds.isNotEmpty()
    }
}
