package com.zalvara.android.ui.rate_us

import android.content.Context

/**
 * Feedback typed on a rating layer, as the query of a feedback request: the member and session,
 * the layer it came from (source) and the comment.
 */
object RateUsUtils {

    @JvmStatic
    fun buildTrackingMap(context: Context, source: String, comment: String): Map<String, String> {
        val params = HashMap(RateUsFeedbackParams.buildParams(context, 0f, comment, null))
        params.remove("rating")
        params["source"] = source
        return params
    }
}
