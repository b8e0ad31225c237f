package com.zalvara.android.experiment;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the "user" experiment bucket; the resolver reads it from the store and
 * falls back to A.
 */
public final class UserBucketProviderFactory {

    public static ExperimentBucket provideBucket(ExperimentBucketResolver resolver, ExperimentStore store) {
        return Preconditions.checkNotNull(resolver.getUserBucket(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
