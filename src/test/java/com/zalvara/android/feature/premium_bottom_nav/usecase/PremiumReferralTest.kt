/*
 * Checks that the premium tab's payment referral is built from user type, membership type, button
 * and auto-open flag, and that server user-type strings map onto UserType.
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferral
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PremiumReferralTest {

    @Test
    fun referralNamesUserMembershipButtonAndAutoOpen() {
        val referral = GetPremiumBottomNavPaymentReferral()
        // With no user type, only the base referral is returned.
        assertEquals("app_premium_bottom_nav", referral(RequestDTO(null)))
        // Parts follow the base joined by underscores: user type, membership, button, then
        // auto_open when the flag is true.
        assertEquals(
            "app_premium_bottom_nav_lapsed_vip_renew_auto_open",
            referral(RequestDTO(UserType.LAPSED, MembershipType.VIP, PremiumBottomNavCTA.Renew, true))
        )
        // The Other membership adds no part, and with no flag there is no auto_open suffix.
        assertEquals(
            "app_premium_bottom_nav_about_to_lapse_pay_now",
            referral(RequestDTO(UserType.ABOUT_TO_LAPSE, MembershipType.Other, PremiumBottomNavCTA.PayNow))
        )
    }

    @Test
    fun serverUserTypesMapToTheTab() {
        assertEquals(UserType.ABOUT_TO_LAPSE, UserType.fromValue("renew"))
        assertEquals(UserType.FREE, UserType.fromValue("free"))
        // Matching is case-sensitive, so "FREE" gives null, as null input does.
        assertNull(UserType.fromValue("FREE"))
        assertNull(UserType.fromValue(null))
    }
}
