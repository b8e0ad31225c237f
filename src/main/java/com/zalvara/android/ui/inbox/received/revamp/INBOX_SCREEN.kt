/*
 * Lists the inbox screens, each of which InboxScreenMapper maps to a profile type.
 */
package com.zalvara.android.ui.inbox.received.revamp

enum class INBOX_SCREEN {
    RECEIVED, ACCEPTED, SENT, DELETED, REQUESTS, ACCEPTED_REQUESTS, FILTERED_OUT, EXPIRING
}
