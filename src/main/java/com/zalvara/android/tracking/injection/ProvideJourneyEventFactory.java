/*
 * Dagger factory that builds the TrackerManager. It keeps the module plus one provider for each of
 * nineteen tracker types. get() takes one instance from every provider and passes them, with the
 * module, to provideJourneyEvent, which delegates to TrackingModule.createTrackers and rejects a
 * null result. The nineteen values pass through the constructor, create, provideJourneyEvent and
 * createTrackers in one fixed order. Adding, removing or moving a tracker therefore means changing
 * every one of those lists, and get(), together.
 */
package com.zalvara.android.tracking.injection;

import javax.inject.Provider;

import com.zalvara.android.di.tracking.ProfileDeleteTracker;
import com.zalvara.android.feature.recentlyjoined.RecentlyJoinedClicksTracker;
import com.zalvara.android.di.helper.PartnerPrefsSuggestionTracker;
import com.zalvara.android.tracking.events.AppLaunchToDestinationTracker;
import com.zalvara.android.tracking.events.BannerStoppageTracker;
import com.zalvara.android.tracking.events.CTAActionTracker;
import com.zalvara.android.tracking.events.FirebaseTracker;
import com.zalvara.android.tracking.events.ImageEmptyTracker;
import com.zalvara.android.tracking.events.ListingMonitoringTracker;
import com.zalvara.android.tracking.events.MatchesMBTracker;
import com.zalvara.android.tracking.events.MyZalvaraTapTracker;
import com.zalvara.android.tracking.events.NCTracker;
import com.zalvara.android.tracking.events.ProfileEventsBatchTracker;
import com.zalvara.android.tracking.events.ProfileEventsTracker;
import com.zalvara.android.tracking.events.ProfileMarkAsViewedTracker;
import com.zalvara.android.tracking.events.ProfileViewRedesignMBTracker;
import com.zalvara.android.tracking.events.RatingTracker;
import com.zalvara.android.tracking.events.ScreenTracker;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.rog.idproof.RogIdProofTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements Factory<TrackerManager>, so the dependency graph calls get() whenever a
 * TrackerManager is needed. Whether that result is reused is decided outside this class.
 */
public final class ProvideJourneyEventFactory implements Factory<TrackerManager> {
    /**
     * The module whose createTrackers does the actual assembly. It is supplied from outside, not
     * created here, and the same instance is used on every get().
     */
    private final TrackingModule module;
    /**
     * Supplies the first argument, the ProfileEventsTracker. The batch tracker on the next line
     * comes second and the FirebaseTracker third.
     */
    private final Provider<ProfileEventsTracker> profileEventsTrackerProvider;
    private final Provider<ProfileEventsBatchTracker> profileEventsBatchTrackerProvider;
    private final Provider<FirebaseTracker> firebaseTrackerProvider;
    /**
     * The mark-as-viewed tracker is fourth in every argument list.
     */
    private final Provider<ProfileMarkAsViewedTracker> profileMarkAsViewedTrackerProvider;
    /**
     * Named adapterProvider but typed for ProfileDeleteTracker. Its value is passed fifth, in the
     * profileDeleteTracker position.
     */
    private final Provider<ProfileDeleteTracker> adapterProvider;
    /**
     * The listing monitoring tracker is sixth and the NCTracker below it is seventh.
     */
    private final Provider<ListingMonitoringTracker> listingMonitoringTrackerProvider;
    private final Provider<NCTracker> ncTrackerProvider;
    /**
     * Named journeyEventProvider but typed for CTAActionTracker. Its value goes eighth, into the
     * ctaActionTracker parameter.
     */
    private final Provider<CTAActionTracker> journeyEventProvider;
    private final Provider<ImageEmptyTracker> imageEmptyTrackerProvider;
    /**
     * The RogIdProofTracker type comes from a UI package, not the tracking events package, but it
     * is handled the same way, tenth in order.
     */
    private final Provider<RogIdProofTracker> rogIdProofTrackerProvider;
    private final Provider<MatchesMBTracker> matchesMBTrackerProvider;

    /**
     * Fills position twelve. The blank line above does not change how these providers are used.
     * The remaining fields fill positions thirteen to nineteen.
     */
    private final Provider<ProfileViewRedesignMBTracker> profileViewRedesignMBTrackerProvider;
    private final Provider<BannerStoppageTracker> bannerStoppageTrackerProvider;
    /**
     * The RecentlyJoinedClicksTracker type comes from a feature package and is passed fourteenth.
     */
    private final Provider<RecentlyJoinedClicksTracker> recentlyJoinedClicksTrackerProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<AppLaunchToDestinationTracker> appLaunchToDestinationTrackerProvider;
    private final Provider<RatingTracker> ratingTrackerProvider;
    private final Provider<MyZalvaraTapTracker> myZalvaraTapTrackerProvider;
    /**
     * Last of the nineteen. A tracker added after it must be appended at the end of the
     * constructor, create, provideJourneyEvent, the createTrackers call and get().
     */
    private final Provider<PartnerPrefsSuggestionTracker> partnerPrefsSuggestionTrackerProvider;

