/*
 * Maps the repository's place-order Resource onto a PlaceOrderState and answers two card-number
 * checks: whether ZalvaraUtils classifies the number as Amex, and whether it has at least four
 * characters.
 */
package com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details

import com.melvozo.helpers.arch.Status
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.PaymentConstant

class CardDetailsLogicImpl(private val repo: CardDetailsRepo) : CardDetailsLogic {

    /**
     * The resource may be null, and every branch reads it through safe calls. A null resource
     * therefore reaches else, where null.toString() gives the text "null".
     */
    override fun placeOrder(body: Map<String, String>): PlaceOrderState = with(repo.requestPlaceOrder(body)) {
        when {
            this?.status == Status.ERROR -> {

                // A missing error model or message yields an empty message here.
                PlaceOrderState.PlaceOrderError(this.errorModel?.message?.toString() ?: "")

            }

            this?.status == Status.SUCCESS -> {

                PlaceOrderState.PlaceOrderSuccess(this.data)

            }

            // UNSUCCESSFUL is reported the same way as ERROR.
            this?.status == Status.UNSUCCESSFUL -> {

                PlaceOrderState.PlaceOrderError(this.errorModel?.message?.toString() ?: "")

            }

            else -> {
                PlaceOrderState.PlaceOrderUndefinedError(this?.message.toString())
            }
        }
    }

    override fun getYears(): Array<String> = repo.getEmiYears()

    override fun isAmexCard(cardNumText: String): Boolean {
        return when (ZalvaraUtils.getCardType(cardNumText, "cc", false)) {

            PaymentConstant.CARD_TYPE.amex -> true

            else -> false
        }
    }

    /**
     * Counts characters of any kind, so "4111" passes and "411" fails.
     */
    override fun isValidLength(cardNumText: String): Boolean = cardNumText.length >= 4


}
