/*
 * Declares injection entry points for the voice/video calling screens: a settings activity,
 * several dialog and bottom-sheet fragments, the voice call activity and the opt-in banner view.
 * Each overload takes one concrete target type, and a call picks its overload from the argument's
 * static type. A new screen therefore needs its own method here before it can be injected through
 * this interface.
 */
package com.zalvara.android.meet.voip.ui

import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity

interface VoipInjector {

    fun inject(activity: ZalvaraVOIPSettingsActivity)

    fun inject(settingsBottomSheetFragment: ZalvaraMeetSettingsBottomSheetFragment)

    fun inject(audioVideoAvailabilityDialogFragment: AudioVideoAvailabilityDialogFragment)

    fun inject(voiceCallActivity: VoiceCallActivity)

    fun inject(audioVideoPreferencesDialogFragment: AudioVideoPreferencesDialogFragment)

    fun inject(settingsConfirmationBottomSheet: MeetSettingsConfirmationBottomSheet)

    fun inject(optInBanner: ZalvaraMeetOptInBannerView)
}
