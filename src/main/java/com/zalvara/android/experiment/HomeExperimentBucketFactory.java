package com.zalvara.android.experiment;

import com.zalvara.android.di.AppModule;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the "home" experiment bucket; the resolver reads it from the store and
 * falls back to A.
 */
public final class HomeExperimentBucketFactory {

    public static ExperimentBucket provideBucket(AppModule module, ExperimentStore store) {
        return Preconditions.checkNotNull(new ExperimentBucketResolver().getHomeBucket(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
