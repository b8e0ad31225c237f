/*
 * Builds a new ExperimentBucketChecker around an ExperimentBucket taken from its provider on each
 * get(). It holds no module and calls the constructor directly, and a constructor call cannot
 * yield null, so no null check is needed.
 */
package com.zalvara.android.di.itsamatch;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import javax.inject.Provider;

public final class ItsAMatchDetailsFactory implements dagger.internal.Factory<ExperimentBucketChecker> {
    private final Provider<ExperimentBucket> experimentBucket;

    public ItsAMatchDetailsFactory(Provider<ExperimentBucket> experimentBucket) {
        this.experimentBucket = experimentBucket;
    }

    public static ItsAMatchDetailsFactory create(Provider<ExperimentBucket> experimentBucket) {
        return new ItsAMatchDetailsFactory(experimentBucket);
    }

    @Override
    public ExperimentBucketChecker get() {
        return new ExperimentBucketChecker(this.experimentBucket.get());
    }
}
