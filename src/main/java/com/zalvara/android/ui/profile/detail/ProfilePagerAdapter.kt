package com.zalvara.android.ui.profile.detail

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants

/**
 * One profile page per id of typeList, all of one list type and journey. The pager keeps the list
 * and adds ids to it as more profiles load (then calls notifyDataSetChanged).
 */
abstract class ProfilePagerAdapter(
    fm: FragmentManager,
    protected val typeList: List<String>,
    protected val profileType: ProfileTypeConstants,
    protected val eventJourney: EventTrackingData
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int = typeList.size
}
