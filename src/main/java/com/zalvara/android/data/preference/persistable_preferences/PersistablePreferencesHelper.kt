/*
 * Backs each flag of IPersistablePreferencesHelper with one Boolean entry in a private
 * SharedPreferences file, reading it on every get and writing it on every set. Nothing is cached
 * in the object, so separate instances built from the same context see one shared store. Every
 * getter falls back to false when its key has never been written, so on a fresh install each hint
 * reads as not yet shown.
 */
package com.zalvara.android.data.preference.persistable_preferences

import android.content.Context
import android.content.SharedPreferences

class PersistablePreferencesHelper(context: Context) : IPersistablePreferencesHelper {

    companion object {
        /**
         * The file name and key strings are the stored identity of the data; renaming any of them
         * makes previously saved values unreachable, and reads return false again.
         */
        private const val PREF_NAME = "zalvara_common_persistable_preferences"
        private const val HAS_ALREADY_SHOWN_ZALVARA_LIVE_ONBOARDING = "has_already_shown_zalvara_live_onboarding"
        private const val HAS_ALREADY_SHOWN_ZALVARA_LIVE_COACHMARK = "has_already_shown_zalvara_live_coachmark"
        private const val HAS_ALREADY_SHOWN_VOICE_LAUNCH_BANNER = "has_already_shown_voice_launch_banner"
        private const val HAS_MANUALLY_CHANGED_MEET_SETTINGS = "has_manually_changed_meet_settings"
        private const val HAS_MANUALLY_OPTED_OUT_OF_VOICE_CALL  = "has_manually_opted_out_of_voice_call"
        private const val HAS_SHOWN_MY_ZALVARA_INDICATOR_COUNT = "has_shown_my_zalvara_indicator_count"
        private const val SHOWN_CHAT_WINDOW_AUDIO_CALL_TOOLTIP = "shown_chat_window_audio_call_tooltip"
        private const val SHOWN_CHAT_WINDOW_VIEW_CONTACT_TOOLTIP = "shown_chat_window_view_contact_tooltip"
    }

    /**
     * Opened on first property access rather than in the constructor, so building the helper does
     * no disk work; the lambda keeps the context until then.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    override var hasShownZalvaraLiveCoachmark: Boolean
        get() = preferences.getBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_COACHMARK, false)
        set(value) {
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // a get that follows in this process already sees the new value, but the disk write is
            // not awaited.
            preferences.edit().putBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_COACHMARK, value).apply()
        }

    override var hasShownZalvaraLiveOnBoarding: Boolean
        get() = preferences.getBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_ONBOARDING, false)
        set(value) {
            preferences.edit().putBoolean(HAS_ALREADY_SHOWN_ZALVARA_LIVE_ONBOARDING, value).apply()
        }

    override var hasShownVoiceLaunchBanner: Boolean
        get() = preferences.getBoolean(HAS_ALREADY_SHOWN_VOICE_LAUNCH_BANNER, false)
        set(value) {
            preferences.edit().putBoolean(HAS_ALREADY_SHOWN_VOICE_LAUNCH_BANNER, value).apply()
        }

    override var hasManuallyChangedMeetSettings: Boolean
        get() = preferences.getBoolean(HAS_MANUALLY_CHANGED_MEET_SETTINGS, false)
        set(value) {
            preferences.edit().putBoolean(HAS_MANUALLY_CHANGED_MEET_SETTINGS, value).apply()
        }

    override var hasManuallyOptedOutOfVoiceVideoCalling: Boolean
        get() = preferences.getBoolean(HAS_MANUALLY_OPTED_OUT_OF_VOICE_CALL, false)
        set(value) {
            preferences.edit().putBoolean(HAS_MANUALLY_OPTED_OUT_OF_VOICE_CALL, value).apply()
        }

    override var hasShownChatWindowAudioCallTooltip: Boolean
        get() = preferences.getBoolean(SHOWN_CHAT_WINDOW_AUDIO_CALL_TOOLTIP, false)
        set(value) {
            preferences.edit().putBoolean(SHOWN_CHAT_WINDOW_AUDIO_CALL_TOOLTIP, value).apply()
        }

    override var hasShownChatWindowViewContactTooltip: Boolean
        get() = preferences.getBoolean(SHOWN_CHAT_WINDOW_VIEW_CONTACT_TOOLTIP, false)
        set(value) {
            preferences.edit().putBoolean(SHOWN_CHAT_WINDOW_VIEW_CONTACT_TOOLTIP, value).apply()
        }
}
