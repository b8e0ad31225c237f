/*
 * Writes fresh payment ids on every call. The session id is the absolute hash of the member login
 * joined with the current time in milliseconds. The tracking id is a random UUID.
 */
package com.zalvara.android.ui.payment.pp1_plans

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import java.util.UUID
import kotlin.math.absoluteValue

object PaymentIdGenerator {

    fun initPaymentIds(appPreferenceHelper: AppPreferenceHelper) {
        appPreferenceHelper.apply {
            val membeLogin = getMemberLogin()
            this.setPaymentSessionId((membeLogin + System.currentTimeMillis()).hashCode().absoluteValue.toString())
            this.setPaymentTrackingId(UUID.randomUUID().toString())
        }
    }

}
