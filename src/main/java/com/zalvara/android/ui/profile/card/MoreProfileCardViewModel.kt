/*
 * Adapts BaseProfileCardViewModel to MiniProfileCardData. Every abstract field reads the current
 * profile, and results from postState go to a private LiveData that observeActionState exposes.
 * Section actions are handled here too: only "upgrade" does anything, posting a
 * ProfileUpgradeState with the given tracking data, and every other action type is ignored.
 */
package com.zalvara.android.ui.profile.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardData
import com.zalvara.android.ui.profile.detail.data.PhotoStatus

class MoreProfileCardViewModel : BaseProfileCardViewModel<MiniProfileCardData>(), ProfileCardView3 {

    private val actionLiveData: MutableLiveData<ProfileCardResult> by lazy { MutableLiveData<ProfileCardResult>() }

    override fun trackSectionEvent(actionType: String) {
        // Routes through onSectionAction with no tracking data, so an "upgrade" sent this way
        // posts a state with null data.
        onSectionAction(actionType, null, false, "")
    }

    override fun onSectionAction(actionType: String, trackingData: Map<String, String>?, bottomSheetOnly: Boolean, viewText: String) {
        when(actionType) {
            "upgrade" -> stateLiveData.postValue(ProfileUpgradeState(trackingData))
        }
    }

    override fun observeActionState(): LiveData<ProfileCardResult> {
        return actionLiveData
    }

    override val displayName2: String
        get() = profile.displayName

    override val displayStatus2: String
        get() = profile.photoDisplayStatus

    override val photoStatus2: PhotoStatus
        get() = profile.photoStatus

    override val profileId: String
        get() = profile.id

    override val isMale2: Boolean
        get() = profile.isMale

    override val isTrackingEnabled: Boolean
        get() = profile.isMasked

    override val isBlocked: Boolean
        get() = profile.isRvGated

    override fun postState(state: ProfileCardResult) {
        actionLiveData.postValue(state)
    }

    /**
     * Profiles count as the same whenever their ids match, even if other fields differ.
     */
    override fun isSameProfile(currentData: MiniProfileCardData, newData: MiniProfileCardData): Boolean {
        return currentData.id == newData.id
    }
}
