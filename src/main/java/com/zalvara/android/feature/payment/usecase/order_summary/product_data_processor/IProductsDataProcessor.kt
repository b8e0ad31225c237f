/*
 * Contract turning order-summary screen data and a currency into ProductDetails for display.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

import com.zalvara.android.di.payment.summary.ProductDetails

internal interface IProductsDataProcessor {
    operator fun invoke(requestDTO: RequestDTO): ProductDetails
}
