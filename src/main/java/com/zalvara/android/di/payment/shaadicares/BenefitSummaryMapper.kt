/*
 * Builds the benefits section for a plan, listing only the benefits that do not apply. It returns
 * null when no benefit list was supplied.
 */
package com.zalvara.android.di.payment.shaadicares

import com.zalvara.android.di.payment.extensions.toBenefitList
import com.zalvara.android.di.payment.summary.BenefitsData
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType

class BenefitSummaryMapper : BenefitSummaryMapperContract {

    override fun mapBenefits(requestDTO: RequestDTO): BenefitsData? {
        return requestDTO.benefitsList?.let { benefitsList ->

            val isExpanded =
                (requestDTO.sourceScreenType == SourceScreenType.PremiumBottomNav &&
                        benefitsList.any { benefit -> !benefit.applicable } &&
                        requestDTO.planName.isNotEmpty())

           // Plan "Gold" opened automatically gives "Renew Now to continue Gold benefits";
           // otherwise the title is "Your Gold Benefits".
           val planNameTitle = if (requestDTO.isOpenedAutomatically) {
                "Renew Now to continue ${requestDTO.planName} benefits"
            } else {
                "Your ${requestDTO.planName} Benefits"
            }

            // If every benefit applies, this list is empty and isExpanded is false.
            val notApplicableBenefits = benefitsList.filter { !it.applicable }.toBenefitList()

            return BenefitsData(
                showBenefitsSection = isExpanded,
                benefitsTitle = planNameTitle,
                benefits = notApplicableBenefits,
            )
        }
    }
}
