package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details

/**
 * Rules of the EMI card screen: placing the order and the checks on the card typed in.
 */
interface CardDetailsLogic {
    fun placeOrder(body: Map<String, String>): PlaceOrderState
    fun getYears(): Array<String>
    fun isAmexCard(cardNumText: String): Boolean
    fun isValidLength(cardNumText: String): Boolean
}
