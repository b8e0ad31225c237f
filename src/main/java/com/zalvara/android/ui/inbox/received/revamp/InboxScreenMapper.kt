/*
 * Maps each inbox screen to exactly one profile type. Because the when covers every value, a new
 * INBOX_SCREEN value will not compile until it gets a mapping here.
 */
package com.zalvara.android.ui.inbox.received.revamp

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

object InboxScreenMapper {
    fun mapToProfileType(screen: INBOX_SCREEN): ProfileTypeConstants = when (screen) {
        INBOX_SCREEN.RECEIVED -> ProfileTypeConstants.received_inbox
        INBOX_SCREEN.ACCEPTED -> ProfileTypeConstants.accepted_inbox
        INBOX_SCREEN.SENT -> ProfileTypeConstants.sent_inbox
        INBOX_SCREEN.DELETED -> ProfileTypeConstants.deleted_inbox
        INBOX_SCREEN.REQUESTS -> ProfileTypeConstants.request_inbox
        INBOX_SCREEN.ACCEPTED_REQUESTS -> ProfileTypeConstants.accepted_request
        // FILTERED_OUT and EXPIRING both map to received-side profile types.
        INBOX_SCREEN.FILTERED_OUT -> ProfileTypeConstants.received_filtered_out
        INBOX_SCREEN.EXPIRING -> ProfileTypeConstants.received_expiring
    }
}