    /**
     * Only stores the providers and does not call them, so no tracker is created until get() runs.
     * No argument is null-checked here.
     */
    public ProvideJourneyEventFactory(TrackingModule trackingModule, Provider<ProfileEventsTracker> profileEventsTrackerProvider, Provider<ProfileEventsBatchTracker> profileEventsBatchTrackerProvider, Provider<FirebaseTracker> firebaseTrackerProvider, Provider<ProfileMarkAsViewedTracker> profileMarkAsViewedTrackerProvider, Provider<ProfileDeleteTracker> adapterProvider, Provider<ListingMonitoringTracker> listingMonitoringTrackerProvider, Provider<NCTracker> ncTrackerProvider, Provider<CTAActionTracker> journeyEventProvider, Provider<ImageEmptyTracker> imageEmptyTrackerProvider, Provider<RogIdProofTracker> rogIdProofTrackerProvider, Provider<MatchesMBTracker> matchesMBTrackerProvider, Provider<ProfileViewRedesignMBTracker> profileViewRedesignMBTrackerProvider, Provider<BannerStoppageTracker> bannerStoppageTrackerProvider, Provider<RecentlyJoinedClicksTracker> recentlyJoinedClicksTrackerProvider, Provider<ScreenTracker> screenTrackerProvider, Provider<AppLaunchToDestinationTracker> appLaunchToDestinationTrackerProvider, Provider<RatingTracker> ratingTrackerProvider, Provider<MyZalvaraTapTracker> myZalvaraTapTrackerProvider, Provider<PartnerPrefsSuggestionTracker> partnerPrefsSuggestionTrackerProvider) {
        this.module = trackingModule;
        this.profileEventsTrackerProvider = profileEventsTrackerProvider;
        this.profileEventsBatchTrackerProvider = profileEventsBatchTrackerProvider;
        this.firebaseTrackerProvider = firebaseTrackerProvider;
        this.profileMarkAsViewedTrackerProvider = profileMarkAsViewedTrackerProvider;
        this.adapterProvider = adapterProvider;
        this.listingMonitoringTrackerProvider = listingMonitoringTrackerProvider;
        this.ncTrackerProvider = ncTrackerProvider;
        this.journeyEventProvider = journeyEventProvider;
        this.imageEmptyTrackerProvider = imageEmptyTrackerProvider;
        this.rogIdProofTrackerProvider = rogIdProofTrackerProvider;
        this.matchesMBTrackerProvider = matchesMBTrackerProvider;
        this.profileViewRedesignMBTrackerProvider = profileViewRedesignMBTrackerProvider;
        this.bannerStoppageTrackerProvider = bannerStoppageTrackerProvider;
        this.recentlyJoinedClicksTrackerProvider = recentlyJoinedClicksTrackerProvider;
        this.screenTrackerProvider = screenTrackerProvider;
        this.appLaunchToDestinationTrackerProvider = appLaunchToDestinationTrackerProvider;
        this.ratingTrackerProvider = ratingTrackerProvider;
        this.myZalvaraTapTrackerProvider = myZalvaraTapTrackerProvider;
        this.partnerPrefsSuggestionTrackerProvider = partnerPrefsSuggestionTrackerProvider;
    }

    /**
     * Static creation path that passes its twenty arguments, module first, unchanged to the
     * constructor.
     */
    public static ProvideJourneyEventFactory create(TrackingModule trackingModule,
                                                    Provider<ProfileEventsTracker> profileEventsTrackerProvider,
                                                    Provider<ProfileEventsBatchTracker> profileEventsBatchTrackerProvider,
                                                    Provider<FirebaseTracker> firebaseTrackerProvider,
                                                    Provider<ProfileMarkAsViewedTracker> profileMarkAsViewedTrackerProvider,
                                                    Provider<ProfileDeleteTracker> adapterProvider,
                                                    Provider<ListingMonitoringTracker> listingMonitoringTrackerProvider,
                                                    Provider<NCTracker> ncTrackerProvider,
                                                    Provider<CTAActionTracker> journeyEventProvider,
                                                    Provider<ImageEmptyTracker> imageEmptyTrackerProvider,
                                                    Provider<RogIdProofTracker> rogIdProofTrackerProvider,
                                                    Provider<MatchesMBTracker> matchesMBTrackerProvider,
                                                    Provider<ProfileViewRedesignMBTracker> profileViewRedesignMBTrackerProvider,
                                                    Provider<BannerStoppageTracker> bannerStoppageTrackerProvider,
                                                    Provider<RecentlyJoinedClicksTracker> recentlyJoinedClicksTrackerProvider,
                                                    Provider<ScreenTracker> screenTrackerProvider,
                                                    Provider<AppLaunchToDestinationTracker> appLaunchToDestinationTrackerProvider,
                                                    Provider<RatingTracker> ratingTrackerProvider,
                                                    Provider<MyZalvaraTapTracker> myZalvaraTapTrackerProvider,
                                                    Provider<PartnerPrefsSuggestionTracker> partnerPrefsSuggestionTrackerProvider) {
        // Argument order here must stay identical to the constructor's parameter order.
        return new ProvideJourneyEventFactory(trackingModule, profileEventsTrackerProvider, profileEventsBatchTrackerProvider, firebaseTrackerProvider, profileMarkAsViewedTrackerProvider, adapterProvider, listingMonitoringTrackerProvider, ncTrackerProvider, journeyEventProvider, imageEmptyTrackerProvider, rogIdProofTrackerProvider, matchesMBTrackerProvider, profileViewRedesignMBTrackerProvider, bannerStoppageTrackerProvider, recentlyJoinedClicksTrackerProvider, screenTrackerProvider, appLaunchToDestinationTrackerProvider, ratingTrackerProvider, myZalvaraTapTrackerProvider, partnerPrefsSuggestionTrackerProvider);
    }

