package com.zalvara.android.ui.matches.factories;

import com.zalvara.android.model.relationship.ACTIONS;
import com.zalvara.android.model.relationship.MembershipTagEnum;
import com.zalvara.android.ui.matches.revamp.data.SimilarProfileInput;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.detail.data.Profile;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/**
 * Decides whether an action on a listed profile is followed by similar profiles, and reads the
 * acted-on profile from the profile store to seed them.
 */
public class MatchesInteractor {

    private final ProfileDetailActions profileDetailActions;

    private final MembershipTagEnum membershipTag;

    private final ExperimentBucket experimentBucket;

    public MatchesInteractor(ProfileDetailActions profileDetailActions, MembershipTagEnum membershipTag,
                             ExperimentBucket experimentBucket) {
        this.profileDetailActions = profileDetailActions;
        this.membershipTag = membershipTag;
        this.experimentBucket = experimentBucket;
    }

    /**
     * Similar profiles follow a connect only outside the matches experiment's default bucket A,
     * which the resolver falls back to when no bucket is stored.
     */
    public boolean showsSimilarProfiles(ACTIONS action) {
        return action == ACTIONS.CONNECT && experimentBucket != ExperimentBucket.A;
    }

    /**
     * The similar profiles input of a stored profile, or null when the store does not hold it.
     */
    public SimilarProfileInput getSimilarProfileInput(String profileId) {
        Profile profile = profileDetailActions.getProfileSync(profileId);
        return profile != null ? profile.toSimilarProfileInput() : null;
    }
}
