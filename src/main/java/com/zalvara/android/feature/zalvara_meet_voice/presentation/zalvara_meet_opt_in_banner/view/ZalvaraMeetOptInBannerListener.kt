/*
 * Callbacks the opt-in banner uses to open settings and mark the launch banner shown.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view

import com.zalvara.android.ui.chat.meet.receivers.CallType

interface ZalvaraMeetOptInBannerListener {

    fun openSettingsBottomSheet(callType: CallType)

    fun setHasShownLaunchBanner()

}