    /**
     * Can be called directly with ready-made instances, skipping the providers. The nineteen
     * trackers arrive in the same order the fields hold them.
     */
    public static TrackerManager provideJourneyEvent(TrackingModule trackingModule,
                                                     ProfileEventsTracker profileEventsTracker,
                                                     ProfileEventsBatchTracker profileEventsBatchTracker,
                                                     FirebaseTracker firebaseTracker,
                                                     ProfileMarkAsViewedTracker profileMarkAsViewedTracker,
                                                     ProfileDeleteTracker profileDeleteTracker,
                                                     ListingMonitoringTracker listingMonitoringTracker,
                                                     NCTracker NCTracker,
                                                     CTAActionTracker ctaActionTracker,
                                                     ImageEmptyTracker imageEmptyTracker,
                                                     RogIdProofTracker rogIdProofTracker,
                                                     MatchesMBTracker matchesMBTracker,
                                                     ProfileViewRedesignMBTracker profileViewRedesignMBTracker,
                                                     BannerStoppageTracker bannerStoppageTracker,
                                                     RecentlyJoinedClicksTracker recentlyJoinedClicksTracker,
                                                     ScreenTracker screenTracker,
                                                     AppLaunchToDestinationTracker appLaunchToDestinationTracker,
                                                     RatingTracker ratingTracker,
                                                     MyZalvaraTapTracker myZalvaraTapTracker,
                                                     PartnerPrefsSuggestionTracker partnerPrefsSuggestionTracker) {

        // The module decides how the nineteen trackers are combined into one TrackerManager. This
        // method only passes them on by position.
        TrackerManager trackers =
                trackingModule.createTrackers(profileEventsTracker, profileEventsBatchTracker, firebaseTracker,
                        profileMarkAsViewedTracker, profileDeleteTracker, listingMonitoringTracker, NCTracker,
                        ctaActionTracker, imageEmptyTracker, rogIdProofTracker, matchesMBTracker,
                        profileViewRedesignMBTracker, bannerStoppageTracker, recentlyJoinedClicksTracker,
                        screenTracker, appLaunchToDestinationTracker, ratingTracker, myZalvaraTapTracker,
                        partnerPrefsSuggestionTracker);

        // A null from createTrackers throws a NullPointerException with this message instead of
        // handing null to code that depends on TrackerManager.
        Preconditions.checkNotNull(trackers, "Cannot return null from a non-@Nullable @Provides method");
        return trackers;
    }

    @Override
    public TrackerManager get() {
        // Calls get() on all nineteen providers in argument order before the manager is built, so
        // each dependency is resolved again on every call. An exception from any provider stops
        // the whole construction.
        return provideJourneyEvent(this.module, this.profileEventsTrackerProvider.get(), this.profileEventsBatchTrackerProvider.get(),
                this.firebaseTrackerProvider.get(), this.profileMarkAsViewedTrackerProvider.get(), this.adapterProvider.get(),
                this.listingMonitoringTrackerProvider.get(), this.ncTrackerProvider.get(), this.journeyEventProvider.get(),
                this.imageEmptyTrackerProvider.get(), this.rogIdProofTrackerProvider.get(), this.matchesMBTrackerProvider.get(),
                this.profileViewRedesignMBTrackerProvider.get(), this.bannerStoppageTrackerProvider.get(), this.recentlyJoinedClicksTrackerProvider.get(),
                this.screenTrackerProvider.get(), this.appLaunchToDestinationTrackerProvider.get(), this.ratingTrackerProvider.get(),
                this.myZalvaraTapTrackerProvider.get(), this.partnerPrefsSuggestionTrackerProvider.get());

    }
}
