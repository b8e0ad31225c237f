/*
 * Sealed event type that the order summary ViewModel is parameterised with.
 */
package com.zalvara.android.di.payment.summary

sealed class OrderSummaryEvent
