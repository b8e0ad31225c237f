/*
 * Compares the app's notification settings with the last reported copy and reports any difference
 * to a tracking backend. Each request builds a priority name per channel, first from the stored
 * Y/N push preferences and then, on Android O and later, from the system notification channels,
 * and diffs that map against the saved state. The report is sent only when a channel differs or
 * the global on/off switch changed. The saved state and switch are overwritten only after the
 * backend confirms, so an unconfirmed change is reported again on the next run. On O and later the
 * work runs under a foreground notification that the response callback removes.
 */
package com.zalvara.android.service.notificationSettings

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.service.fcm.FcmIntentService
import com.zalvara.android.service.tracking.FalconUsecases
import com.zalvara.android.service.tracking.NotificationSettingChangedEvent
import com.zalvara.android.service.tracking.TrackingEventSender
import java.util.Random

class NotificationStateChangeIntentService:IntentService("NotificationStateChangeIntentService")
{

    /**
     * Resolved on first use and shared by isNotificationEnabled and addSystemChannels.
     */
    private val notificationManagerLazy = lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Built only when a change has to be sent, so a run with nothing to report never creates the
     * tracking client.
     */
    private val apiClientLazy = lazy {
        FalconUsecases(TrackingEventSender(AppPreferenceHelper.getInstance(applicationContext),
                RetrofitApiHelperImpl()))

    }

    /**
     * Maps each preference key read by resolvePriority to the channel name reported for it, e.g.
     * the preference under "pm" becomes the entry premium_matches.
     */
    private val channelPriorities = hashMapOf("rv" to CHANNELS.recent_visitor.name,
            "eoi" to CHANNELS.interest.name,
            "acc" to CHANNELS.acceptance.name,
            "pm" to CHANNELS.premium_matches.name,
            "nm" to CHANNELS.new_matches.name,
            "dr" to CHANNELS.daily_recommendations.name,
            "sh" to CHANNELS.shortlist.name,
            "pi" to CHANNELS.pending_interest.name)

    /**
     * System channel ids skipped by addSystemChannels, so they are neither reported nor compared.
     */
    private val excludedChannelIds = listOf("chuck", "Zalvara", "ZalvaraService")


    override fun onHandleIntent(intent: Intent?) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Runs the work in the foreground on O and later; a failure here is only logged
                // and the settings are still collected below.
                startForeground(Random().nextInt(),
                        FcmIntentService.createForegroundNotification("Setting notification",
                                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
                                applicationContext))

            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        val channelSettings = getChannelSettings()
        // Order matters: system channels are added after the preference-derived entries, so a
        // system channel whose id equals a CHANNELS name overwrites that entry.
        addSystemChannels(channelSettings)
        val changedChannelList = getChangedChannels(channelSettings)
        val globalSwitch = isNotificationEnabled()

        // The event reads the switch again rather than reusing globalSwitch; the value saved on
        // success is the one read above.
        val event = NotificationSettingChangedEvent(isNotificationEnabled(), changedChannelList, "")

        // Nothing is sent and nothing is saved when every channel matches the stored state and the
        // switch equals the stored switch.
        if(changedChannelList.isNotEmpty() || globalSwitch != AppPreferenceHelper.getInstance(applicationContext).notificationGlobalSwitch) {

            apiClientLazy.value.sendNotificationSettings(event,
                    object : FalconUsecases.ApiResponseCallback {
                        override fun onApiResponse(responseData: ResponseData?) {

                            // Only the first response entry decides; on success the whole current
                            // map, not just the changed channels, becomes the new baseline
                            // together with the switch.
                            if (responseData != null && responseData.data != null) {
                                //if the first result reports success we will save new setting
                                responseData.data!!.values.first().let {
                                    if (it.action_status) {
                                        AppPreferenceHelper.getInstance(applicationContext).saveNotificationSettingState(channelSettings)
                                        AppPreferenceHelper.getInstance(applicationContext).notificationGlobalSwitch = globalSwitch
                                    }
                                }
                            }
                            // The foreground notification is dropped once the response arrives,
                            // whether or not the save happened.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                try {
                                    this@NotificationStateChangeIntentService.stopForeground(true)

                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    })
        }
    }
    /**
     * Uses the platform NotificationManager on N and later and the compat helper below that.
     */
    private fun isNotificationEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationManagerLazy.value.areNotificationsEnabled()
        } else {
            NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        }
    }
    /**
     * A channel counts as changed when no state was saved yet, its key is missing from the saved
     * state, or its priority name differs case-sensitively; channels found only in the saved state
     * are not reported. Example: saved {interest=IMPORTANCE_HIGH} and current
     * {interest=IMPORTANCE_NONE, shortlist=IMPORTANCE_HIGH} yield both entries, each wrapped in a
     * ChannelInfo carrying the current priority.
     */
    fun getChangedChannels(channelList: HashMap<String, String>): Map<String, ChannelInfo> {
        val changedChannelList = HashMap<String, ChannelInfo>()
        val notificationSettingState = AppPreferenceHelper.getInstance(applicationContext).notificationSettingState
        channelList.entries.forEach {
            if ((notificationSettingState == null) ||
                    !notificationSettingState.containsKey(it.key) ||
                    !notificationSettingState[it.key].equals(it.value, false)) {
                changedChannelList[it.key] = ChannelInfo().apply {
                    priority = it.value
                }
            }
        }
        return changedChannelList
    }

    /**
     * Yields one entry per channelPriorities pair, keyed by channel name, with the priority
     * resolved from that pair's preference key.
     */
    fun getChannelSettings(): HashMap<String, String> {
            val channelSettings: HashMap<String, String> = HashMap()
            channelPriorities.entries.forEach {
                channelSettings[it.value] = resolvePriority(it.key)
            }
        return channelSettings
    }

    //maps the stored push preference of a notification to a priority name
    private fun resolvePriority(notification: String): String {
            val preference = PreferenceUtil.getInstance(applicationContext).getPreference(notification)
            // Only the exact string Y counts as enabled; a missing preference or any other value
            // maps to IMPORTANCE_NONE.
            return if ("Y" == preference) {
                PRIORITY.IMPORTANCE_HIGH.name
            } else {
                PRIORITY.IMPORTANCE_NONE.name
            }

    }
    fun addSystemChannels(channelList: HashMap<String, String>): HashMap<String, String> {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManagerLazy.value.notificationChannels.forEach {
                if(!excludedChannelIds.contains(it.id)) {
                    // Indexes PRIORITY by the channel importance, relying on the enum order
                    // matching the NotificationManager importance values 0 to 5; e.g. importance 3
                    // gives IMPORTANCE_DEFAULT.
                    channelList[it.id] = PRIORITY.values()[it.importance].name
                }
            }
        }

        return channelList
    }

    enum class CHANNELS {
        recent_visitor,
        interest,
        acceptance,
        premium_matches,
        new_matches,
        daily_recommendations,
        shortlist,
        pending_interest
    }
    /**
     * The declaration order must stay aligned with the platform importance values, because
     * addSystemChannels looks up names by ordinal.
     */
    enum class PRIORITY {
        IMPORTANCE_NONE,
        IMPORTANCE_MIN,
        IMPORTANCE_LOW,
        IMPORTANCE_DEFAULT,
        IMPORTANCE_HIGH,
        IMPORTANCE_MAX
    }
}
