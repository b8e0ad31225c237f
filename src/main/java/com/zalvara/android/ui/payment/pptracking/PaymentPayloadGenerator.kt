/*
 * Builds the common parameter map shared by the load-time and screen-time trackers. The session,
 * member and connection fields are read anew on each call.
 */
package com.zalvara.android.ui.payment.pptracking

import android.content.Context
import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin

class PaymentPayloadGenerator(
    private val context: Context,
    private val appPreferenceHelper: AppPreferenceHelper
) {
    /**
     * A new mutable map is returned each call, so callers can add their own keys without affecting
     * other payloads.
     */
    fun buildPayload(paymentSource: String) = mutableMapOf<String, Any>(
        "session_id" to appPreferenceHelper.paymentSessionId,
        "device_name" to "${Build.MANUFACTURER}-${Build.MODEL}",
        "device_os" to "${Build.VERSION.SDK_INT}",
        "app_version" to "9.1.2",
        "app_flavor" to "sikh",
        "platform" to "android",
        "payment_source" to paymentSource,
        "memberlogin" to appPreferenceHelper.getMemberLogin(),
        "connection_type" to NetworkTypeResolver.getConnectionType(context)
    )
}
