/*
 * Builds the flat string map sent as a payment-funnel tracking event for one of four payment page
 * types. The map combines a tracking id read once from preferences, the member login, the premium
 * flag, the device make and model, and the device's first non-loopback IPv4 address with the
 * caller's source, currency, cart id and order id. buildPayload decides which ids pass through and
 * sets the page label, and buildParams assembles the map. Any other page type yields null.
 */
package com.zalvara.android.ui.payment.pptracking.r

import android.os.Build
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.ui.payment.pptracking.PaymentPageType
import com.zalvara.android.utils.extensions.toYN
import java.net.Inet4Address
import java.net.NetworkInterface

class PayloadGenerator(val appPreferenceHelper: AppPreferenceHelper) {

    /**
     * Read from preferences on first access without locking, then reused for the lifetime of this
     * instance even if the stored id changes later.
     */
    private val paymentTrackingId by lazy(LazyThreadSafetyMode.NONE) { appPreferenceHelper.paymentTrackingId }

    fun buildPayload(ppScreenName: PaymentPageType,
                     paymentSource: String,
                     priceCurrency: String,
                     cartId: String = "",
                     orderId: String = ""): Map<String, String>? {

        // PP1 drops both ids, PP2 and PTP keep only cartId, and ThankYou keeps both. Dropped ids
        // become "", so every map carries the same eleven keys.
        return when (ppScreenName){
            PaymentPageType.PP1PageSoa -> {
                buildParams(paymentTrackingId, "", "", paymentSource, priceCurrency, "PP1")
            }
            PaymentPageType.PP2Page -> {
                buildParams(paymentTrackingId, cartId, "", paymentSource, priceCurrency, "PP2")
            }
            PaymentPageType.PTPPageSoa -> {
                buildParams(paymentTrackingId, cartId,"" , paymentSource, priceCurrency, "PTP")
            }
            PaymentPageType.ThankYouPage -> {
                buildParams(paymentTrackingId, cartId,orderId,paymentSource, priceCurrency,"ThankYou")
            }
            else -> null
        }
    }

    private fun buildParams(trackingId: String,
                            cartId: String,
                            orderId: String,
                            source: String,
                            priceCurrency: String,
                            pageName: String): Map<String,String> {
        // Member login, premium status and the IP address are read fresh on each call. mem_renew
        // is toYN of whether premiumStatus equals the exact string "true".
        return mapOf(
                "tracking_id" to trackingId,
                "member_login" to appPreferenceHelper.memberLogin,
                "platform" to "native-android",
                "source" to source,
                "ip" to getLocalIpAddress(),
                "cart_id" to cartId,
                "order_id" to orderId,
                "device_info" to "${Build.MANUFACTURER}-${Build.MODEL}",
                "pricecurrency" to priceCurrency,
                "mem_renew" to ("true" == appPreferenceHelper.memberInfo.premiumStatus).toYN(),
                "pagename" to pageName

        )
    }

    /**
     * Walks interfaces in enumeration order and returns the host address of the first non-loopback
     * IPv4 address; IPv6 addresses are skipped. The return inside let leaves the whole function,
     * because forEach is inline.
     */
    private fun getLocalIpAddress(): String {
        NetworkInterface.getNetworkInterfaces()?.toList()?.forEach { networkInterface ->
            networkInterface?.inetAddresses?.toList()
                    ?.find { !it.isLoopbackAddress && it is Inet4Address }
                    ?.let { return it.hostAddress }
        }
        // Reached when there are no interfaces or none has a matching address.
        return ""
    }
}
