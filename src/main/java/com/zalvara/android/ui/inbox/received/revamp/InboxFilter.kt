/*
 * Single-method contract that decides whether a profile type matches, given a list of inbox
 * profile ids.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.ui.matches.revamp.data.InboxProfileId
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

interface InboxFilter {
    fun matches(listings: ProfileTypeConstants, acceptedList: List<InboxProfileId>): Boolean

}
