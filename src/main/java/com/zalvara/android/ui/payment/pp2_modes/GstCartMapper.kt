/*
 * Turns payment cart details into a GST cart display state for the payment page, as an extension
 * function on PaymentCartDetails. It returns HideGstCart when no GST row text is configured.
 * Otherwise it totals the cart price, discount, optional add-on, GST and GST waiver. It then
 * formats each amount with the cart's currency into two or three labelled rows, plus a header, a
 * toggle flag, pay text and the final total.
 */
@file:JvmName("GstCartMapper")

package com.zalvara.android.ui.payment.pp2_modes

import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.GstCartState
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.HideGstCart
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.PaymentCartDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.ShowGstCart.CartEntry
import com.zalvara.android.utils.ZalvaraUtils
import kotlin.math.abs

fun PaymentCartDetails.buildGstCartState(
    zalvaraCareOpted: Boolean
): GstCartState {

    val gstCartDetails = data.gst_cart_details
    // A missing GST map or missing row text hides the cart, which also ensures the `!!` on the GST
    // row text below cannot fail.
    if (gstCartDetails?.get("gst_row_text") == null) return HideGstCart

    val cart = data.cart_details
    val currency = cart.currency

    // Amount and GST of the Zalvara Care add-on, counted only when it was opted for
    val (zalvaraCareAmount, zalvaraCareGst) =
        data.extra_products
            .takeIf { it.isNotEmpty() }
            ?.firstOrNull { zalvaraCareOpted && it.name.contains("Zalvara Care") }
            ?.let { Pair(it.amount, it.gst_amount) }
            ?: Pair(0, 0)

    // The price is converted to Double and truncated to Int, e.g. price 499.9, discount 100,
    // add-on 99 gives 499 - 100 + 99 = 498.
    val subTotal = cart.price.toDouble().toInt() - cart.discounted_amount.toInt() + zalvaraCareAmount
    val gst = cart.gst_amount + zalvaraCareGst
    val gstWaived = cart.gst_waiver_amount
    // Example: subtotal 498, GST 90, waiver 90 gives a final amount of 498.
    val finalAmount = subTotal + gst - gstWaived

    val header = gstCartDetails["header"] ?: "Payment Summary"
    val productSubtext = gstCartDetails["product_duration_subtext"] ?: cart.product_name

    val row1 = CartEntry(
        productSubtext,
        ZalvaraUtils.getFormattedCurrency(subTotal.toString(), currency)
    )

    val row2 = CartEntry(
        gstCartDetails["gst_row_text"]!!,
        ZalvaraUtils.getFormattedCurrency(gst.toString(), currency)
    )

    val gstWaiverText = gstCartDetails["gst_waiver_row_text"]
    var gstWaiverLabel = ZalvaraUtils.getFormattedCurrency(abs(gstWaived).toString(), currency)
    if (gstWaived > 0) {
        // A positive waiver is shown with a leading minus, since it is subtracted from the total.
        gstWaiverLabel = "-" + ZalvaraUtils.getFormattedCurrency(gstWaived.toString(), currency)
    }

    // The waiver row appears only when its text is non-blank and the waiver is positive.
    val row3 = if (!gstWaiverText.isNullOrBlank() && gstWaived > 0) {
        CartEntry(
            gstWaiverText,
            gstWaiverLabel,
            true
        )
    } else null

    // Nullable String.toBoolean is true only for "true" ignoring case, so a missing key means
    // false.
    val isToggleOn = gstCartDetails["toggle_on"].toBoolean()
    // Throws if the map has no pay_text entry.
    val payCta = gstCartDetails["pay_text"]!!

    // listOfNotNull drops the absent waiver row, leaving two or three entries.
    return ShowGstCart(
        header,
        isToggleOn,
        payCta,
        ZalvaraUtils.getFormattedCurrency(finalAmount.toString(), currency),
        listOfNotNull(row1, row2, row3)
    )
}
