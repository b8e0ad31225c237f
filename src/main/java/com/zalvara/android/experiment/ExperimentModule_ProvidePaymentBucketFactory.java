package com.zalvara.android.experiment;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import dagger.internal.Preconditions;

/**
 * Dagger factory for an experiment bucket read from the preferences; the resolver gives its
 * default bucket for them.
 */
public final class ExperimentModule_ProvidePaymentBucketFactory {

    public static ExperimentBucket provide(ExperimentBucketResolver resolver, IPreferenceHelper prefs) {
        return Preconditions.checkNotNull(resolver.getDefaultBucket(prefs), "Cannot return null from a non-@Nullable @Provides method");
    }
}
