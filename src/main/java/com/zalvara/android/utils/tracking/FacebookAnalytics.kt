/*
 * Static wrappers around the Facebook SDK. init initialises the SDK and activates app-event
 * logging, and the logging helpers create a fresh AppEventsLogger on each call to send an event
 * with a Bundle of parameters.
 */
package com.zalvara.android.utils.tracking

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk

class FacebookAnalytics {


    companion object{

        const val SIGNUP_SCREEN = "SIGNUP_SCREEN"

        @JvmStatic
        fun init(context: Application) {
            FacebookSdk.sdkInitialize(context.applicationContext)
            AppEventsLogger.activateApp(context)
        }

        @JvmStatic
        fun logCompletedRegistrationEvent(registrationMethod: String,context: Context){
            val params = Bundle()
            // This is sent as fb_mobile_complete_registration, with the method stored under
            // fb_registration_method.
            params.putString("fb_registration_method", registrationMethod)
            logEvent("fb_mobile_complete_registration",params,context)
        }

        @JvmStatic
        fun logEvent(key: String,bundle: Bundle,context: Context){
            val logger = AppEventsLogger.newLogger(context)
            logger?.logEvent(key,bundle)

        }

    }

}
