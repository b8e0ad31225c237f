package com.zalvara.android.ui.chat.meet_tab

/**
 * Whether a profile can be called now (see getOnlineStatus); stored by name.
 */
enum class MeetOnlineStatus {
    ONLINE,
    OFFLINE
}
