/*
 * Says whether the toolbar may offer the video and audio call icons.
 */
package com.zalvara.android.chat.toolbar.viewmodel

data class MeetOptions(
    val canStartVideoCall: Boolean,
    val canStartAudioCall: Boolean
)
