package com.zalvara.android.ui.chat

/**
 * How a call ended, as the server names it in a message's meeting status; "member" is the signed-in
 * member's side, "profile" the other side.
 */
enum class ZalvaraMeetStatusEnum(val value: String) {
    CallSuccessMember("success_call_member"),
    CallSuccessProfile("success_call_profile"),
    CallTerminatedMember("terminated_call_member"),
    CallTerminatedProfile("terminated_call_profile"),
    CallMissedMember("missed_call_member"),
    CallMissedProfile("missed_call_profile"),
    CallDeclinedMember("declined_call_member"),
    CallDeclinedProfile("declined_call_profile")
}
