/*
 * Decides whether the expiring tag may show. The feature gate must pass first. If a profile was
 * given through setProfile, it must also be in an eligible contact state and must not be
 * not_expiring. When no profile has been set, only the gate decides.
 */
package com.zalvara.android.ui.inbox.expiring

import com.zalvara.android.ui.profile.detail.data.Profile
import com.zalvara.android.ui.profile.detail.data.RelationshipActions

class ExpiringTagUseCase(val expiringInterestCase: ExpiringInterestCase) {
    private var currentProfile: Profile? = null
    fun canShowTag(): Boolean{
        if(!expiringInterestCase.showUIForExpiring()) {
            return false
        }
        currentProfile?.let {
            if(!it.isEligibleContactStateToShowExpiring()){
                return false
            } else if (RelationshipActions.EnumExpiringStates.not_expiring == it.getExpiringState()){
                return false
            }
        }
        return true
    }

    fun setProfile(profile: Profile) {
        currentProfile = profile
    }
}
