/*
 * Holds one call between a local and a remote user: ids, names, pictures and genders of profile
 * and member, plus call id, start time, state, type and end reason. @Parcelize makes it
 * Parcelable, and the companion holds a fixed key string.
 */
package com.zalvara.android.ui.chat.meet.ui

import android.os.Parcelable
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so each added property needs a
 * type it can write.
 */
@Parcelize
data class CallDetails(
    val isInitiator: Boolean,
    val remoteUserId: String,
    val localUserId: String,
    val callId: String,
    val callStartTime: String,
    val callState: IZalvaraMeetSdkEventSource.Events.MeetCall.CallState,
    val profileId: String,
    val memberId: String,
    val profileName: String,
    val profileFirstName: String,
    val memberName: String,
    val profilePic: String?,
    val profilePicLarge: String?,
    val profileGender: GenderEnum,
    val memberGender: GenderEnum,
    val memberPic: String?,
    val memberPicLarge: String?,
    val endReason: String = "",
    val hasCallRinged: Boolean = false,
    val isCallWithGamifiedProfile: Boolean,
    val callType: CallType
): Parcelable {
    companion object {
        const val key: String ="call_details"
    }
}
