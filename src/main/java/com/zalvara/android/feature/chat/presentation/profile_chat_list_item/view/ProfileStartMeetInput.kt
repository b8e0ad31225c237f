package com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import com.zalvara.android.ui.profile.detail.data.PhotoStatus
import com.zalvara.android.ui.profile.detail.data.chat.AudioVideo

data class ProfileStartMeetInput (
    val audioVideo: AudioVideo,
    val callType: CallType?,
    val profileDisplayName: String,
    val profileId: String,
    val profileGender: GenderEnum,
    val memberPremium: Boolean,
    val profileDisplayPicture: String?, // might be null
    val profilePhotoStatus: PhotoStatus)
