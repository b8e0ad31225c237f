/*
 * Decides which calling banner to show from permission grants, the repository's voice and video
 * flags and two process-wide flags. invoke returns NoBanner when the banner is dismissed or the
 * settings were changed by hand. Otherwise it uses resolveBannerType when voice and video are both
 * enabled, and resolveActiveCallBanner when they are not. The companion flags are shared by every
 * instance for the life of the process. resolveActiveCallBanner marks the voice launch banner as
 * shown in the repository, so later resolveBannerType calls skip HiddenBanner.
 */
package com.zalvara.android.g.p.d.presenter

import android.Manifest
import com.zalvara.android.di.meet.session.VoipBannerRepository
import com.zalvara.android.ui.chat.meet.receivers.CallType

class BannerStateProvider(
    private val voipBannerRepository: VoipBannerRepository,
) : BannerProvider {
    companion object {
        /**
         * While this is true, invoke yields NoBanner for every instance.
         */
        private var bannerDismissed = false
        /**
         * Only ever set to true here, so HiddenBanner can be returned once per process at most.
         */
        private var voipPromptShown = false

        fun setBannerDismissed(value: Boolean) {
            bannerDismissed = value
        }
    }

    /**
     * A missing camera outranks missing audio or phone state. With audio and camera both denied
     * the result is ShowPermissionsBanner(Voice), and with only audio denied it is
     * ShowPermissionsBanner(Video).
     */
    private fun resolveBannerType(): BannerType {
        val audioGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.RECORD_AUDIO)
        val cameraGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.CAMERA)
        val readPhoneStateGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)

        // The camera is not part of full access and is checked separately.
        val isFullAccessGranted: Boolean = readPhoneStateGranted && audioGranted

        return when {
            !isFullAccessGranted -> when {
                !cameraGranted -> BannerType.ShowPermissionsBanner(CallType.Voice)
                !readPhoneStateGranted || !audioGranted ->
                    BannerType.ShowPermissionsBanner(CallType.Video)
                else -> BannerType.NoBanner
            }
            else -> {
                // If the stored flag and voipPromptShown are both false, the prompt
                // branch below runs.
                val isVideoCallingPartPresentInSettings: Boolean = voipBannerRepository.getHasShownVoiceLaunchBanner() || voipPromptShown

                // With full access, the first call shows HiddenBanner. After that it gives
                // NoBanner if the camera is granted and a Video permissions banner if it is not.
                when {
                    isVideoCallingPartPresentInSettings ->
                        if (cameraGranted) BannerType.NoBanner else BannerType.ShowPermissionsBanner(CallType.Video)
                    else -> {
                        // After this, voipPromptShown stays true for the process, so the
                        // next call goes to the camera check.
                        voipPromptShown = true
                        BannerType.HiddenBanner
                    }
                }
            }
        }
    }

    /**
     * Banner state when voice and video calling are not both enabled.
     */
    private fun resolveActiveCallBanner(): BannerType {
        // This is written on every call, before any check, so it later affects the check in
        // resolveBannerType.
        voipBannerRepository.setHasShownVoiceLaunchBanner(true)

        val audioGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.RECORD_AUDIO)
        val cameraGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.CAMERA)
        val readPhoneStateGranted = voipBannerRepository.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)

        val isVoipEnabled = voipBannerRepository.isVoiceEnabled()
        val isVideoEnabled = voipBannerRepository.isVideoEnabled()

        // The order matters: with voice off, the permission checks are skipped. For example, voice
        // off with audio denied gives ActivateCalling(Voice), or NoBanner if the user opted out by
        // hand.
        return when {
            !isVoipEnabled ->
                if (voipBannerRepository.getHasManuallyOptedOutOfVoiceVideoCalling()) BannerType.NoBanner
                else
                    BannerType.ActivateCalling(CallType.Voice)
            !readPhoneStateGranted || !audioGranted ->
                BannerType.ShowPermissionsBanner(CallType.Voice)
            // Both permissions are granted here, so video activation is offered before the camera
            // is checked.
            readPhoneStateGranted && audioGranted -> when {
                !isVideoEnabled -> BannerType.ActivateCalling(CallType.Video)
                cameraGranted -> BannerType.NoBanner
                else -> BannerType.ShowPermissionsBanner(CallType.Video)
            }
            else -> BannerType.NoBanner
        }
    }

    override fun invoke(): ResponseDTO {
        // Either flag stops every banner before any permission check or repository write.
        if (bannerDismissed || voipBannerRepository.getHasManuallyChangedMeetSettings()) {
            return ResponseDTO(BannerType.NoBanner)
        }

        // Only the else path writes the launch-banner flag.
        val bannerType =
            if (voipBannerRepository.isVideoEnabled() && voipBannerRepository.isVoiceEnabled())
                resolveBannerType()
            else
                resolveActiveCallBanner()

        return ResponseDTO(bannerType)
    }
}
