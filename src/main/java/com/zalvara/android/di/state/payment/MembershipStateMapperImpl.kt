/*
 * Derives membership display state from bottom-nav data. It returns null when
 * membershipData.isNull() holds. Otherwise it maps the product data and computes boolean flags
 * from user type, membership type, the renewal request and the discount text. Each value is then
 * passed by position to MembershipDataState.
 */
package com.zalvara.android.di.state.payment

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.models.ProductData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.MembershipDataState

class MembershipStateMapperImpl : MembershipStateMapper {
    override fun toMembershipState(premiumBottomNavData: PremiumBottomNavData): MembershipDataState? {
        // When takeUnless yields null, the let block is skipped and the function returns null.
        return premiumBottomNavData.takeUnless { it.membershipData.isNull() }?.let {
            val data = ProductData.map(it)
            // Example: VIP, ABOUT_TO_LAPSE with renewal requested gives true; the same case
            // without a request gives false, and the next flag becomes true instead.
            val isVipRenewalAboutToLapse = premiumBottomNavData.isVipRenewalRequested && premiumBottomNavData.userType == UserType.ABOUT_TO_LAPSE && premiumBottomNavData.membershipType == MembershipType.VIP
            // Holds for any membership type, not only VIP.
            val isAboutToLapseWithoutRenewal =premiumBottomNavData.userType == UserType.ABOUT_TO_LAPSE && !premiumBottomNavData.isVipRenewalRequested

            val isVipRenewal = premiumBottomNavData.isVipRenewalRequested && premiumBottomNavData.membershipType == MembershipType.VIP
            // Holds the same value as isLapsedUser below; each fills its own constructor
            // parameter.
            val userTypeLapsed =premiumBottomNavData.userType == UserType.LAPSED
            val membershipType = premiumBottomNavData.membershipType
            val renewalDays = premiumBottomNavData.membershipData.renewalDays
            val validFrom = premiumBottomNavData.membershipData.validFrom
            val validTill = premiumBottomNavData.membershipData.validTill
            val isLapsedUser = premiumBottomNavData.userType == UserType.LAPSED
            val isOtherMembership = membershipType == MembershipType.Other
            // True only for ABOUT_TO_LAPSE users on Other membership whose discount text is
            // non-blank; empty or whitespace-only text gives false.
            val isPaidWithoutDiscount =premiumBottomNavData.userType == UserType.ABOUT_TO_LAPSE && premiumBottomNavData.membershipData.discountText.isNotBlank() && isOtherMembership
            val isShowLoading = premiumBottomNavData.showLoading
            // Has no renewal check, so VIP about-to-lapse users get true whether or not renewal
            // was requested.
            val isPaidWithDiscount =premiumBottomNavData.membershipType == MembershipType.VIP && premiumBottomNavData.userType == UserType.ABOUT_TO_LAPSE

            // Arguments are positional and many are Booleans, so a reordering would still compile
            // while setting the wrong flags.
            MembershipDataState(
                data,
                isVipRenewalAboutToLapse,
                isAboutToLapseWithoutRenewal,
                isVipRenewal,
                userTypeLapsed,
                validFrom,
                validTill,
                renewalDays,
                isLapsedUser,
                isPaidWithoutDiscount,
                isOtherMembership,
                premiumBottomNavData.userType,
                premiumBottomNavData.membershipType,
                isShowLoading,
                isPaidWithDiscount
            )
        }
    }
}
