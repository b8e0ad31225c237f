/*
 * Builds a new RvGatingCarouselBannerHelper on each get() from four providers, resolving each
 * provider at that moment and passing the results in the constructor's order: DAO, preferences,
 * experiment bucket, dispatchers.
 */
package com.zalvara.android.ui.matches.more;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RvGatingCarouselBannerHelperFactory implements Factory<RvGatingCarouselBannerHelper> {
    private final Provider<AppCoroutineDispatchers> appCoroutineDispatchers;
    private final Provider<RvGatingDao> rvGatingDao;
    private final Provider<IPreferenceHelper> appPreferenceHelper;
    private final Provider<ExperimentBucket> rvGatingExperiment;


    /**
     * Parameters arrive as provider to provider4 and are matched to fields by position, so the
     * order of the arguments at each call site decides which dependency lands where.
     */
    public RvGatingCarouselBannerHelperFactory(Provider<RvGatingDao> provider, Provider<IPreferenceHelper> provider2, Provider<ExperimentBucket> provider3, Provider<AppCoroutineDispatchers> provider4) {
        this.rvGatingDao = provider;
        this.appPreferenceHelper = provider2;
        this.rvGatingExperiment = provider3;
        this.appCoroutineDispatchers = provider4;
    }

    public static RvGatingCarouselBannerHelperFactory create(Provider<RvGatingDao> provider, Provider<IPreferenceHelper> provider2, Provider<ExperimentBucket> provider3, Provider<AppCoroutineDispatchers> provider4) {
        return new RvGatingCarouselBannerHelperFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public RvGatingCarouselBannerHelper get() {
        // Any provider that fails or returns null passes that outcome straight into the helper's
        // constructor.
        return new RvGatingCarouselBannerHelper(this.rvGatingDao.get(), this.appPreferenceHelper.get(), this.rvGatingExperiment.get(), this.appCoroutineDispatchers.get());
    }
}
