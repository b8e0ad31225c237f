/*
 * States the opt-in banner can show; the two banner states carry the call type they refer to,
 * while Hidden and Completed carry nothing.
 */
package com.zalvara.android.di.meet.permission

import com.zalvara.android.ui.chat.meet.receivers.CallType

sealed class OptInBannerState {
    data class ActivateCalling(val callType: CallType) : OptInBannerState()
    data class ShowPermissionsBanner(val callType: CallType) : OptInBannerState()
    object Hidden : OptInBannerState()
    object Completed : OptInBannerState()
}
