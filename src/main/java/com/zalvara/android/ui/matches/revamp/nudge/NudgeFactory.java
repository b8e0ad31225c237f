/*
 * Builds NudgeExperiments from four ExperimentBucket providers. All four share one type, so only
 * position tells them apart. The first to fourth constructor arguments are stored in that order,
 * and get passes their values to NudgeExperiments in the same order. Swapping two arguments at a
 * call site still compiles but puts buckets in the wrong slots.
 */
package com.zalvara.android.ui.matches.revamp.nudge;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link NudgeExperiments}
 */
public final class NudgeFactory implements Factory<NudgeExperiments> {

    private final Provider<ExperimentBucket> firstBucketProvider;

    private final Provider<ExperimentBucket> secondBucketProvider;

    private final Provider<ExperimentBucket> thirdBucketProvider;

    private final Provider<ExperimentBucket> fourthBucketProvider;

    public NudgeFactory(Provider<ExperimentBucket> firstBucketProvider,
                        Provider<ExperimentBucket> secondBucketProvider,
                        Provider<ExperimentBucket> thirdBucketProvider,
                        Provider<ExperimentBucket> fourthBucketProvider) {
        this.firstBucketProvider = firstBucketProvider;
        this.secondBucketProvider = secondBucketProvider;
        this.thirdBucketProvider = thirdBucketProvider;
        this.fourthBucketProvider = fourthBucketProvider;
    }

    public static NudgeFactory create(Provider<ExperimentBucket> firstBucketProvider,
                                      Provider<ExperimentBucket> secondBucketProvider,
                                      Provider<ExperimentBucket> thirdBucketProvider,
                                      Provider<ExperimentBucket> fourthBucketProvider) {
        return new NudgeFactory(firstBucketProvider, secondBucketProvider, thirdBucketProvider, fourthBucketProvider);
    }

    @Override
    public NudgeExperiments get() {
        // Each provider is asked once per get call, and a new NudgeExperiments is constructed
        // every time.
        return new NudgeExperiments(
                firstBucketProvider.get(),
                secondBucketProvider.get(),
                thirdBucketProvider.get(),
                fourthBucketProvider.get()
        );
    }
}
