/*
 * Contract for listing future memberships as FutureMembershipDataState items built from
 * PremiumBottomNavData.
 */
package com.zalvara.android.di.state.reward

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState

interface FutureMembershipMapper {
    fun toFutureMemberships(premiumBottomNavData: PremiumBottomNavData): List<FutureMembershipDataState>
}
