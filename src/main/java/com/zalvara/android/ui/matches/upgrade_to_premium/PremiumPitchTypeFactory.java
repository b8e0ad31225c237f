package com.zalvara.android.ui.matches.upgrade_to_premium;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumPitchTypeFactory implements Factory<PremiumPitchType> {

    /**
     * The resolver picks the pitch type from the bucket and the state. A null result throws at
     * once with the given message instead of being injected.
     */
    public static PremiumPitchType provide(PitchTypeResolver resolver,
                                           ExperimentBucket experimentBucket,
                                           PitchTypeState state) {
        return Preconditions.checkNotNull(resolver.resolvePitchType(experimentBucket, state),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
