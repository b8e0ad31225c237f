/*
 * Declares a single-method task that is run by calling it like a function.
 */
package com.zalvara.android.chat.receipts.delivery

fun interface DeliveryReceiptTask {
    operator fun invoke()
}
