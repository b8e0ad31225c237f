/*
 * Marks a cancellation as started once an order number is present.
 */
package com.zalvara.android.di.payment.dispatch

object CancelInProgress : PtpCancelState()
