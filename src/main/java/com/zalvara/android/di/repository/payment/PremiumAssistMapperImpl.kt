/*
 * Builds premium assist state from bottom-nav data plus the payment support number, read from
 * preferences on each call.
 */
package com.zalvara.android.di.repository.payment

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState

class PremiumAssistMapperImpl(private val appPreferenceHelper: AppPreferenceHelper) : PremiumAssistMapper {
    override fun toPremiumAssistState(premiumBottomNavData: PremiumBottomNavData): PremiumAssistState {
        // Only spaces are removed, e.g. "12 34 5" becomes "12345"; other separators stay.
        val phoneNumber = appPreferenceHelper.paymentSupportContactNo.replace(" ", "")
        val membershipType = premiumBottomNavData.membershipType
        val userType = premiumBottomNavData.userType
        // Only UserType.LAPSED gives true; every other user type gives false.
        val isLapsedUser = premiumBottomNavData.userType == UserType.LAPSED
        return PremiumAssistState(userType, isLapsedUser, membershipType, phoneNumber)
    }
}
