/*
 * Turns a PaymentTrackingData into a tracking event for one payment page. Each track method fixes
 * the page type, forwards selected fields to PayloadGenerator, and hands any non-null map to the
 * Kafka tracker under the payment_funnel_frontend_tracking schema.
 */
package com.zalvara.android.ui.payment.pptracking.r

import com.zalvara.android.ui.payment.pptracking.PaymentPageType
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class PaymentTrackingReporter(private val kafkaTracker : SnowPlowKafkaTracker,
                              private val payloadGenerator: PayloadGenerator) {

    fun trackPp1(pp1Payload: PaymentTrackingData){

        // No cart or order id is forwarded, matching PP1, which drops both anyway.
        payloadGenerator.buildPayload(
                ppScreenName = PaymentPageType.PP1PageSoa,
                paymentSource = pp1Payload.paymentSource,
                priceCurrency = pp1Payload.priceCurrency)
                ?.let{
                    it.toString()
                    kafkaTracker.track(Schema.payment_funnel_frontend_tracking,it)
                }
    }

    fun trackPp2(pp2Payload: PaymentTrackingData){
        // Only cartId is forwarded, so order_id is empty.
        payloadGenerator.buildPayload(
                ppScreenName = PaymentPageType.PP2Page,
                paymentSource = pp2Payload.paymentSource,
                priceCurrency = pp2Payload.priceCurrency,
                cartId = pp2Payload.cartId)
                ?.let {
                    it.toString()
                    kafkaTracker.track(Schema.payment_funnel_frontend_tracking,it)
                }
    }

    /**
     * cartId is not forwarded here, so cart_id is "" even though buildPayload passes cartId
     * through for PTP.
     */
    fun trackPtp(pp1Payload: PaymentTrackingData){
        payloadGenerator.buildPayload(
                ppScreenName = PaymentPageType.PTPPageSoa,
                paymentSource = pp1Payload.paymentSource,
                priceCurrency = pp1Payload.priceCurrency)
                ?.let{
                    it.toString()
                    kafkaTracker.track(Schema.payment_funnel_frontend_tracking,it)
                }
    }

    /**
     * orderId is forwarded but cartId is not, so cart_id stays "" on this page.
     */
    fun trackThankYou(thankYouPagePayload: PaymentTrackingData){
        payloadGenerator.buildPayload(
                ppScreenName = PaymentPageType.ThankYouPage,
                paymentSource = thankYouPagePayload.paymentSource,
                priceCurrency = thankYouPagePayload.priceCurrency,
                orderId = thankYouPagePayload.orderId)
                ?.let {
                    it.toString()
                    kafkaTracker.track(Schema.payment_funnel_frontend_tracking,it)
                }
    }

}
