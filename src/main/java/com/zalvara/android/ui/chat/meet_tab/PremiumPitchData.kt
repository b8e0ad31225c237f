/*
 * Carries the member details and call type a premium pitch is built from.
 */
package com.zalvara.android.ui.chat.meet_tab

import com.zalvara.android.ui.chat.meet.receivers.CallType

data class PremiumPitchData(
    val displayName: String,
    val profileId: String,
    val gender: String,
    val profilePic: String?,
    val callType: CallType
)
