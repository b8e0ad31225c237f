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
 * Lists every screen and fragment of the match pool and contact filter flow that receives injected
 * members. A new screen needs its own inject method here, or its injected fields stay unset.
 */
interface MatchPoolComponent {
    fun injectScreensActivity(activity: MatchPoolScreensActivity)

    fun injectRedesignScreensActivity(activity: MatchPoolRedesignScreensActivity)

    fun injectPhoneVerifyGamificationFragment(fragment: PhoneVerifyGamificationFragment)

    fun injectScreenFragment(fragment: MatchPoolScreenFragment)

    fun injectRedesignScreenFragment(fragment: MatchPoolRedesignScreenFragment)

    fun injectSelectionsFragment(fragment: MatchPoolSelectionsFragment)

    fun injectIncomeSelectionFragment(fragment: MatchPoolIncomeSelectionFragment)

    fun injectSingleSelectionsDialog(dialogFragment: MatchPoolSingleSelectionsDialogFragment)

    fun injectListSelectionFragment(matchPoolListSelectionFragment: MatchPoolListSelectionFragment)

    fun injectRangeSelectionFragment(fragment: MatchPoolRangeSelectionFragment)

    fun injectSearchSelectionsFragment(fragment: MatchPoolSearchSelectionsFragment)

    fun injectPhoneVerifiedFragment(fragment: PhoneVerifiedFragment)

    /**
     * Both the main screen and the selections popup are injected through this component as well,
     * so they share its bindings with the screens above.
     */
    fun injectMainScreen(mainScreen: MainNavigator)

    fun injectSelectionsScreen(selectionsDialog: MatchPoolSelectionsPopupMenu)
}
