/*
 * Callback contract for taps in meets lists: opening a profile, asking for permission, opening
 * chat, and starting a meet from a call log or from an online member with a call type.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

interface MeetItemClickEvent {
    fun openProfile(profileId: String, adapterPosition: Int, profileType: ProfileTypeConstants,isSingleProfile :Boolean = false)
    fun askForPermission()
    fun startZalvaraMeet(meetsLog: MeetsLog)
    fun gotoChat(onlineMeetMember: OnlineMeetMember)
    fun startZalvaraMeet(onlineMeetMember: OnlineMeetMember,callType: CallType)
}
