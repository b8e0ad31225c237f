/*
 * Pager adapter that creates one fragment per ProfileListTab through its fragmentProvider, with
 * the count and page titles read from the same list.
 */
package com.zalvara.android.ui.matches.revamp.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ProfileTabsAdapter(fm: FragmentManager, private val fragments: List<ProfileListTab>) :
    FragmentPagerAdapter(fm, 0) {

    /**
     * Types go in as a string list, and type and screen via toString. Null types, screen or extras
     * leave their keys out. Extras go in last, so they overwrite any matching key.
     */
    private fun createFragment(profileTab: ProfileListTab): Fragment {
        val args = Bundle()
        profileTab.types?.let { types -> args.putStringArrayList("profile_types", ArrayList(types.map { it.toString() })) }
        args.putString("profile_type", profileTab.type.toString())
        profileTab.screen?.let { screen -> args.putString("inbox_screen", screen.toString()) }
        profileTab.extras?.let { extras -> args.putAll(extras) }
        return profileTab.fragmentProvider.get().apply {
            arguments = args
        }
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return createFragment(fragments[position])
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragments[position].title
    }
}
