package com.zalvara.android.di;

import com.melvozo.helpers.common.ResourceProvider;
import com.melvozo.helpers.common.SchedulerProvider;
import com.zalvara.android.data.network.soa_api.account_delete.AccountDeleteAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.modules.ExperimentBucketFactory;
import com.zalvara.android.experiment.ExperimentBucketResolver;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.ui.MeetFeedbackFragment;
import com.zalvara.android.ui.chat.meet.ui.MeetFeedbackFragment_MembersInjector;
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking;
import com.zalvara.android.ui.profile.PendingAction;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.stoppage.PremiumStopPageFrag;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds a Provider per dependency and builds app objects on request; a dependency that needs fresh
 * state is created per call rather than cached in a field.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<Retrofit> retrofitProvider;
    private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepoProvider;
    private Provider<com.zalvara.android.domain.journey.repository.JourneyRepository> journeyRepositoryProvider;
    private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.widgets.MatchPoolWidget> matchPoolWidgetProvider;
    private Provider<ResourceProvider> resourceProviderProvider;
    private Provider<com.zalvara.android.ui.relationship.RelationshipDataSource> relationshipDataSourceProvider;
    private Provider<com.zalvara.android.ui.relationship.RelationshipTracking> relationshipTrackingProvider;
    private Provider<PendingAction> pendingActionProvider;
    private Provider<Map<String, String>> stringMapProvider;
    private Provider<MeetPermissionState> meetPermissionStateProvider;
    private Provider<com.zalvara.android.tracking.metadata.MetadataTracker> metadataTrackerProvider;
    private Provider<com.zalvara.android.domain.shared.events.local.LocalEventStore> localEventStoreProvider;
    private Provider<DailyRecommendationViewModel> dailyRecommendationViewModelProvider;
    private Provider<AccountDeleteAPI> accountDeleteAPIProvider;
    private Provider<com.zalvara.android.ui.bulk_interest.domain.BulkInterestUseCase> bulkInterestUseCaseProvider;
    private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.cards.MatchPoolCardRenderer> matchPoolCardRendererProvider;
    private Provider<com.zalvara.android.domain.shared.data.gateway.repository.GatewayRepository> gatewayRepositoryProvider;
    private Provider<AppPreferenceHelper> appPreferenceHelperProvider;
    private Provider<com.zalvara.android.ui.main.pay2stay.Pay2StayRepository> pay2StayRepositoryProvider;
    private Provider<com.zalvara.android.ui.main.pay2stay.Pay2StayTracking> pay2StayTrackingProvider;
    private Provider<com.zalvara.android.domain.shared.events.remote.RemoteEventStore> remoteEventStoreProvider;
    private Provider<com.zalvara.android.platform.kit.push.PushHandler> pushHandlerProvider;
    private Provider<ExperimentStore> experimentStoreProvider;
    private Provider<SchedulerProvider> schedulerProviderProvider;
    private Provider<com.zalvara.android.ui.matches.options.MatchOptionsHelper> matchOptionsHelperProvider;
    private final ExperimentBucketResolver appModule;

    /**
     * Sets the fragment's tracker members and returns the same instance, so the caller can inject
     * and use it in one expression.
     */
    private MeetFeedbackFragment injectMeetFeedbackFragment(MeetFeedbackFragment fragment) {
        MeetFeedbackFragment_MembersInjector.injectFeedbackTracker(fragment, chatTracker());
        MeetFeedbackFragment_MembersInjector.injectMeetTrackerVOIP(fragment, meetVoipTracker());
        return fragment;
    }

    /**
     * The three BaseFragment members are set before the stop-page member, which matches the order
     * in which the fragment's class hierarchy declares them.
     */
    private PremiumStopPageFrag injectPremiumStopPageFrag(PremiumStopPageFrag frag) {
        // The metadata tracker and preference helper come from their providers at call time, so
        // each injection gets whatever instance those providers hand out then.
        com.zalvara.android.ui.matches.BaseFragmentMembersInjector.injectMetadataTracker(frag, metadataTrackerProvider.get());
        com.zalvara.android.ui.matches.BaseFragmentMembersInjector.injectChatTracker(frag, chatTracker());
        com.zalvara.android.ui.matches.BaseFragmentMembersInjector.injectMeetVoipTracker(frag, meetVoipTracker());
        com.zalvara.android.ui.stoppage.PremiumStopPageFragInjector.injectAppPreferenceHelper(frag, appPreferenceHelperProvider.get());
        return frag;
    }

    /**
     * The settings activity gets its resource provider, chat tracker and permission state here;
     * each call on a new activity resolves them again.
     */
    private ZalvaraVOIPSettingsActivity injectZalvaraVOIPSettingsActivity(ZalvaraVOIPSettingsActivity activity) {
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivityInjector.injectResourceProvider(activity, resourceProviderProvider.get());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivityInjector.injectChatTracker(activity, chatTracker());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivityInjector.injectMeetPermissionState(activity, meetPermissionStateProvider.get());
        return activity;
    }

    /**
     * A new presenter and a new repository are built on every call, so two callers never share
     * presenter state.
     */
    private com.zalvara.android.ui.contextual_photo.ContextualPhotoPresenter contextualPhotoPresenter() {
        return new com.zalvara.android.ui.contextual_photo.ContextualPhotoPresenter(contextualPhotoRepository());
    }

    private InboxFilterAndSortKibanaTracking inboxFilterAndSortKibanaTracking() {
        return new InboxFilterAndSortKibanaTracking(crossPlatformProjectTracking());
    }

    /**
     * The bucket is resolved from the store as it stands at call time, so a store update is
     * reflected on the next call.
     */
    private ExperimentBucket experimentBucketFromStore() {
        return ExperimentBucketFactory.provideExperimentBucket(appModule, experimentStoreProvider.get());
    }

    // The map provider itself is handed over, not a resolved map.
    private com.zalvara.android.ui.on_boarding.workers.OnboardingRepository onboardingRepository() {
        // Retrofit is resolved now, but the string map is resolved only when the repository asks
        // its provider.
        return new com.zalvara.android.ui.on_boarding.workers.OnboardingRepository(retrofitProvider.get(), stringMapProvider);
    }

    /**
     * Each call assembles a fresh view model from freshly built collaborators plus
     * provider-resolved tracking, pending action and schedulers.
     */
    private com.zalvara.android.ui.relationship.RelationshipViewModel relationshipViewModel() {
        // Arguments must stay in the constructor's declared order, since several share no type
        // that would catch a swap.
        return new com.zalvara.android.ui.relationship.RelationshipViewModel(relationshipModel(), profileOptionUseCase(), profileDetailActions(), relationshipRepository(), relationshipTrackingProvider.get(), experimentBucket(), membershipTag(), pendingActionProvider.get(),
                schedulerProviderProvider.get());
    }
}
