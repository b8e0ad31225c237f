package com.zalvara.android.ui.profile.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.DrPhotoUploadFragment
import com.zalvara.android.tracking.EventTrackingData
import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2

/**
 * The pages of the daily recommendations redesign: one DRProfileDetailFragment2 per profile id,
 * and the photo upload page where the list holds its id ("dr_photo_upload").
 */
class ProfilePagerAdapter2(
    fm: FragmentManager,
    typeList: List<String>,
    profileType: ProfileTypeConstants,
    eventJourney: EventTrackingData
) : ProfilePagerAdapter(fm, typeList, profileType, eventJourney) {

    override fun getItem(position: Int): Fragment =
        if (typeList[position] == DR_PHOTO_UPLOAD_ID) DrPhotoUploadFragment.newInstance()
        else DRProfileDetailFragment2.newInstance(typeList[position], profileType, eventJourney)

    private companion object {
        const val DR_PHOTO_UPLOAD_ID = "dr_photo_upload"
    }
}
