package com.zalvara.android.di.payment.source

import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData

/**
 * Records that a member visited the order summary screen for a plan.
 */
interface OrderSummaryTracker {
    /**
     * PP Plan Track Visit
     * @param [summaryScreenData]: OrderSummaryScreenData - OrderSummaryScreenData
     * @param [source]: String
     */
    suspend fun trackPPVisit(
            summaryScreenData: OrderSummaryScreenData,
            source: String
    )
}
