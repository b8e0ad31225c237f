/*
 * Builds a referral string from a RequestDTO by appending suffixes to "app_premium_bottom_nav" in
 * a fixed order: user type, membership type, CTA button, then the auto-open flag. Each private
 * extension maps one field to its suffix. A null field, or any value not listed in its `when`,
 * adds nothing.
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

class GetPremiumBottomNavPaymentReferral : IGetPremiumBottomNavPaymentReferral {
    override fun invoke(requestDTO: RequestDTO): String {
        // Example: FREE, VIP, PayNow and true give
        // "app_premium_bottom_nav_free_vip_pay_now_auto_open". With every field null and the flag
        // false, only the bare prefix is returned.
        return "app_premium_bottom_nav${requestDTO.userType?.appendUserType() ?: ""}${requestDTO.membershipType?.appendMembershipType() ?: ""}${requestDTO.button?.appendCTAName() ?: ""}${requestDTO.isOpenedAutomatically.appendIsOpenedAutomatically()}"
    }

    private fun PremiumBottomNavCTA.appendCTAName(): String {
        return when (this) {
            PremiumBottomNavCTA.Renew -> "_renew"
            PremiumBottomNavCTA.ViewPlans -> "_view_plans"
            PremiumBottomNavCTA.PayNow -> "_pay_now"
            else -> ""
        }
    }

    private fun MembershipType.appendMembershipType(): String {
        return when (this) {
            MembershipType.Silver -> "_silver"
            MembershipType.VIP -> "_vip"
            else -> ""
        }
    }

    private fun UserType.appendUserType(): String {
        return when (this) {
            UserType.FREE -> "_free"
            UserType.PREMIUM -> "_premium"
            UserType.LAPSED -> "_lapsed"
            UserType.ABOUT_TO_LAPSE -> "_about_to_lapse"
            else -> ""
        }
    }

    /**
     * A false flag adds no suffix, so auto-opened and manually opened views differ only by
     * "_auto_open".
     */
    private fun Boolean.appendIsOpenedAutomatically(): String {
        return if (this) "_auto_open" else ""
    }
}
