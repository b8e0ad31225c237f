/*
 * Supplies the profile options experiment bucket through Dagger's Factory interface. The
 * constructor or create() binds a resolver and an ExperimentStore provider, and get() fetches a
 * store and delegates to the static provideBucket, which callers holding a store can also use
 * directly.
 */
package com.zalvara.android.experiment;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the "profile_options" experiment bucket; the resolver reads it from the store and
 * falls back to A.
 */
public final class ProfileOptionsBucketFactory implements Factory<ExperimentBucket> {
    private final ExperimentBucketResolver resolver;

    /**
     * Kept as a Provider so the store is obtained on each get() and not when the factory is built.
     */
    private final Provider<ExperimentStore> storeProvider;

    public ProfileOptionsBucketFactory(ExperimentBucketResolver resolver, Provider<ExperimentStore> storeProvider) {
        this.resolver = resolver;
        this.storeProvider = storeProvider;
    }

    public static ProfileOptionsBucketFactory create(ExperimentBucketResolver resolver, Provider<ExperimentStore> storeProvider) {
        return new ProfileOptionsBucketFactory(resolver, storeProvider);
    }

    /**
     * Each call goes back to the provider and the resolver; the factory keeps no bucket between
     * calls.
     */
    @Override
    public ExperimentBucket get() {
        return provideBucket(resolver, storeProvider.get());
    }

    /**
     * checkNotNull throws a NullPointerException with this message if getProfileOptionsBucket
     * returns null, so null never reaches the injection site.
     */
    public static ExperimentBucket provideBucket(ExperimentBucketResolver resolver, ExperimentStore store) {
        return Preconditions.checkNotNull(resolver.getProfileOptionsBucket(store), "Cannot return null from a non-@Nullable @Provides method");
    }
}
