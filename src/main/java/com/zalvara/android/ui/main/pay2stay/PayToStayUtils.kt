/*
 * Top-level helpers, exposed to Java as PayToStayUtils. They clear the pay-to-stay preference
 * keys, join the registration stoppage text, and start the registration-stoppage and
 * payment-referral screens. removePreferenceKeys and getPayToStayPreferenceKeys work as a pair to
 * clear the stored values.
 */
@file:JvmName("PayToStayUtils")

package com.zalvara.android.ui.main.pay2stay

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.zalvara.android.data.network.models.dashboard.response.PayToStayStoppageInfo
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.ZalvaraUtils

/**
 * apply() runs after every removal, so each key is written by its own asynchronous apply. An empty
 * list makes no edits.
 */
fun removePreferenceKeys(preferences: SharedPreferences, keys: List<String>) {
    val sharedPrefsEditor = preferences.edit()
    keys.forEach {
        sharedPrefsEditor.remove(it)
        sharedPrefsEditor.apply()
    }
}

/**
 * txt_1 and formatted_text are joined with no separator, then a newline and txt_2 follow. For
 * example "Try ", "7 days" and "free" give "Try 7 days\nfree".
 */
fun buildStoppageText(payToStayStoppageInfo: PayToStayStoppageInfo) = StringBuilder()
        .append(payToStayStoppageInfo.regStoppageInfo?.txt_1)
        .append(payToStayStoppageInfo.regStoppageInfo?.formatted_text)
        .append('\n')
        .append(payToStayStoppageInfo.regStoppageInfo?.txt_2)
        .toString()

/**
 * Returns a new list of 17 fixed key names each time. Passing it to removePreferenceKeys removes
 * all of them from the given preferences.
 */
fun getPayToStayPreferenceKeys(): List<String> = listOf("pay_to_stay_time_left",
        "pay_to_stay_timer_count_down", "pay_to_stay_stoppage_calendar_text",
        "pay_to_stay_stoppage_main_text", "pay_to_stay_stoppage_description",
        "pay_to_stay_stoppage_cta_text", "pay_to_stay_strip_main_text",
        "pay_to_stay_strip_description", "pay_to_stay_strip_cta_text",
        "pay_to_stay_banner_image", "pay_to_stay_layer_color",
        "pay_to_stay_header_text", "pay_to_stay_stoppage_reg_description_highlight",
        "pay_to_stay_reg_stoppage_description", "pay_to_stay_strip",
        "pay_to_stay_payment_stoppage", "pay_to_stay_bucket")


/**
 * FLAG_ACTIVITY_NO_HISTORY is OR-ed into the existing flags, so the stoppage screen is not kept in
 * the back stack once the user leaves it.
 */
fun openRegStoppageActivity(context: Context) {
    val newMemberStoppageIntent = Intent(context, PayToStayRegStoppageActivity::class.java)
            .also {
                it.flags = it.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
            }
    context.startActivity(newMemberStoppageIntent)
}

/**
 * Tracking data carries paymentSource as its first and sixth arguments and the page name
 * "pay_to_stay_reg_stop_page". It is wrapped with the string "go_premium_now" and passed with a
 * null third argument.
 */
fun showPaymentReferral(context: Context, paymentSource: String) {
    ZalvaraUtils.showPaymentActivityReferral(context,
            paymentSource,
            null,
            PaymentUtils.getPaymentReferralModel(EventTrackingData(paymentSource,
                    "pay_to_stay_reg_stop_page", "", "", "", paymentSource, null, null),
                    "go_premium_now"))
}
