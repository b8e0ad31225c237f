/*
 * Builds the JSON requests passed to the Dortarix SDK for session start, card, EMI, UPI, net
 * banking, generic, card info, eligibility and client id calls. Most builders put their fields in
 * a Kotlin map and pass it through wrapRequest. That adds the cart id as requestId and a fixed
 * service name around a nested payload object, and JSONObject then converts the whole map. The
 * transaction builders read the client auth token from the order's form data through
 * extractClientAuthToken. Errors during conversion are caught, printed and turned into null, so
 * callers must handle a null request.
 */
package com.zalvara.android.ui.payment.pp2_modes.dortarix

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.ui.payment.pp2_modes.CardDetailsModel
import com.zalvara.android.ui.payment.pp2_modes.netbanking.BankDetailsModel
import com.zalvara.android.utils.constants.AppConstants
import org.json.JSONException
import org.json.JSONObject

interface DortarixPayloadBuilder {

    /**
     * Builds the session start request with merchant id, client id, customer id and environment in
     * a nested map. It sets requestId and service itself rather than through wrapRequest, and it
     * sends no client auth token.
     */
    fun generateInitiatePayload(
        cartId: String,
        customerId: String
    ): JSONObject? {

        val payload = mapOf(
            "action" to "initiate",
            "merchantId" to AppConstants.DORTARIX_MERCHANT_ID,
            "clientId" to AppConstants.DORTARIX_CLIENT_ID,
            "customerId" to customerId,
            "environment" to getEnvironment(),
        )

        val request = mapOf(
            "requestId" to cartId,
            "service" to "in.dortarix.ec",
            "payload" to payload
        )

        return try {
            JSONObject(request)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Generates the Dortarix card transaction payload; the OTP auth type is added when [isOtp] is set.
     *
     * @return JSONObject payload for Dortarix SDK or null if generation fails
     */
    fun generateCardPayload(
        paymentResponse: PaymentResponse,
        cardDetailsModel: CardDetailsModel,
        cartId: String,
        cardBrand: String,
        isOtp: Boolean = false
    ): JSONObject? {
        return try {
            // The order id comes from the payment response, while the cart id only becomes
            // requestId. A token that cannot be read is sent as an empty string, so building the
            // request does not fail on it.
            val basePayload = mapOf(
                "action" to "cardTxn",
                "orderId" to paymentResponse.data.orderId,
                "endUrls" to listOf(
                    AppConstants.PAYMENT_THANK_YOU_PAGE_URL,
                    AppConstants.PAYMENT_CANCEL_PAGE_URL
                ),
                "paymentMethod" to cardBrand,
                "cardNumber" to cardDetailsModel.cardNumber,
                "cardExpMonth" to cardDetailsModel.cardExpMonth,
                "cardExpYear" to cardDetailsModel.cardExpYear,
                "cardSecurityCode" to cardDetailsModel.cardSecurityCode,
                "saveToLocker" to false,
                "clientAuthToken" to extractClientAuthToken(paymentResponse)
            )

            // Map plus returns a new map that keeps the base fields, so authType is added only for
            // the OTP flow. With isOtp false, no authType key is sent.
            val requestPayload = if (isOtp) {
                basePayload + mapOf("authType" to "otp")
            } else {
                basePayload
            }

            val request = wrapRequest(
                requestId = cartId,
                payload = requestPayload
            )

            JSONObject(request)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reuses the card request with isOtp left false and adds the EMI fields to its nested payload.
     * wrapRequest stores that payload as a JSONObject, so getJSONObject returns the same object
     * and put changes the request being returned. For example, tenureMonth 6 gives isEmi true and
     * emiTenure 6. If the card request is null, it is returned as null with no EMI fields.
     */
    @Throws(JSONException::class)
    fun generateEmiPayload(
        paymentResponse: PaymentResponse,
        cardDetailsModel: CardDetailsModel,
        cartId: String,
        cardBrand: String,
        tenureMonth: Int,
        bankCode: String
    ): JSONObject? {
        val payload = generateCardPayload(
            paymentResponse,
            cardDetailsModel,
            cartId,
            cardBrand
        )

        payload?.getJSONObject("payload")?.put("isEmi", true)
        payload?.getJSONObject("payload")?.put("emiTenure", tenureMonth)
        payload?.getJSONObject("payload")?.put("emiBank", bankCode)

        return payload
    }

    /**
     * Sends one of two UPI forms: the intent flow names the app package in payWithApp, and the
     * collect flow sends the customer's VPA in custVpa.
     */
    fun generateUpiPayload(
        paymentResponse: PaymentResponse,
        upiDetails: UPIDetails,
        cartId: String
    ): JSONObject? {
        val payload = mapOf(
            "action" to "upiTxn",
            "orderId" to paymentResponse.data.orderId,
            "upiSdkPresent" to false,
            "displayNote" to "UPI Collect",
            "endUrls" to listOf(
                AppConstants.PAYMENT_THANK_YOU_PAGE_URL,
                AppConstants.PAYMENT_CANCEL_PAGE_URL
            ),
            "clientAuthToken" to extractClientAuthToken(paymentResponse)
        ).let { basePayload ->
            when {
                upiDetails.isIntentFlow -> {
                    // In map plus, later keys win, so the base upiSdkPresent false becomes true
                    // for the intent flow.
                    basePayload + mapOf(
                        "payWithApp" to upiDetails.appPackage,
                        "upiSdkPresent" to true
                    )
                }

                else -> {
                    basePayload + mapOf("custVpa" to upiDetails.vpaAddress)
                }
            }
        }

        return try {
            JSONObject(
                wrapRequest(
                    requestId = cartId,
                    payload = payload
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    fun generateNetBankingPayload(
        paymentResponse: PaymentResponse,
        bankDetailsModel: BankDetailsModel,
        cartId: String
    ): JSONObject? {
        val payload = wrapRequest(
            requestId = cartId,
            payload = mapOf(
                "action" to "nbTxn",
                "orderId" to paymentResponse.data.orderId,
                "paymentMethod" to bankDetailsModel.paymentMethod,
                "endUrls" to listOf(
                    AppConstants.PAYMENT_THANK_YOU_PAGE_URL,
                    AppConstants.PAYMENT_CANCEL_PAGE_URL
                ),
                "clientAuthToken" to extractClientAuthToken(paymentResponse)
            )
        )

        return try {
            JSONObject(payload)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Generates the payment payload for the Dortarix "startDortarixSafe" action.
     *
     * @param url The URL for the payment flow
     * @param postData The data to post to [url]
     * @param cartId The unique cart identifier, also sent as order id
     * @param amount The payment amount
     * @return JSONObject containing the structured payment payload, or null if generation fails
     */
    fun DortarixPayloadBuilder.generateGenericPaymentPayload(
        url: String,
        postData: String,
        cartId: String,
        amount: String
    ): JSONObject? {
        // As a member extension, this function can only be called where a DortarixPayloadBuilder
        // is in scope as dispatch receiver, such as in an implementing class or a with block.
        // Unlike the other transaction builders, it sends no client auth token.
        return try {
            val request = mapOf(
                "action" to "startDortarixSafe",
                "url" to url,
                "postData" to postData,
                "amount" to amount,
                "orderId" to cartId,
                "endUrls" to listOf(
                    AppConstants.PAYMENT_THANK_YOU_PAGE_URL,
                    AppConstants.PAYMENT_CANCEL_PAGE_URL
                )
            )

            JSONObject(
                this.wrapRequest(
                    requestId = cartId,
                    payload = request
                )
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Generates card information request payload.
     *
     * The card is identified by its BIN (first 6 digits).
     *
     * @param paymentResponse PaymentResponse containing client auth token
     * @param cardDetailsModel Card details including card number
     * @param cartId Cart identifier for request tracking
     * @return JSONObject payload for card info request, or null if generation fails
     */
    fun generateCardInfoPayload(
        paymentResponse: PaymentResponse,
        cardDetailsModel: CardDetailsModel,
        cartId: String
    ): JSONObject? {
        // take(6) sends the whole number when it has fewer than six characters; for 1234567890 the
        // cardBin is 123456.
        val basePayload = mapOf(
            "action" to "cardInfo",
            "cardBin" to cardDetailsModel.cardNumber.take(6),
            "clientAuthToken" to extractClientAuthToken(paymentResponse)
        )

        return try {
            val request = wrapRequest(
                requestId = cartId,
                payload = basePayload
            )
            JSONObject(request)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds an eligibility request for exactly one card, whose BIN is the first six characters of
     * the number and whose only check type is otp. JSONObject turns the nested maps and lists into
     * JSON objects and arrays.
     */
    fun generateEligibilityPayload(
        paymentResponse: PaymentResponse,
        cardDetailsModel: CardDetailsModel,
        cartId: String,
        orderAmount: String
    ): JSONObject? {
        val request = mapOf(
            "action" to "eligibility",
            "amount" to orderAmount,
            "data" to mapOf(
                "cards" to listOf(
                    mapOf(
                        "cardBin" to cardDetailsModel.cardNumber.take(6),
                        "checkType" to listOf("otp")
                    )
                )
            ),
            "clientAuthToken" to extractClientAuthToken(paymentResponse)
        )

        return try {
            // Wrap the request in the payload structure like generateCardPayload
            val finalRequest = wrapRequest(
                requestId = cartId,
                payload = request
            )
            JSONObject(finalRequest)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Sends only the client id, under the key client_id, plus the service name; it has no
     * requestId or action and does not go through wrapRequest.
     */
    fun generateClientIdPayload(): JSONObject? {
        val request = mapOf(
            "payload" to mapOf("client_id" to AppConstants.DORTARIX_CLIENT_ID),
            "service" to "in.dortarix.ec"
        )
        return try {
            JSONObject(request)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    // Reads "client_auth_token" from the order's form data; empty when missing or unparsable.
    private fun extractClientAuthToken(
        paymentResponse: PaymentResponse
    ): String {
        return try {
            // Null or blank form data becomes an empty string, which JSONObject cannot parse, so
            // that case also ends in the catch with an empty token.
            val formData = paymentResponse.data.formData?.takeIf { !it.isBlank() } ?: ""
            JSONObject(formData).run {
                // has is checked first because getString throws when the key is absent; a
                // non-string value comes back in its string form.
                if (has("client_auth_token")) getString("client_auth_token") ?: ""
                else ""
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Builds the common envelope: cart id as requestId, the fixed service name and the fields as a
     * nested JSONObject. Keeping the payload as a JSONObject lets generateEmiPayload fetch it and
     * add fields in place.
     */
    private fun wrapRequest(
        requestId: String,
        payload: Map<String, Any?>
    ): Map<String, Any> {
        return mapOf(
            "requestId" to requestId,
            "service" to "in.dortarix.ec",
            "payload" to JSONObject(payload)
        )
    }

    /**
     * Always returns prod, so the initiate request never carries another environment.
     */
    private fun getEnvironment(): String {
        return "prod"
    }

    companion object Defaults
}
