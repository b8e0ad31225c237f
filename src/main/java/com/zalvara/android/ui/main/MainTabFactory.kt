/*
 * Builds the fragment for a main tab from a numeric type code, then stamps the requested tab index
 * into its arguments as tab_index. Matches and invitations share ProfileListContainerFragment and
 * differ only by the tab_name argument. The tab index is independent of the type, so
 * createTabFragment(2, 1) yields the matches list tagged with tab_index 2.
 */
package com.zalvara.android.ui.main

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.android.ui.dashboard.EpoxyMenuFragment
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment

object MainTabFactory {
    private fun createPremiumFragment(): Fragment = PremiumBottomNavContainerFragment()

    private fun createMatchesFragment(): Fragment {
        return ProfileListContainerFragment().apply {
            arguments = Bundle().apply {
                putString("tab_name", TAB.MATCHES.toString())
            }
        }
    }

    private fun createInvitationsFragment(): Fragment {
        return ProfileListContainerFragment().apply {
            arguments = Bundle().apply {
                putString("tab_name", TAB.INVITATIONS.toString())
            }
        }
    }

    private fun createChatScreenFragment(): Fragment {
        return ChatScreenContainerFragment()
    }

    private fun createMenuFragment(): Fragment {
        return EpoxyMenuFragment()
    }

    /**
     * Any type outside 0 to 4 falls back to the matches list. A Bundle is created when the chosen
     * fragment has none, so tab_index is always stored.
     */
    fun createTabFragment(tabIndex: Int, type: Int): Fragment {
        return when (type) {
            1 -> createMatchesFragment()
            2 -> createInvitationsFragment()
            0 -> createMenuFragment()
            3 -> createChatScreenFragment()
            4 -> createPremiumFragment()
            else -> createMatchesFragment()
        }.also {
            // indicate which tab the fragment belongs
            if (it.arguments == null) {
                it.arguments = Bundle()
            }
            it.arguments?.putInt("tab_index", tabIndex)
        }
    }
}
