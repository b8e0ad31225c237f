/*
 * Supplies the three pages of the chat screen's pager: recent chats, active chats and meets, with
 * page titles in the same order. getItem builds a new fragment for each position. The recent and
 * active fragments first receive the Bundle passed to the constructor. attachArguments then adds
 * the CHAT panel as source, the sub-tab ordinal and, for meets only, a profile type. The
 * experiment bucket only decides which recent-chat fragment class is used.
 */
package com.zalvara.android.ui.main

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment
import com.zalvara.android.ui.chat.meet_tab.MeetsFragment
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket
import com.zalvara.android.utils.constants.AppConstants
import com.sikhshaadi.android.R

/**
 * arguments may be null; the chat fragments then start without arguments, and attachArguments
 * builds a new Bundle for them.
 */
class ChatPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val arguments: Bundle?,
    private val recentChatUIExperiment: ExperimentBucket
) : FragmentPagerAdapter(fragmentManager, 0) {

    private fun createActiveChatFragment(): Fragment {
        val f = ActiveChatFragment()
        // The constructor Bundle instance itself is attached here, not a copy; attachArguments
        // replaces it with a copy before adding keys.
        f.arguments = arguments
        return f
    }

    private fun createRecentChatFragment(): Fragment {
        // Only bucket B selects RecentChatUpdatedFragment; every other bucket gets
        // RecentChatFragment, and both receive the same arguments.
        return if (recentChatUIExperiment == ExperimentBucket.B) {
            RecentChatUpdatedFragment().also {
                it.arguments = arguments
            }
        } else {
            RecentChatFragment().also {
                it.arguments = arguments
            }
        }
    }

    /**
     * Copying rather than writing into fragment.arguments keeps the constructor Bundle free of one
     * tab's source and tab_index, since both chat fragments start with that same instance.
     */
    private fun attachArguments(
        source: Int,
        fragment: Fragment,
        tabIndex: Int,
        profileType: ProfileTypeConstants?
    ): Fragment {
        // Existing arguments are copied and extended, so keys set from the constructor Bundle
        // survive next to source and tab_index.
        val args = fragment.arguments?.let { Bundle(it) } ?: Bundle()
        //Dashboard panel
        args.putInt("source", source)

        //Fragment index
        args.putInt("tab_index", tabIndex)

        // Only the meets tab passes a profile type, and it is stored as the toString() form of
        // ProfileTypeConstants.meets_history.
        if (profileType != null) {
            args.putString("profile_type", profileType.toString())
        }

        fragment.arguments = args
        return fragment
    }

    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment for the position
     * yet, so each page is normally built once. Every tab gets the CHAT panel ordinal as source
     * and its own CONVERSATION_SUB_TABS ordinal as tab_index.
     */
    override fun getItem(position: Int): Fragment {

        var fragment: Fragment
        when (position) {

            0 -> {
                val source = AppConstants.PANEL_ITEMS.CHAT.ordinal
                fragment = createRecentChatFragment()
                fragment = attachArguments(source,
                    fragment,
                    AppConstants.CONVERSATION_SUB_TABS.RECENT.ordinal,
                    null)
            }
            1 -> {
                val source = AppConstants.PANEL_ITEMS.CHAT.ordinal
                fragment = createActiveChatFragment()
                fragment = attachArguments(source,
                    fragment,
                    AppConstants.CONVERSATION_SUB_TABS.ONLINE.ordinal,
                    null)
            }

            2 -> {
                val source = AppConstants.PANEL_ITEMS.CHAT.ordinal
                fragment = MeetsFragment()
                fragment = attachArguments(source,
                    fragment,
                    AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal,
                    ProfileTypeConstants.meets_history)

            }
            else -> {
                // Positions beyond 2 are not requested while getCount returns 3; they would get
                // the same meets fragment as position 2.
                val source = AppConstants.PANEL_ITEMS.CHAT.ordinal
                fragment = MeetsFragment()
                fragment = attachArguments(source,
                    fragment,
                    AppConstants.CONVERSATION_SUB_TABS.MEETS.ordinal,
                    ProfileTypeConstants.meets_history)
            }

        }

        return fragment
    }


    /**
     * Titles follow getItem's order, and any position other than 0 or 1 is titled meets, matching
     * getItem's fallback.
     */
    override fun getPageTitle(position: Int): CharSequence {

        return when (position) {
            0 -> {
                context.getString(R.string.chat_topnav_recent)
            }
            1 -> {
                context.getString(R.string.chat_topnav_active)
            }
            else -> {
                context.getString(R.string.meets)
            }

        }

    }

    override fun getCount(): Int {
        // Must stay in step with the branches of getItem and getPageTitle: three pages, positions
        // 0 to 2.
        return 3
    }

}
