/*
 * Builds the styled price line for a payment mode: the total alone, or, when a nonzero discount
 * exists and showDiscount is true, the total followed by the discounted amount in grey_19 and a
 * green_9 discount note. The text is put together with the build DSL and returned as a Spannable.
 */
@file:JvmName("AutoSubscriptionTextKt")

package com.zalvara.android.ui.payment.pp2_modes.autoSubsciption

import android.content.Context
import android.text.Spannable
import androidx.core.content.ContextCompat
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionDetails
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.AutoSubscriptionType
import com.zalvara.android.data.network.soa_api.pages.premiumbanner.model.CartDetails
import com.zalvara.android.utils.ZalvaraUtils
import com.sikhshaadi.android.R
import unnamed.build

fun AutoSubscriptionDetails?.buildAutoSubscriptionText(
    totalAmountWithCurrency: String,
    cartDetails: CartDetails,
    showDiscount: Boolean,
    context: Context
): Spannable {

    return build {
        // A null receiver also passes this check, so the "Total Amount: " prefix appears for null
        // details and for every type except OPTIN.
        if (this@buildAutoSubscriptionText?.autoSubscriptionType != AutoSubscriptionType.OPTIN) {
            +"Total Amount: "
        }
        // Null details or a discount value of 0 show only the total, whatever showDiscount is;
        // after this check the receiver is smart-cast to non-null.
        if (this@buildAutoSubscriptionText == null || this@buildAutoSubscriptionText.discountAmountValue == 0) {
            group {
                +totalAmountWithCurrency
            }
        } else if (showDiscount) {
            block {
                +totalAmountWithCurrency
            }
            +" "
            group {
                color(ContextCompat.getColor(context, R.color.grey_19)) {
                    +ZalvaraUtils.getFormattedCurrency(
                        finalDiscountedAmount.toString(), cartDetails.currency
                    )
                }
            }
            // OPTIN puts the discount-applied text on the same line at 0.8 relative size; other
            // types start a new line at 0.9 for the discount note.
            if (this@buildAutoSubscriptionText.autoSubscriptionType == AutoSubscriptionType.OPTIN) {
                relativeSize(0.8f) {
                    size(6.0f) {
                        color(ContextCompat.getColor(context, R.color.green_9)) {
                            fontFamily("sans-serif-medium") {
                                style {
                                    +(" " + discountAppliedText)
                                }
                            }
                        }
                    }
                }
            } else {
                +"\n"
                relativeSize(0.9f) {
                    group {
                        color(ContextCompat.getColor(context, R.color.green_9)) {
                            // Percent discounts print the raw value with a % sign (10 gives
                            // "<prefix> 10% <text>"); otherwise the value is formatted as
                            // currency. trim strips whitespace from both ends of the joined
                            // string.
                            if (isDiscountPercent) {
                                +"$discountedReceivedPrefixText $discountAmountValue% $discountReceivedText".trim()
                            } else {
                                +"$discountedReceivedPrefixText ${
                                    ZalvaraUtils.getFormattedCurrency(
                                        discountAmountValue.toString(), cartDetails.currency
                                    )
                                } $discountReceivedText".trim()
                            }
                        }
                    }
                }
            }
        } else {
            // A nonzero discount with showDiscount false falls back to the plain total.
            group {
                +totalAmountWithCurrency
            }
        }
    }.toSpannable()
}
