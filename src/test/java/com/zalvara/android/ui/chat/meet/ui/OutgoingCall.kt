package com.zalvara.android.ui.chat.meet.ui

import android.app.Activity
import android.content.Intent
import backend.LocalBackend
import backend.openSignedIn
import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource
import com.zalvara.android.ui.chat.meet.receivers.CallType
import com.zalvara.android.ui.profile.detail.data.GenderEnum
import org.robolectric.RuntimeEnvironment

/**
 * Simran, signed in, calls Arjun as the chat's call button does: the call [screen] opened with the
 * outgoing call's details (a [callType] call) and its caller's extra.
 */
fun <T : Activity> LocalBackend.openOutgoingCall(screen: Class<T>, callType: CallType): T {
    val details = CallDetails(true, "ZA1002", "ZA1004", "call-1", "0", IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING,
        "ZA1002", "ZA1004", "Arjun", "Arjun", "Simran", null, null, GenderEnum.MALE, GenderEnum.FEMALE, null, null,
        isCallWithGamifiedProfile = false, callType = callType)
    val start = Intent(RuntimeEnvironment.getApplication(), screen)
        .putExtra(FullScreenCallActivity::class.java.simpleName, FullScreenCallActivity::class.java.simpleName)
        .putExtra(CallDetails.key, details)
    return openSignedIn("simran@example.test", "simran-pass-4", "ZA1004", screen, start)
}
