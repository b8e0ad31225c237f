/*
 * Supplies the payment-plan flow's helpers to a Dagger graph; none of the methods carries a scope
 * annotation, so each injection point gets a freshly built object.
 */
package com.zalvara.android.ui.payment.pp1_plans.navigation

import android.content.Context
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.ZalvaraCaresApiStateManager
import com.zalvara.android.ui.payment.pp2_modes.downtime.bankcheck.DowntimeMopFilter
import com.zalvara.android.ui.payment.pptracking.PaymentPayloadGenerator
import com.zalvara.android.ui.payment.pptracking.s.ProductSwipeTracker
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import dagger.Module
import dagger.Provides

@Module
class PaymentPlansModule {

    @Provides
    fun provideUpiModeRouter(): DowntimeMopFilter {
        return DowntimeMopFilter()
    }

    /**
     * Builds the swipe tracker from the Kafka tracker and a payload generator, which Dagger can
     * resolve through providePpTrackingPayloadGenerator below using the Context and
     * AppPreferenceHelper that the graph supplies.
     */
    @Provides
    fun provideTrackingEventSender(
        snowPlowKafkaTracker: SnowPlowKafkaTracker,
        ppTrackingPayloadGenerator: PaymentPayloadGenerator
    ): ProductSwipeTracker {
        return ProductSwipeTracker(snowPlowKafkaTracker, ppTrackingPayloadGenerator)
    }

    @Provides
    fun providePpTrackingPayloadGenerator(
        context: Context,
        appPreferenceHelper: AppPreferenceHelper
    ): PaymentPayloadGenerator =
        PaymentPayloadGenerator(context, appPreferenceHelper)

    @Provides
    fun provideSelectPlansHelper(): ZalvaraCaresApiStateManager =
        ZalvaraCaresApiStateManager()
}
