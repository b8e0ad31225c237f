/*
 * Turns each future membership entry into a FutureMembershipDataState, stamped with the parent's
 * user and membership type, for PREMIUM users only.
 */
package com.zalvara.android.di.state.reward

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState

class FutureMembershipMapperImpl : FutureMembershipMapper {
    override fun toFutureMemberships(premiumBottomNavData: PremiumBottomNavData):
            List<FutureMembershipDataState> {
        // Only exact PREMIUM qualifies; ABOUT_TO_LAPSE, LAPSED and FREE users get an empty list
        // even when futureMembershipInfo has entries.
        return if (premiumBottomNavData.userType == UserType.PREMIUM) {
            premiumBottomNavData.futureMembershipInfo.map {
                FutureMembershipDataState(
                    it.name,
                    it.validFrom,
                    it.validTill,
                    it.duration,
                    premiumBottomNavData.userType,
                    premiumBottomNavData.membershipType
                )
            }
        } else {
            emptyList()
        }
    }
}
