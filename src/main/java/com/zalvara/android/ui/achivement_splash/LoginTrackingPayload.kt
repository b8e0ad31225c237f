/*
 * Builds the field map for login tracking events. toMap creates it from a member login and an
 * action. fromMap rebuilds the same seven keys from any map, taking only event_name and
 * member_login from it and recomputing the device fields.
 */
package com.zalvara.android.ui.achivement_splash

import android.os.Build
import com.zalvara.android.utils.constants.AppConstants
import java.net.URLEncoder

data class LoginTrackingPayload(
    private val memberlogin: String?,
    private val action: String ){


    fun toMap() = mapOf(
        Pair("event_name",action) ,
        Pair("device_id", URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")),
        Pair("device_name",Build.MANUFACTURER+"-"+Build.MODEL),
        Pair("platform","native-android"),
        Pair("os_version", Build.VERSION.SDK_INT),
        Pair("app_version","9.1.2"),
        Pair("member_login",memberlogin.orEmpty()))


    companion object{

        fun fromMap(data: Map<String,Any>) =
            mapOf(
                Pair("event_name",data?.get("event_name") ?: "") ,
                Pair("member_login",data?.get("member_login") ?: "") ,
                Pair("device_id", URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8")),
                Pair("device_name",Build.MANUFACTURER+"-"+Build.MODEL),
                Pair("platform","native-android"),
                Pair("os_version", Build.VERSION.SDK_INT),
                Pair("app_version","9.1.2")
            )
    }
}
