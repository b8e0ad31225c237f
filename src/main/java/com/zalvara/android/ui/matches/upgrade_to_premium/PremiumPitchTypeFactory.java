/*
 * Provides a PremiumPitchType by asking a PitchTypeResolver to choose one from an experiment
 * bucket and a pitch state. The resolver is held directly. The bucket and the state come from
 * providers that get queries on each call before it delegates to the static provide method.
 */
package com.zalvara.android.ui.matches.upgrade_to_premium;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumPitchTypeFactory implements Factory<PremiumPitchType> {
    /**
     * A plain instance rather than a provider, so every get call reuses the same resolver.
     */
    private final PitchTypeResolver resolver;

    private final javax.inject.Provider<ExperimentBucket> experimentBucketProvider;

    private final javax.inject.Provider<PitchTypeState> stateProvider;

    public PremiumPitchTypeFactory(PitchTypeResolver resolver,
                                   javax.inject.Provider<ExperimentBucket> experimentBucketProvider,
                                   javax.inject.Provider<PitchTypeState> stateProvider) {
        this.resolver = resolver;
        this.experimentBucketProvider = experimentBucketProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public PremiumPitchType get() {
        return provide(resolver, experimentBucketProvider.get(), stateProvider.get());
    }

    public static PremiumPitchType provide(PitchTypeResolver resolver,
                                           ExperimentBucket experimentBucket,
                                           PitchTypeState state) {
        // A null from the resolver fails here with a NullPointerException carrying this message,
        // so provide never returns null.
        return Preconditions.checkNotNull(resolver.resolvePitchType(experimentBucket, state),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
