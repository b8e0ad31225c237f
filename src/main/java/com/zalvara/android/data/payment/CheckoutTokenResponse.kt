/*
 * Holds a card token and its card details; every field is a nullable var, so callers must handle
 * any field being absent.
 */
package com.zalvara.android.data.payment

data class CheckoutTokenResponse(
    var type: String?,
    var token: String?,
    var expires_on: String?,
    var expiry_month: Int?,
    var expiry_year: Int?,
    var name: String?,
    var scheme: String?,
    var last4: String?,
    var bin: String?,
    var card_type: String?,
    var card_category: String?,
    var issuer: String?,
    var issuer_country: String?,
    var product_id: String?,
    var product_type: String?
)
