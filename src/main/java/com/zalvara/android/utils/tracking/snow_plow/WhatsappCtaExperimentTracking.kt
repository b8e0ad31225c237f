/*
 * Records clicks on the premium call-to-action buttons of a WhatsApp experiment. track looks up
 * the member login and hands off to a private extension, always routing through the batch tracker.
 * The extension fills a payload with a fixed app version and platform and maps the button name to
 * a tracking label. It then flattens the payload to a map and passes it to track under the
 * whatsapp_cta_experiment schema.
 */
package com.zalvara.android.utils.tracking.snow_plow

import com.zalvara.android.data.preference.AppPreferenceHelper

class WhatsappCtaExperimentTracking(
    private val snowPlowRealtimeTracker: SnowPlowRealtimeTracker,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val snowPlowBatchTracker: SnowPlowBatchTracker

) {

    fun track(buttonName: String, eventLocation: String, profileId: String) {
        val memberLogin = appPreferenceHelper.getMemberInfo().getMemberLogin()
        snowPlowBatchTracker.trackCtaClick(buttonName,memberLogin,eventLocation,profileId)
    }
}

/**
 * The generic receiver lets this run on any BaseSnowPlowTracker, realtime or batch.
 */
private fun <TRACKER : BaseSnowPlowTracker> TRACKER.trackCtaClick(
    buttonName: String,
    memberLogin: String,
    eventLocation: String,
    profileId: String
) {
    var eventData = WhatsappExperimentTrackingPayload(
        memberlogin = memberLogin,
        profileid = profileId,
        app_version = "9.1.2",
        platform = "app-native-android",
        event_location = eventLocation,
        click_button = getCtaNameForTracking(buttonName)
    )

    val map = eventData.toMap()
    track(Schema.whatsapp_cta_experiment, map)
}

/**
 * Matching ignores case, so "APP_PREMIUMCTA_CALL" gives "call_clicked". Any other name yields an
 * empty label, and the event is still sent with it.
 */
private fun getCtaNameForTracking(buttonName:String):String {
   return when {
       buttonName.equals("app_premiumcta_shaadichat",true) -> {
           "shaadichat_clicked"
       }
       buttonName.equals("app_premiumcta_call",true) -> {
           "call_clicked"
       }
       buttonName.equals("app_premiumcta_whatsapp",true) -> {
           "whatsapp_clicked"
       }
       else -> ""
   }
}


/**
 * All seven fields become string entries named after their properties. device_info stays empty
 * because trackCtaClick never sets it.
 */
fun WhatsappExperimentTrackingPayload.toMap(): Map<String, Any> {
    val payload = mutableMapOf<String, String>()

    payload.let {
        it["memberlogin"] = memberlogin
        it["platform"] = platform
        it["app_version"] = app_version
        it["device_info"] = device_info
        it["profileid"] = profileid
        it["event_location"] = event_location
        it["click_button"]= click_button
    }

    return payload
}
