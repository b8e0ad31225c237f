/*
 * Supplies an ExperimentBucket chosen from the preferences instead of an experiment store. get
 * fetches an IPreferenceHelper from its provider on each call and hands it, with the held
 * resolver, to the static provideBucket, which asks the resolver for its default bucket. create
 * and the constructor only store the two dependencies. A null bucket throws NullPointerException
 * before it can reach the graph.
 */
package com.zalvara.android.experiment;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for an experiment bucket read from the preferences; the resolver gives its
 * default bucket for them.
 */
public final class StackInboxBucketFactory implements Factory<ExperimentBucket> {
    private final ExperimentBucketResolver resolver;

    private final Provider<IPreferenceHelper> prefsProvider;

    public StackInboxBucketFactory(ExperimentBucketResolver resolver, Provider<IPreferenceHelper> prefsProvider) {
        this.resolver = resolver;
        this.prefsProvider = prefsProvider;
    }

    public static StackInboxBucketFactory create(ExperimentBucketResolver resolver, Provider<IPreferenceHelper> prefsProvider) {
        return new StackInboxBucketFactory(resolver, prefsProvider);
    }

    @Override
    public ExperimentBucket get() {
        return provideBucket(resolver, prefsProvider.get());
    }

    public static ExperimentBucket provideBucket(ExperimentBucketResolver resolver, IPreferenceHelper prefs) {
        return Preconditions.checkNotNull(resolver.getDefaultBucket(prefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
