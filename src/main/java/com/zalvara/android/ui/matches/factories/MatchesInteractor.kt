package com.zalvara.android.ui.matches.factories

import com.zalvara.android.model.relationship.MembershipTagEnum
import com.zalvara.android.ui.matches.revamp.data.SimilarProfileInput
import com.zalvara.android.ui.profile.detail.ProfileDetailActions
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket

/**
 * The data side of the matches presenter: reads the acted-on profile from the profile store.
 * The member's membership tag and the "matches" experiment bucket are the ones the component
 * resolves for the matches screens.
 */
class MatchesInteractor(
    private val profileDetailActions: ProfileDetailActions,
    val membershipTag: MembershipTagEnum,
    val matchesBucket: ExperimentBucket
) {

    /**
     * The similar-profiles input of the stored profile with this id, or null when the store has
     * none. Reads the store synchronously, so callers run it off the main thread.
     */
    fun getSimilarProfileInput(profileId: String): SimilarProfileInput? {
        return profileDetailActions.getProfileSync(profileId)?.toSimilarProfileInput()
    }
}
