/*
 * Feeds a ViewPager exactly two pages, SearchByCriteriaFragment at position 0 and
 * SearchByIdFragment at every other position, each created through its newInstance when the
 * adapter requests it, with matching tab titles from getPageTitle.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaFragment
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment

class SearchPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> SearchByCriteriaFragment.newInstance()
            else -> SearchByIdFragment.newInstance()
        }
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> "Search Options"
            else -> "Profile ID Search"
        }
    }
    override fun saveState(): Parcelable? {
        val bundle = super.saveState() as Bundle?
        if (bundle != null) { // Never maintain any states from the base class, just null it out
            // Clears the per-page fragment states the base adapter stored under "states", so pages
            // rebuilt after a restore start without them; the rest of the bundle is kept.
            bundle.putParcelableArray("states", null)
        }
        return bundle
    }

    override fun getCount(): Int {
       return 2
    }
}
