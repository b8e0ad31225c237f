/*
 * Input for the benefit mapper; a null benefitsList makes mapBenefits return null, and an empty
 * planName hides the section.
 */
package com.zalvara.android.di.payment.shaadicares

import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.SourceScreenType
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit

data class RequestDTO(
    val sourceScreenType: SourceScreenType,
    val planName : String,
    val benefitsList: List<Benefit>?,
    val isOpenedAutomatically: Boolean,
)
