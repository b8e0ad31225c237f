package com.zalvara.android.ui.number_verification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Hears the SMS Retriever's broadcast: a verification SMS gives its 4-digit code to onOtp, the
 * retriever's time-out calls onTimeout, and any other outcome (or an SMS without a code) onError.
 */
class SmsBroadcastReciever(
    private val onOtp: (String) -> Unit,
    private val onTimeout: () -> Unit,
    private val onError: () -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return onError()
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return onError()
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                val code = extractOtp(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE))
                if (code != null) onOtp(code) else onError()
            }
            CommonStatusCodes.TIMEOUT -> onTimeout()
            else -> onError()
        }
    }

    companion object {
        private val OTP = Regex("(?<!\\d)(\\d{4})(?!\\d)")

        /**
         * The first group of exactly four digits in the message, or null.
         */
        fun extractOtp(message: String?): String? =
            message?.let { OTP.find(it)?.groupValues?.get(1) }
    }
}
