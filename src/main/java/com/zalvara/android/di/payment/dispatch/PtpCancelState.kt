/*
 * Closed set of one-shot events the view model posts during cancellation.
 */
package com.zalvara.android.di.payment.dispatch

sealed class PtpCancelState
