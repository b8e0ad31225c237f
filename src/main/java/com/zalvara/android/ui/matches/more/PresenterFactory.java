/*
 * Builds a fresh MoreMatchViewModel on each get() call from seven providers. Six of them are
 * resolved and passed to the constructor, and the seventh, TrueViewTracking, is written afterwards
 * through PresenterTrackingInjector. The factory holds only the providers, so any sharing or
 * scoping of the resolved objects depends on those providers, not on this class.
 */
package com.zalvara.android.ui.matches.more;

import com.zalvara.android.tracking.journey.JourneyTrackerFactory;
import com.zalvara.android.ui.main.chatstatus.TabCountViewModel;
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<MoreMatchViewModel> {
    private final Provider<ExperimentBucket> experimentBucketProvider;
    private final Provider<JourneyTrackerFactory> journeyFactoryProvider;
    private final Provider<ProfileTypeFilter> profileTypeFilterProvider;
    private final Provider<ProfileDetailActions> profileDetailProvider;
    /**
     * A second provider whose type is PagerShouldLoadChecker, despite a name that matches the
     * ProfileDetailActions provider above it.
     */
    private final Provider<PagerShouldLoadChecker> profileDetailProvider2;
    private final Provider<TabCountViewModel> tabCountProvider;
    private final Provider<TrueViewTracking> trueViewTrackingProvider;


    /**
     * Fields are declared in a different order from these parameters, so callers must follow the
     * parameter order here: detail actions, pager checker, tab count, type filter, journey
     * factory, experiment bucket, tracking.
     */
    public PresenterFactory(Provider<ProfileDetailActions> profileDetailProvider, Provider<PagerShouldLoadChecker> profileDetailProvider2, Provider<TabCountViewModel> tabCountProvider, Provider<ProfileTypeFilter> profileTypeFilterProvider, Provider<JourneyTrackerFactory> journeyFactoryProvider, Provider<ExperimentBucket> experimentBucketProvider, Provider<TrueViewTracking> trueViewTrackingProvider) {
        this.profileDetailProvider = profileDetailProvider;
        this.profileDetailProvider2 = profileDetailProvider2;
        this.tabCountProvider = tabCountProvider;
        this.profileTypeFilterProvider = profileTypeFilterProvider;
        this.journeyFactoryProvider = journeyFactoryProvider;
        this.experimentBucketProvider = experimentBucketProvider;
        this.trueViewTrackingProvider = trueViewTrackingProvider;
    }

    /**
     * Static entry point that passes its arguments straight through to the constructor in the same
     * order.
     */
    public static PresenterFactory create(
            Provider<ProfileDetailActions> profileDetailProvider,
            Provider<PagerShouldLoadChecker> profileDetailProvider2,
            Provider<TabCountViewModel> tabCountProvider,
            Provider<ProfileTypeFilter> profileTypeFilterProvider,
            Provider<JourneyTrackerFactory> journeyFactoryProvider,
            Provider<ExperimentBucket> experimentBucketProvider,
            Provider<TrueViewTracking> trueViewTrackingProvider
            ) {
        return new PresenterFactory(profileDetailProvider, profileDetailProvider2, tabCountProvider, profileTypeFilterProvider, journeyFactoryProvider,
                experimentBucketProvider, trueViewTrackingProvider);
    }

    @Override
    public MoreMatchViewModel get() {
        // Constructor arguments follow the constructor's own order, so the experiment bucket comes
        // last and tracking is left out.
        MoreMatchViewModel poll = new MoreMatchViewModel(
                this.profileDetailProvider.get(),
                this.profileDetailProvider2.get(),
                this.tabCountProvider.get(),
                this.profileTypeFilterProvider.get(),
                this.journeyFactoryProvider.get(),
                this.experimentBucketProvider.get());
        // Tracking is set after construction, so nothing in the view model's constructor can see
        // trueViewTracking yet.
        PresenterTrackingInjector.injectTrueViewTracking(poll, this.trueViewTrackingProvider.get());
        return poll;
    }
}
