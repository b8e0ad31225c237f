/*
 * Declares mapping of bottom-nav data to membership state; the result may be null.
 */
package com.zalvara.android.di.state.payment

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState

interface MembershipStateMapper {
    fun toMembershipState(premiumBottomNavData: PremiumBottomNavData): MembershipDataState?
}
