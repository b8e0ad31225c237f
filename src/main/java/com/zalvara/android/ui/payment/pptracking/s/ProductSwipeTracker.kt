/*
 * Measures how long each product in a swipeable RecyclerView stays in view and reports product
 * actions. startTimer records when a product appears, and flushTimer later sends a product_swiped
 * event with the elapsed milliseconds if it exceeds 200. Registered SwipeConsumers are matched to
 * the selected view holder, and the match becomes the current consumer, whose swipe count goes
 * into every event. Events start from PaymentPayloadGenerator's map for the current payment
 * source, with product fields added.
 */
package com.zalvara.android.ui.payment.pptracking.s

import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker
import com.zalvara.android.ui.payment.pptracking.PaymentPayloadGenerator
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.util.Stack

class ProductSwipeTracker(private val kafkaTracker: SnowPlowKafkaTracker,
                          private val ppTrackingPayloadGenerator: PaymentPayloadGenerator) {

    /**
     * Holds at most one container, because startTimer always flushes before it pushes.
     */
    private val timers: Stack<ProductTrackingEventContainer> = Stack()
    private var currentConsumer: SwipeConsumer? = null
    private val consumers: MutableList<SwipeConsumer> = mutableListOf()

    /**
     * The timer is popped whether or not it is reported. For example, a start of 1000 flushed at
     * 1150 gives 150 and is dropped, while a flush at 1300 gives 300 and is sent.
     */
    private fun flushTimer() {
        if(timers.isNotEmpty()) {
            val delta = System.currentTimeMillis()
            timers.pop().apply {
                val timeOnProduct = delta - startTime
                if (timeOnProduct > 200) {
                    trackTimeOnProduct(trackingEvent, timeOnProduct)
                }
            }
        }
    }

    /**
     * Returns the first match in registration order, or null if no consumer matches.
     */
    private fun findConsumer(viewHolder: RecyclerView.ViewHolder): SwipeConsumer? {
        return consumers.firstOrNull { it.matchesViewHolder(viewHolder) }
    }

    private fun buildEventMap(productTrackingData: ProductTrackingData,source: String): MutableMap<String, Any>{
        return ppTrackingPayloadGenerator.buildPayload(source).apply {
            put("event", "payment_product_tracking")
            put("productname", productTrackingData.productName)
            // Uses 0 when there is no current consumer.
            put("swipe_count", currentConsumer?.getSwipeCount() ?: 0)
            put("product_price", productTrackingData.productPrice)
            put("product_sale_price", productTrackingData.productSalePrice)
            put("discount_type", productTrackingData.discountType)
            put("currency", productTrackingData.currency)
        }
    }

    private fun trackTimeOnProduct(productTrackingData: ProductTrackingData,
                                   timeOnProduct: Long ) {
        kafkaTracker.track(Schema.zalvara_payment_product_tracking,
                buildEventMap(productTrackingData, PaymentEventTracker.getPaymentSource()).apply {
                    put("action", "product_swiped")
                    put("time_on_product",  timeOnProduct)

                })
    }

    fun addConsumer(consumer: SwipeConsumer){
        consumers.add(consumer)
    }

    /**
     * Reports the time viewed so far and discards the timer; nothing here restarts it on resume.
     */
    fun onPause(){
        flushTimer()
    }

    fun stopCurrentConsumer(){
        currentConsumer?.let {
            if (it.isActive()) it.activate()
        }
    }

    fun onViewHolderSelected(viewHolder: RecyclerView.ViewHolder?) {
        if(viewHolder != null) {
            val newConsumer = findConsumer(viewHolder)

            // If the holder matches no consumer, newConsumer is null. The current consumer is
            // kept, the timer is flushed, and every consumer is deselected.
            if (newConsumer != currentConsumer) {
                // This is set before flushTimer, so the flushed event's swipe_count comes from the
                // newly selected consumer.
                currentConsumer = newConsumer ?: currentConsumer
                flushTimer()
                consumers.forEach {
                    if (it == newConsumer) it.activate()
                    else it.setSelected(false)
                }
            } else {
                // Reselecting the same consumer only reactivates it if it is inactive; the running
                // timer keeps going.
                currentConsumer?.let {
                    if (!it.isActive()) it.activate()
                }
            }
        }
    }

    fun clearConsumers(){
        // Flushing before currentConsumer is nulled keeps that consumer's swipe count in the final
        // event.
        flushTimer()
        consumers.forEach{ it.deactivate(0) }
        currentConsumer = null
        consumers.clear()
    }

    /**
     * Sends a one-off action event with no time_on_product field.
     */
    fun trackProductAction(productTrackingData: ProductTrackingData,actionName: String){

        kafkaTracker.track(
                Schema.zalvara_payment_product_tracking,buildEventMap(productTrackingData,
                PaymentEventTracker.getPaymentSource()).apply {
            put("action", actionName)})

    }

    /**
     * Closes out the previous product's time before starting the new product's clock.
     */
    fun startTimer(productTrackingData: ProductTrackingData){
        flushTimer()
        timers.push(ProductTrackingEventContainer(productTrackingData, System.currentTimeMillis()))
    }
}
