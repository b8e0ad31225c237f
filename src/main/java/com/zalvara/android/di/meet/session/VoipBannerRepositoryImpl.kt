/*
 * Implements the banner repository on top of two preference stores and the meeting settings repo.
 * Boolean flags read and write the persistable preferences directly. Voice and video enablement
 * are parsed from the meet settings JSON kept in the app preferences, and permission answers come
 * from a snapshot taken at construction.
 */
package com.zalvara.android.di.meet.session

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.ui.chat.meet.model.VideoSettings
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo
import com.zalvara.android.ui.chat.meet.utils.ZalvaraMeetPermissionHandler

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VoipBannerRepositoryImpl(
    context: Context,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val preferenceHelper: IPersistablePreferencesHelper,
    private val meetSettingsRepo: MeetingSettingsRepo
) : VoipBannerRepository {

    private val gson: Gson by lazy { Gson() }
    /**
     * Snapshot of each meet permission's grant status, taken once when the object is built; a
     * grant made later is not seen by isPermissionGranted on this instance.
     */
    private var permissionStatuses =
        ZalvaraMeetPermissionHandler.zalvaraMeetAllPermissions.map {
            Pair(it, ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED)
        }

    private fun refreshVideoSettingsIfNull() {
        // Runs on GlobalScope, so the fetch outlives any screen; its result is discarded here and
        // nothing is returned to the caller.
        GlobalScope.launch { meetSettingsRepo.getVideoSettings() }
    }

    override fun markVoiceVideoOptedOut() {
        preferenceHelper.hasManuallyOptedOutOfVoiceVideoCalling = true
    }

    override fun markMeetSettingsChanged() {
        preferenceHelper.hasManuallyChangedMeetSettings = true
    }

    /**
     * A permission outside zalvaraMeetAllPermissions has no entry and reports false.
     */
    override fun isPermissionGranted(permission: String): Boolean =
        permissionStatuses.find { it.first == permission }?.second ?: false

    override fun getHasShownVoiceLaunchBanner(): Boolean =
        preferenceHelper.hasShownVoiceLaunchBanner

    /**
     * Missing stored JSON or a null voiceEnable yields false and starts a background settings
     * fetch; malformed JSON makes Gson throw.
     */
    override fun isVoiceEnabled(): Boolean =
        gson.fromJson(appPreferenceHelper.getZalvaraMeetSettings(), VideoSettings::class.java)?.voiceEnable
                ?: false.also { refreshVideoSettingsIfNull() }


    override fun getHasManuallyChangedMeetSettings(): Boolean =
        preferenceHelper.hasManuallyChangedMeetSettings

    override fun setHasShownVoiceLaunchBanner(isShown: Boolean) {
        preferenceHelper.hasShownVoiceLaunchBanner = isShown
    }

    override fun getHasManuallyOptedOutOfVoiceVideoCalling(): Boolean =
        preferenceHelper.hasManuallyOptedOutOfVoiceVideoCalling

    /**
     * Same rules as isVoiceEnabled, reading videoEnable instead.
     */
    override fun isVideoEnabled(): Boolean =
        gson.fromJson(appPreferenceHelper.getZalvaraMeetSettings(), VideoSettings::class.java)?.videoEnable
            ?: false.also { refreshVideoSettingsIfNull() }

}
