package com.zalvara.android.experiment;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the "store_variant" experiment bucket; the resolver reads it from the store and
 * falls back to A.
 */
public final class ExperimentModule_ProvideStoreVariantBucketFactory {

    public static ExperimentBucket provideStoreVariantBucket(ExperimentBucketResolver resolver, ExperimentStore store) {
        return Preconditions.checkNotNull(resolver.getStoreVariantBucket(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
