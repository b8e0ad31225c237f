/*
 * A closed set of banner outcomes, where the data classes carry the call type to activate or
 * request permissions for.
 */
package com.zalvara.android.g.p.d.presenter

import com.zalvara.android.ui.chat.meet.receivers.CallType

sealed class BannerType {

    object NoBanner : BannerType()

    object HiddenBanner : BannerType()

    data class ActivateCalling(
        val callType: CallType,
    ) : BannerType()

    data class ShowPermissionsBanner(
        val callType: CallType,
    ) : BannerType()
}
