package com.zalvara.android.ui.profile.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2

/**
 * The pages of the daily recommendations redesign: one DRProfileDetailFragment2 per profile id.
 */
class ProfilePagerAdapter2(
    fm: FragmentManager,
    typeList: List<String>,
    profileType: ProfileTypeConstants,
    eventJourney: EventTrackingData
) : ProfilePagerAdapter(fm, typeList, profileType, eventJourney) {

    override fun getItem(position: Int): Fragment =
        DRProfileDetailFragment2.newInstance(typeList[position], profileType, eventJourney)
}
