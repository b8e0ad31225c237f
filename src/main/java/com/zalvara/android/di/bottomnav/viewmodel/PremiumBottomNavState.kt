/*
 * One-shot UI events for the bottom-nav screen: a VIP loading flag and a dismissal.
 */
package com.zalvara.android.di.bottomnav.viewmodel

sealed class PremiumBottomNavState {
    data class ShowVIPLoading(val isLoading: Boolean) : PremiumBottomNavState()

    object Dismissed : PremiumBottomNavState()
}
