/*
 * Creates DrPhotoUploadUseCaseImpl instances for injection. It keeps four providers, for the app
 * preference helper, the contextual photo use case, the photo upload store and the experiment
 * bucket, and resolves each one only when get is called. Each call yields a new use case built
 * from whatever the providers return at that moment.
 */
package com.zalvara.android.dailyrecommendation.upload;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.factory.prefs.repo.DrPhotoUploadStore;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoUseCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextualMatchFactory implements Factory<DrPhotoUploadUseCaseImpl> {

    private final Provider<AppPreferenceHelper> preferenceProvider;

    private final Provider<ContextualPhotoUseCase> helperProvider;

    private final Provider<DrPhotoUploadStore> sourceProvider;

    /**
     * Unlike ExperimentBucketFactory, this factory resolves the bucket itself and passes the
     * value, not the provider.
     */
    private final Provider<ExperimentBucket> bucketProvider;

    public ContextualMatchFactory(Provider<AppPreferenceHelper> preferenceProvider,
                                  Provider<ContextualPhotoUseCase> helperProvider,
                                  Provider<DrPhotoUploadStore> sourceProvider,
                                  Provider<ExperimentBucket> bucketProvider) {
        this.preferenceProvider = preferenceProvider;
        this.helperProvider = helperProvider;
        this.sourceProvider = sourceProvider;
        this.bucketProvider = bucketProvider;
    }

    public static ContextualMatchFactory create(Provider<AppPreferenceHelper> preferences,
                                                Provider<ContextualPhotoUseCase> helper,
                                                Provider<DrPhotoUploadStore> store,
                                                Provider<ExperimentBucket> bucket) {
        return new ContextualMatchFactory(preferences, helper, store, bucket);
    }

    /**
     * Providers are resolved left to right in constructor order: preferences, helper, store,
     * bucket.
     */
    @Override
    public DrPhotoUploadUseCaseImpl get() {
        return new DrPhotoUploadUseCaseImpl(preferenceProvider.get(), helperProvider.get(),
                sourceProvider.get(), bucketProvider.get());
    }
}
