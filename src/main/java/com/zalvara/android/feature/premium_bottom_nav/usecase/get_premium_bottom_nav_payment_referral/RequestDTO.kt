/*
 * Input to the referral builder. userType must be passed, though it may be null. The other fields
 * default to null or false, and each null or false field leaves its suffix out of the string.
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType

data class RequestDTO(
    val userType: UserType?,
    val membershipType: MembershipType? = null,
    val button: PremiumBottomNavCTA? = null,
    val isOpenedAutomatically: Boolean = false,
)
