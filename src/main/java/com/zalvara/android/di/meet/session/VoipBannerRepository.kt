/*
 * Stored voice/video calling preferences: opt-out and manual-change flags, the voice launch banner
 * flag, permission checks and whether voice or video is enabled.
 */
package com.zalvara.android.di.meet.session

interface VoipBannerRepository {

    fun markVoiceVideoOptedOut()

    fun markMeetSettingsChanged()

    fun isPermissionGranted(permission: String): Boolean

    fun getHasShownVoiceLaunchBanner(): Boolean

    fun isVoiceEnabled(): Boolean

    fun getHasManuallyChangedMeetSettings(): Boolean

    fun setHasShownVoiceLaunchBanner(isShown: Boolean)

    fun getHasManuallyOptedOutOfVoiceVideoCalling(): Boolean

    fun isVideoEnabled(): Boolean
}
