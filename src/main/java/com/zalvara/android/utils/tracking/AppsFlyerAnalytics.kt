/*
 * Sends analytics events to the AppsFlyer SDK. The URL overload reads the profile_status query
 * parameter as JSON. It takes the key name at index 0 of names() as the event name and flattens
 * that key's object into string values. Nothing is sent if that name or the values are empty, and
 * parse errors are swallowed. The other overloads pass a ready map, or a JSONObject's fields,
 * straight through.
 */
package com.zalvara.android.utils.tracking

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.zalvara.android.utils.QueryBuilder
import org.json.JSONObject

object AppsFlyerAnalytics {

    private const val APPSFLYER_KEY = "profile_status"

    private const val TAG = "AppsFlyerAnalytics"

    /**
     * Returns an empty string rather than null on any failure, including a missing parameter, so
     * the caller checks isNotEmpty.
     */
    private fun getEventType(dataMap: Map<String, String>): String {
        return try {
            JSONObject(dataMap[APPSFLYER_KEY]).names().getString(0)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * For example, profile_status={"signup":{"step":"2"}} with eventType signup yields {step=2}.
     * This throws if the value under eventType is not a JSONObject.
     */
    private fun getEventValues(dataMap: Map<String, String>, eventType: String): HashMap<String, String> {
        val eventValues = HashMap<String, String>()
        val typeJSONObject = JSONObject(dataMap[APPSFLYER_KEY]).get(eventType) as JSONObject
        val iterator = typeJSONObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            eventValues[key] = typeJSONObject.getString(key)
        }
        return eventValues
    }

    private fun getEventValues(eventType: JSONObject): HashMap<String, String> {
        val eventValues = HashMap<String, String>()
        val iterator = eventType.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            eventValues[key] = eventType.getString(key)
        }
        return eventValues
    }

    private fun sendToAppsflyer(eventsValues: Map<String, String>, event: String, context: Context) {
        AppsFlyerLib.getInstance().trackEvent(context, event, eventsValues)
    }

    fun trackEvent(url: String?, context: Context) {
        val queryParams: Map<String, String>? = if (url != null) QueryBuilder.queryToMap(url) else null
        val event = if (queryParams != null) getEventType(queryParams) else null
        if (event != null && queryParams != null && event.isNotEmpty()) {
            try {
                val eventValues = getEventValues(queryParams, event)
                if (eventValues.isNotEmpty()) {
                    sendToAppsflyer(eventValues, event, context)
                }
            } catch (e: Exception) {

            }
        }
    }

    fun trackEvent(context: Context, text: String, map: Map<String, Any>) {
        AppsFlyerLib.getInstance().trackEvent(context, text, map)
    }

    fun trackEvent(eventName: String, eventType: JSONObject, context: Context) {
        sendToAppsflyer(getEventValues(eventType), eventName, context)
    }
}
