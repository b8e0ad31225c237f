/*
 * Holds the fixed keys and values a payment flow shares: bundle and intent key names, the field
 * names of requests to and responses from the "paytm" gateway, two callback URLs, a colour string
 * and a three-value enum.
 */
package com.zalvara.android.ui.payment.utils

object PaymentContants {
    val errorKey = "error"
    val orderIdKey = "orderid"
    /**
     * Field names read from a gateway response; CHECKSUMHASH and MID appear in the request list
     * too.
     */
    val paytmResponseKeys = listOf(
            "STATUS",
            "CHECKSUMHASH",
            "BANKNAME",
            "ORDERID",
            "TXNAMOUNT",
            "TXNDATE",
            "MID",
            "TXNID",
            "RESPCODE",
            "PAYMENTMODE",
            "BANKTXNID",
            "CURRENCY",
            "GATEWAYNAME",
            "RESPMSG"
    )

    /**
     * Field names sent in a gateway request, which uses ORDER_ID where the response list has
     * ORDERID.
     */
    val paytmRequestKeys = listOf(
            "MID",
            "ORDER_ID",
            "CUST_ID",
            "MOBILE_NO",
            "EMAIL",
            "CHANNEL_ID",
            "TXN_AMOUNT",
            "WEBSITE",
            "CALLBACK_URL",
            "CHECKSUMHASH",
            "INDUSTRY_TYPE_ID"
    )
    val cancelUrl = "http://native_app_fake_url/cancel"
    val thankYouUrl = "http://native_app_fake_url/thankyou"
    val orderIdParam = "order_id"
    val layerColorKey = "layerColor"
    val cartIdKey = "cartId"
    val merchantKey = "merchant"
    val paytmResponseBundleKey = "paytmResponseBundle"
    val paytmGatewayName = "paytm"
    val primaryColor = "#FF5A60"

    enum class DortarixRequestedBy {
        Netbanking, Card, NotSelected
    }
}
