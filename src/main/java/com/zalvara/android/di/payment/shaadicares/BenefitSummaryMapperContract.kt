/*
 * Contract for building the benefits section; null means there is no section data.
 */
package com.zalvara.android.di.payment.shaadicares

import com.zalvara.android.di.payment.summary.BenefitsData

interface BenefitSummaryMapperContract {
    fun mapBenefits(requestDTO: RequestDTO): BenefitsData?
}
