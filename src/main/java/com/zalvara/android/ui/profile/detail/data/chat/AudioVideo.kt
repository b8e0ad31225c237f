package com.zalvara.android.ui.profile.detail.data.chat

import com.zalvara.android.ui.profile.detail.data.meet.CanMeetStatus

/**
 * A profile's video or voice call settings, as Profile.video and Profile.audio copy them.
 */
data class AudioVideo(val canMeet: Boolean,
                      val canMeetGamified: Boolean,
                      val preferredTime: String?,
                      val status: String?) {

    /**
     * The status by name; an unknown or missing status is null.
     */
    val canMeetStatus: CanMeetStatus?
        get() = CanMeetStatus.values().firstOrNull { it.name == status }

    /**
     * The call icon shows when the profile can be met at all.
     */
    val showIcon: Boolean
        get() = canMeet

    fun isTimMismatch(): Boolean = canMeetStatus == CanMeetStatus.time_mismatch
}
