package com.zalvara.android.ui.rate_us

import android.content.Context
import com.zalvara.android.data.preference.PreferenceUtil

/**
 * The query of a rating feedback request: the logged-in member and session, the stars given, the
 * text typed (if any) and what the member did on the screen (if anything).
 */
object RateUsFeedbackParams {

    val rateNowAction = "rate_now"
    val closeAction = "close"

    fun buildParams(context: Context?, rating: Float, feedback: String?, action: String?): Map<String, String> {
        val params = HashMap<String, String>()
        context?.let {
            val prefs = PreferenceUtil.getInstance(it)
            params["memberlogin"] = prefs.getPreference("logger_memberlogin") ?: ""
            params["abc"] = prefs.getPreference("abc") ?: ""
        }
        // Stars are whole: 3.5 is sent as 3.
        params["rating"] = rating.toInt().toString()
        feedback?.let { params["feedback"] = it }
        action?.let { params["action"] = it }
        return params
    }
}
