/*
 * Round-trips RecentlyJoinedBannerData through three preference keys. saveBannerData writes or
 * removes them in one editor, and readBannerData rebuilds the object from whatever keys are
 * present.
 */
package com.zalvara.android.profile.action

import android.content.SharedPreferences
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData
import com.zalvara.android.data.preference.AppPreferenceHelper

/**
 * Keeps the new-matches banner in the preferences, one key a field. No stored pitch text means no
 * banner; an absent dismissible key reads back as a null dismiss_banner.
 */
object ProfileActionFactory {

    @JvmStatic
    fun readBannerData(preferences: SharedPreferences): RecentlyJoinedBannerData? {
        // A missing pitch key returns null before the other keys are read, so a stored description
        // or dismiss flag alone never makes a banner.
        val pitchText = preferences.getString(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_PITCH_KEY, null)
                ?: return null
        // A missing description reads back as an empty string, not null.
        val description = preferences.getString(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_DESCRIPTION_KEY, null) ?: ""
        // The contains check keeps "unset" apart from false. getBoolean alone would turn an absent
        // key into false. For example, saving dismiss_banner = null removes the key and reads back
        // null, while saving false reads back false.
        val dismissBanner = if (preferences.contains(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_DISMISSIBLE_KEY)) {
            preferences.getBoolean(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_DISMISSIBLE_KEY, false)
        } else {
            null
        }
        return RecentlyJoinedBannerData(pitchText, description, dismissBanner)
    }

    /** Saving null removes the stored banner. */
    @JvmStatic
    fun saveBannerData(bannerData: RecentlyJoinedBannerData?, preferences: SharedPreferences) {
        val editor = preferences.edit()
        if (bannerData == null) {
            editor.remove(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_PITCH_KEY)
                    .remove(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_DESCRIPTION_KEY)
                    .remove(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_DISMISSIBLE_KEY)
        } else {
            editor.putString(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_PITCH_KEY, bannerData.pitch_text)
                    .putString(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_DESCRIPTION_KEY, bannerData.description)
            val dismissBanner = bannerData.dismiss_banner
            if (dismissBanner == null) {
                // Removing the key, rather than leaving it, stops an earlier banner's flag from
                // carrying over to this one.
                editor.remove(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_DISMISSIBLE_KEY)
            } else {
                editor.putBoolean(AppPreferenceHelper.NEW_MATCHES_BANNER_DATA_DISMISSIBLE_KEY, dismissBanner)
            }
        }
        // apply commits asynchronously to disk, but reads from the same preferences see the change
        // at once.
        editor.apply()
    }
}
