/*
 * Declares the injection points for the premium bottom-nav fragments. Each fragment type gets its
 * own inject overload, which an injector implementation fills.
 */
package com.zalvara.android.premium.callback

import com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment.BottomNavAboutLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case.BottomNavVIPContentFragment

/**
 * The overload is chosen from the fragment's static type at compile time. A fragment class not
 * listed here cannot be passed.
 */
interface PremiumBottomNavNavigator {

    fun inject(fragment: BottomNavVIPContentFragment)
    fun inject(fragment: BottomNavPremiumContentFragment)
    fun inject(fragment: BottomNavLapsedContentFragment)
    fun inject(fragment: BottomNavAboutLapsedContentFragment)
    fun inject(fragment: PremiumBottomNavContainerFragment)
}
