/*
 * Pager adapter whose pages are ProfileDetailFragment2 instances built from the list, type and
 * journey held by ProfilePagerAdapter.
 */
package com.zalvara.android.ui.profile.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

class ProfileDetailPagerAdapter(fm: FragmentManager, typeList: List<String>,
                                         profileType: ProfileTypeConstants,
                                         eventJourney: EventTrackingData,
                                         private val showHidden: Boolean
):
        ProfilePagerAdapter(fm, typeList, profileType, eventJourney) {

    /**
     * Uses the entry at position in typeList together with showHidden, and sets imageRatio to
     * 0.05f on every page.
     */
    override fun getItem(position: Int): Fragment {
        val fragment = ProfileDetailFragment2.newInstance(typeList[position], profileType, eventJourney, showHidden)
        fragment.imageRatio = 0.05f
        return fragment
    }
}
