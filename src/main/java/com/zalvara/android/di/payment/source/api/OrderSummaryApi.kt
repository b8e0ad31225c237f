package com.zalvara.android.di.payment.source.api

import com.zalvara.android.feature.payment.data.order_summary.repository.network.model.OrderSummaryPPVisitRequestModel

/**
 * Sends one visit event; callers get no result back.
 */
interface OrderSummaryApi {

    /**
     * PP Plan Track Visit
     * @param [requestBody]: OrderSummaryPPVisitRequestModel - [OrderSummaryPPVisitRequestModel]
     */
    suspend fun trackVisit(
        requestBody: OrderSummaryPPVisitRequestModel
    )
}
