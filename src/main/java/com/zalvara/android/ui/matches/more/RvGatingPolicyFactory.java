/*
 * Creates a new RvGatingPolicy on each get(), passing along the ExperimentBucket provider it was
 * built with.
 */
package com.zalvara.android.ui.matches.more;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RvGatingPolicyFactory implements Factory<RvGatingPolicy> {
    private final Provider<ExperimentBucket> experimentBucket;

    /**
     * The provider is kept as given and never resolved here, so the bucket is only read when the
     * policy itself calls get.
     */
    public RvGatingPolicyFactory(Provider<ExperimentBucket> provider) {
        this.experimentBucket = provider;
    }

    public static RvGatingPolicyFactory create(Provider<ExperimentBucket> provider) {
        return new RvGatingPolicyFactory(provider);
    }

    @Override
    public RvGatingPolicy get() {
        // The policy receives the provider itself, not a resolved bucket
        return new RvGatingPolicy(this.experimentBucket);
    }
}
