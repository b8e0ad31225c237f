/*
 * Helps handle pushes. It gets CleverTap's default instance from the application context, forwards
 * a push's extras to NotificationPushWrapper, and reports a click to CleverTap from the
 * "ct_payload" extra. Both push methods catch every exception and print it, so failures never
 * reach the caller.
 */
package com.zalvara.android.ui.main.push

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.zalvara.android.service.fcm.NotificationPushWrapper
import com.zalvara.android.utils.extensions.toBundle

object PushNotificationHelper {

    fun getCleverTapApi(context : Context) : CleverTapAPI? {
        return CleverTapAPI.getDefaultInstance(context.applicationContext)
    }

    fun startNotificationService(context: Context, extras: Bundle) {
        try {
            val intent = Intent(context, NotificationPushWrapper::class.java)
            for (key in extras.keySet()) {
                // Every extra is cast to String, and a non-String value throws before any service
                // starts.
                intent.putExtra(key, extras[key] as String)
            }
            // From Android O a started service must be launched with startForegroundService, and
            // it must then promote itself to the foreground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                context.startForegroundService(intent)
            else
                context.startService(intent)
        } catch (e: Exception) {
            // Failures while forwarding the push are logged
            e.printStackTrace()
        }
    }

    /**
     * The subclass captures the generic map type so that Gson can parse the payload into a Map.
     */
    private class PayloadMapType : TypeToken<Map<String?, Any?>?>()

    fun trackNotificationClick(context : Context, intent: Intent) {
        try {
            if (intent.extras != null) {
                val ctPayloadData = intent.extras ?.getString("ct_payload")
                if (!ctPayloadData.isNullOrEmpty()) {
                    val ctPayloadJson = Gson().fromJson<Map<String, Any>>(ctPayloadData, PayloadMapType().type)
                    val bundle = ctPayloadJson.toBundle()
                    val api = getCleverTapApi(context)
                    // When no default instance is available, the click is silently not reported.
                    api?.let {
                        it.pushNotificationClickedEvent(bundle)
                    }
                }
            }
        } catch (ex : Exception) {
            ex.printStackTrace()
        }
    }

}
