/*
 * Benefits section state. Each pair becomes one pager page, with the first entry as its title and
 * the second as its subtitle.
 */
package com.zalvara.android.di.payment.summary

import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Benefit

data class BenefitsData(
    val showBenefitsSection: Boolean,
    val benefitsTitle: String,
    val benefits: List<Pair<Benefit?, Benefit?>>
)
