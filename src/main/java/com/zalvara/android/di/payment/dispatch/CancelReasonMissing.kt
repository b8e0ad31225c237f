/*
 * Signals that cancellation was refused because no order number was given.
 */
package com.zalvara.android.di.payment.dispatch

object CancelReasonMissing : PtpCancelState()
