package com.zalvara.android.ui.chat.meet_tab

/**
 * Whether a profile can be called now (see getOnlineStatus); stored as its value, which upper-cases
 * to the constant's name.
 */
enum class MeetOnlineStatus(val value: String) {
    ONLINE("online"),
    OFFLINE("offline")
}
