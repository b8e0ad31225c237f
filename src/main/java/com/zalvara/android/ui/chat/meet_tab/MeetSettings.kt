/*
 * Pairs a profile id with two ZalvaraMeetSettings values, one of which is held as the audio
 * settings.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.data.network.models.ZalvaraMeetSettings

data class MeetSettings(
    val profileId : String,
    val zalvaraMeetSettings: ZalvaraMeetSettings,
    val audioMeetSettings: ZalvaraMeetSettings
)
