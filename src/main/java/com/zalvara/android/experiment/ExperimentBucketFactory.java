/*
 * Resolves the ExperimentBucket by passing the experiment store to the resolver, and refuses to
 * hand back a null result.
 */
package com.zalvara.android.experiment;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Preconditions;

public final class ExperimentBucketFactory {
    public static ExperimentBucket provideExperimentBucket(ExperimentBucketResolver experimentBucketResolver, ExperimentStore experimentStore) {
        ExperimentBucket provideExperimentBucket = experimentBucketResolver.getBucketCA000455(experimentStore);
        // A null bucket throws a NullPointerException with this message here, instead of reaching
        // a consumer later.
        Preconditions.checkNotNull(provideExperimentBucket, "Cannot return null from a non-@Nullable @Provides method");
        return provideExperimentBucket;
    }
}
