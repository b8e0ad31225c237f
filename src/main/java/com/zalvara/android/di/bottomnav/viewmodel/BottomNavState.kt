/*
 * Sealed set of bottom-nav states: an idle singleton, loading with a UserType, two states carrying
 * a referral string, and two carrying PremiumBottomNavData, so a when over BottomNavState can be
 * exhaustive without else.
 */
package com.zalvara.android.di.bottomnav.viewmodel

import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData

sealed class BottomNavState {

    object Idle : BottomNavState()
    data class Loading(val userType: UserType) : BottomNavState()
    data class LoadPaymentScreen(val referral: String): BottomNavState()
    data class LoadPTP(val referral: String) : BottomNavState()
    data class LoadComplete(val premiumBottomNavData: PremiumBottomNavData): BottomNavState()
    data class UpdateState(val premiumBottomNavData: PremiumBottomNavData): BottomNavState()
}
