/*
 * Input for ProductsDataProcessor: the screen's data plus the currency string prefixed to each
 * price text.
 */
package com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor

import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryScreenData

data class RequestDTO(val orderSummaryScreenData: OrderSummaryScreenData, val currency: String)
