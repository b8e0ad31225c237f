/*
 * Builds the eventLocButton tag on PaymentReferralModel objects by joining vararg parts with
 * underscores. The update and set variants append to the model's existing tag, mutate it and
 * return the same instance. getPaymentReferralModel instead starts from an empty tag and creates a
 * new model from the tracking data's location and source plus the value from
 * EncodedValueStore.getDecodedValue().
 */
package com.zalvara.android.utils

import com.zalvara.android.di.EncodedValueStore
import com.zalvara.android.model.PaymentReferralModel
import com.zalvara.android.model.relationship.PremiumIntent
import com.zalvara.android.tracking.EventTrackingData

class PaymentUtils {

    companion object {

        /**
         * Example: existing "home" with parts "a", "b" gives "home_a_b"; a null or empty existing
         * tag gives "a_b"; no parts leave the tag unchanged.
         */
        fun updateEventLocButton(paymentReferralModel: PaymentReferralModel, vararg eventLocButtonArray: String): PaymentReferralModel{
            var eventLocButtonNew = paymentReferralModel.eventLocButton
            for(param in eventLocButtonArray){
                eventLocButtonNew = if(eventLocButtonNew.isNullOrEmpty()) {
                    param
                }else{
                    eventLocButtonNew.plus("_"+param)
                }
            }
            paymentReferralModel.eventLocButton = eventLocButtonNew
            return paymentReferralModel
        }


        /**
         * Same steps as updateEventLocButton, so both give identical results for identical input.
         */
        fun setEventLocButtonOnly(paymentReferral: PaymentReferralModel, vararg eventLocButtonArray: String): PaymentReferralModel{
            var eventLocButtonNew = paymentReferral.eventLocButton
            for(param in eventLocButtonArray){
                eventLocButtonNew = if(eventLocButtonNew.isNullOrEmpty()) {
                    param
                }else{
                    eventLocButtonNew.plus("_"+param)
                }
            }
            paymentReferral.eventLocButton = eventLocButtonNew
            return paymentReferral
        }

        /**
         * Matches against the toString of each PremiumIntent value; any other string maps to an
         * empty string.
         */
        fun getPaymentReferralValues(eventLocButton: String): String {
            return when(eventLocButton) {
                PremiumIntent.app_premiumcta_viewcontact.toString() -> "view_contact"
                PremiumIntent.app_premiumcta_writemessage.toString() -> "write_message"
                else -> ""
            }
        }

        fun getPaymentReferralModel(eventJourney: EventTrackingData, vararg eventLocButtonArray: String): PaymentReferralModel {
            // A null decoded value becomes an empty string, so the model always gets a non-null
            // code.
            val permutedAndCombinedCodes = EncodedValueStore.getDecodedValue() ?: ""
            var eventLocButton= ""
            for(param in eventLocButtonArray) {
                // Example: parts "x", "y" give "x_y"; no parts leave the tag empty.
                eventLocButton = if(eventLocButton.isEmpty()) {
                    eventLocButton.plus(param)
                }else {
                    eventLocButton.plus("_"+param)
                }
            }
            return PaymentReferralModel(
                permutedAndCombinedCodes,
                eventJourney.eventLocation, eventJourney.eventSource,
                eventLocButton
            )
        }
    }
}
