/*
 * Contract for building booster display data from a request.
 */
package com.zalvara.android.di.payment.products

import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.ProfileBoosterUIData

interface ProfileBoosterMapperContract {
    fun mapProfileBooster(requestDTO: RequestDTO): ProfileBoosterUIData
}
