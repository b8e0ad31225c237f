/*
 * Declares the contracts for the profile action menu: UseCase builds the menu for a profile, keeps
 * an option mode and handles a clicked option, and Repo sends shortlist, block, report and
 * don't-show-again requests. Most Repo calls return LiveData that emits Resource states, while
 * block and report also have Sync variants that return the Resource directly.
 */
package com.zalvara.android.model.profile.menu

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.profile.data.ProfileOptionData
import com.zalvara.android.repo.profile.data.ProfileOptionDataHolder
import com.zalvara.android.tracking.EventTrackingData

interface IProfileOption {
    interface UseCase {
        fun onProfileMenuOptionClick(data: ProfileOptionDataHolder): LiveData<Resource<String>>
        fun setOptionMode(option: ProfileOptionsUseCase.OptionMode)
        fun getProfileMenu(profileId: String): LiveData<List<ProfileMenu>>

        /**
         * Describes one clicked option; bundle defaults to null and eventJourney to a new
         * EventTrackingData, so callers may pass only the profile id and action type.
         */
        data class ProfileOptionDataHolder(
            val profileId: String,
            val actionType: String,
            val bundle: Map<String, String>? = null,
            val eventJourney: EventTrackingData = EventTrackingData()
        )
    }

    interface Repo {
        fun shortlistProfile(
            profileOptionData: ProfileOptionDataHolder,
            shortlist: Boolean
        ): LiveData<Resource<ProfileOptionData>>

        fun blockProfile(
            profileOptionData: ProfileOptionDataHolder,
            block: Boolean
        ): LiveData<Resource<ProfileOptionData>>

        fun reportMisuse(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>>

        fun blockProfileSync(profileOptionData: ProfileOptionDataHolder, block: Boolean): Resource<ProfileOptionData>

        fun reportMisuseSync(profileOptionData: ProfileOptionDataHolder): Resource<ProfileOptionData>

        fun dontShowAgain(profileOptionData: ProfileOptionDataHolder): LiveData<Resource<ProfileOptionData>>
    }
}
