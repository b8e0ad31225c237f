/*
 * Declares the injection entry points for the match pool feature: one inject overload per screen
 * class, covering activities, fragments, a dialog fragment, a popup menu and MainNavigator. Each
 * caller passes itself so that its dependencies can be filled in. Overloads are chosen by the
 * argument's static type, so a new screen class needs its own overload here.
 */
package com.zalvara.android.matchpool.di

import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment
import com.zalvara.android.ui.main.MainNavigator
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreenFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsPopupMenu
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSingleSelectionsDialogFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreenFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivity
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolIncomeSelectionFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolListSelectionFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolRangeSelectionFragment
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragment

/**
 * A call compiles only when the argument's declared type is a listed class or a subtype of one;
 * the differing parameter names play no part in which overload is chosen.
 */
interface MatchPoolComponent {
    fun inject(activity: MatchPoolScreensActivity)

    fun inject(activity: MatchPoolRedesignScreensActivity)

    fun inject(fragment: PhoneVerifyGamificationFragment)

    fun inject(fragment: MatchPoolScreenFragment)

    fun inject(fragment: MatchPoolRedesignScreenFragment)

    fun inject(fragment: MatchPoolSelectionsFragment)

    fun inject(fragment: MatchPoolIncomeSelectionFragment)

    fun inject(dialogFragment: MatchPoolSingleSelectionsDialogFragment)

    fun inject(matchPoolListSelectionFragment: MatchPoolListSelectionFragment)

    fun inject(fragment: MatchPoolRangeSelectionFragment)

    fun inject(fragment: MatchPoolSearchSelectionsFragment)

    fun inject(fragment: PhoneVerifiedFragment)

    /**
     * MainNavigator and the phone verification fragments are covered here too, although they sit
     * outside the match pool screen packages.
     */
    fun inject(mainScreen: MainNavigator)

    fun inject(selectionsDialog: MatchPoolSelectionsPopupMenu)
}
