/*
 * Builds flat maps for in-app update tracking events. Each map pairs a member login and action
 * with the device ID and a manufacturer-model name. toMap reads the typed fields, while
 * payloadGenerator reads loosely typed map values.
 */
package com.zalvara.android.ui.app_update

import android.os.Build
import com.zalvara.android.tracking.InAppUpdateFirebaseEvent
import com.zalvara.android.utils.constants.AppConstants
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

data class InAppUpdateTrackingPayload (
        val memberlogin:String,
        val action: InAppUpdateFirebaseEvent
){
        fun toMap():Map<String,Any>{
                return mapOf<String,Any>(
                        "memberlogin" to memberlogin,
                        "action" to action.name,
                        "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID,"UTF-8"),
                        "device_name" to Build.MANUFACTURER + "-" + Build.MODEL,
                )
        }
        companion object{
                @Throws(UnsupportedEncodingException::class)
                fun payloadGenerator(data: Map<String, Any>): Map<String,Any?>{
                        return mapOf<String,Any?>(
                                "memberlogin" to (if(data["memberlogin"]==null) "" else data["memberlogin"]!!),
                                "action" to  (if(data["action"]==null) "" else data["action"]!!),
                                "device_id" to URLEncoder.encode(AppConstants.DEVICE_ID,"UTF-8"),
                                "device_name" to Build.MANUFACTURER + "-" + Build.MODEL
                        )
                }
        }
}
