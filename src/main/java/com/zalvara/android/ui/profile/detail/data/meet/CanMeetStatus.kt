package com.zalvara.android.ui.profile.detail.data.meet

/**
 * Call status strings as the server sends them in the video and audio settings.
 */
enum class CanMeetStatus {
    can_meet,
    time_mismatch,
    free_member
}
