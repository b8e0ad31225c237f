/*
 * Checks the JSON requests built by the default methods of DortarixPayloadBuilder for card, EMI,
 * card lookup and UPI payments. Each call gets a payment response carrying an order id and
 * optional form data, the same card and a cart id. The tests read the outer request id and the
 * fields of the inner payload.
 */
package com.zalvara.android.ui.payment.pp2_modes.dortarix

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.payment.PaymentResponse
import com.zalvara.android.ui.payment.pp2_modes.CardDetailsModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Robolectric supplies a working org.json, which the plain Android stubs for local tests lack.
 */
@RunWith(RobolectricTestRunner::class)
class DortarixPayloadRulesTest {

    /**
     * An anonymous implementation with no overrides, so only the interface's own default methods
     * are exercised.
     */
    private val builder = object : DortarixPayloadBuilder {}

    /**
     * Form data may be null, JSON or text that is not JSON, which covers the token cases below.
     */
    private fun response(formData: String?) = PaymentResponse().apply {
        data.orderId = "ORD-1"
        data.formData = formData
    }

    private val card = CardDetailsModel("4111111111111111", "A B", "07", "2030", "123")

    @Test
    fun cardAndEmiPayloads() {
        val plain = builder.generateCardPayload(response("{\"client_auth_token\":\"tok\"}"), card, "cart-9", "VISA")!!
        // The cart id passed in becomes the outer request id.
        assertEquals("cart-9", plain.getString("requestId"))
        val inner = plain.getJSONObject("payload")
        assertEquals("cardTxn", inner.getString("action"))
        assertEquals("ORD-1", inner.getString("orderId"))
        assertEquals("VISA", inner.getString("paymentMethod"))
        assertEquals("tok", inner.getString("clientAuthToken"))
        // Without OTP the auth type is left out, not set to another value.
        assertFalse(inner.has("authType"))

        // The same call with the OTP flag on; here the form data is an empty JSON object.
        val otp = builder.generateCardPayload(response("{}"), card, "cart-9", "VISA", isOtp = true)!!
        assertEquals("otp", otp.getJSONObject("payload").getString("authType"))
        // No token in the form data, and form data that is not JSON, both give an empty token.
        assertEquals("", otp.getJSONObject("payload").getString("clientAuthToken"))
        val broken = builder.generateCardPayload(response("not json"), card, "cart-9", "VISA")!!
        assertEquals("", broken.getJSONObject("payload").getString("clientAuthToken"))

        // EMI adds the flag, tenure and bank to the card fields, again with null form data.
        val emi = builder.generateEmiPayload(response(null), card, "cart-9", "VISA", 6, "HDFC")!!
        val emiInner = emi.getJSONObject("payload")
        assertTrue(emiInner.getBoolean("isEmi"))
        assertEquals(6, emiInner.getInt("emiTenure"))
        assertEquals("HDFC", emiInner.getString("emiBank"))
        assertFalse(emiInner.has("authType"))

        // Card lookups send only the first six digits of the card number.
        assertEquals("411111", builder.generateCardInfoPayload(response(null), card, "cart-9")!!
            .getJSONObject("payload").getString("cardBin"))
    }

    @Test
    fun upiCollectAndIntentPayloads() {
        val collect = builder.generateUpiPayload(response(null), UPIDetails(vpaAddress = "name@bank"), "cart-9")!!
            .getJSONObject("payload")
        assertEquals("upiTxn", collect.getString("action"))
        assertEquals("name@bank", collect.getString("custVpa"))
        // With an address, the collect flow marks the SDK absent and names no app.
        assertFalse(collect.getBoolean("upiSdkPresent"))
        assertFalse(collect.has("payWithApp"))

        // An empty address means the intent flow: the app is named and the SDK is marked present.
        val intent = builder.generateUpiPayload(response(null), UPIDetails(appPackage = "com.upi.app"), "cart-9")!!
            .getJSONObject("payload")
        assertEquals("com.upi.app", intent.getString("payWithApp"))
        assertTrue(intent.getBoolean("upiSdkPresent"))
        // The intent flow sends no address field.
        assertFalse(intent.has("custVpa"))
    }
}
