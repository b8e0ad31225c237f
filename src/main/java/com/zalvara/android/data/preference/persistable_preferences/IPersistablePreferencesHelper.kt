/*
 * Declares readable and writable Boolean flags for one-time UI hints and the user's calling
 * choices, implemented by a preference-backed helper.
 */
package com.zalvara.android.data.preference.persistable_preferences

interface IPersistablePreferencesHelper {
    var hasShownZalvaraLiveCoachmark: Boolean
    var hasShownZalvaraLiveOnBoarding: Boolean
    var hasShownVoiceLaunchBanner: Boolean
    var hasManuallyChangedMeetSettings: Boolean
    var hasManuallyOptedOutOfVoiceVideoCalling: Boolean
    var hasShownChatWindowAudioCallTooltip: Boolean
    var hasShownChatWindowViewContactTooltip: Boolean
}
