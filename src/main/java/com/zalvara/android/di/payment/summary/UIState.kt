/*
 * Everything loadOrderSummary posts in one update: the choose-other-plan flag, Zalvara Cares and
 * profile booster data, optional benefits, and product details.
 */
package com.zalvara.android.di.payment.summary

import com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data.ZalvaraCareUIData
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.ProfileBoosterUIData

data class UIState(
    val showChooseOtherPlanSection: Boolean,
    val zalvaraCareUIData: ZalvaraCareUIData,
    val profileBoosterUIData: ProfileBoosterUIData,
    val benefitsUIData: BenefitsData?,
    val productDetails: ProductDetails
)
