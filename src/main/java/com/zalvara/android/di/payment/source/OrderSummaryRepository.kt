/*
 * Sends a payment-visit tracking event for the order summary screen. It takes the track params
 * from the screen's product data and combines them with the caller's source and the stored member
 * login into a payment visit log. That log is wrapped in a request of type "payment-visit-log" and
 * passed to OrderSummaryApi.
 */
package com.zalvara.android.di.payment.source

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.di.payment.source.api.OrderSummaryApi
import com.zalvara.android.feature.payment.data.order_summary.repository.network.model.Data
import com.zalvara.android.feature.payment.data.order_summary.repository.network.model.OrderSummaryPPVisitRequestModel
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData

class OrderSummaryRepository(
    private val appPreferenceHelper: AppPreferenceHelper,
    private val orderSummaryApi: OrderSummaryApi
) : OrderSummaryTracker {
    override suspend fun trackPPVisit(
        summaryScreenData: OrderSummaryScreenData,
        source: String
    ) {
        val trackParams = summaryScreenData.productData.trackParams
        // When trackParams is null the whole call does nothing, and no request reaches the API.
        trackParams?.let {
            orderSummaryApi.trackVisit(
                OrderSummaryPPVisitRequestModel(
                    data = Data(
                        paymentVisitLog = trackParams.mapToPaymentVisitLog(
                            paymentSource = source,
                            memberLogin = appPreferenceHelper.getMemberLogin()
                        ),
                        type = "payment-visit-log"
                    )
                )
            )
        }
    }
}
