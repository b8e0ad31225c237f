/*
 * Declares conversion of premium bottom-nav data into the state used by premium assist.
 */
package com.zalvara.android.di.repository.payment

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState

interface PremiumAssistMapper {
    fun toPremiumAssistState(premiumBottomNavData: PremiumBottomNavData): PremiumAssistState
}
