/*
 * Builds ProfileTypeLabelMapper instances for Dagger from a string loader, profile string
 * constants and an experiment bucket. The three providers are only stored by the constructor and
 * are queried inside get(). Each get() call therefore creates a new mapper from whatever those
 * providers return at that moment.
 */
package com.zalvara.android.ui.main.chatstatus;

import javax.inject.Provider;
import com.zalvara.android.ui.profile.card.ProfileStringConstants;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.stringloader.IStringLoader;
import dagger.internal.Factory;

public final class CardPresenterFactory implements Factory<ProfileTypeLabelMapper> {
    private final Provider<IStringLoader> stringLoaderProvider;
    private final Provider<ProfileStringConstants> profileStringConstantsProvider;
    private final Provider<ExperimentBucket> experimentBucketProvider;

    public CardPresenterFactory(Provider<IStringLoader> stringLoader, Provider<ProfileStringConstants> profileStringConstants, Provider<ExperimentBucket> experimentBucket) {
        stringLoaderProvider = stringLoader;
        profileStringConstantsProvider = profileStringConstants;
        experimentBucketProvider = experimentBucket;
    }

    /**
     * Static entry point that only wraps the constructor; nothing is cached, so each call yields a
     * separate factory.
     */
    public static CardPresenterFactory create(Provider<IStringLoader> stringLoader, Provider<ProfileStringConstants> profileStringConstants, Provider<ExperimentBucket> experimentBucket) {
        return new CardPresenterFactory(stringLoader, profileStringConstants, experimentBucket);
    }

    @Override
    public ProfileTypeLabelMapper get() {
        // Arguments follow the mapper constructor's order: string loader, string constants,
        // experiment bucket.
        return new ProfileTypeLabelMapper(stringLoaderProvider.get(), profileStringConstantsProvider.get(), experimentBucketProvider.get());
    }
}
