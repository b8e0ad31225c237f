/*
 * Cancellation outcome; errorMessage holds "success" or null, as set by the view model.
 */
package com.zalvara.android.di.payment.dispatch

data class OnOrderCancelled(val errorMessage: String?) : PtpCancelState()
