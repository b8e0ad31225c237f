package com.zalvara.android.di;

import com.melvozo.helpers.util.ToastHelper;
import com.melvozo.helpers.util.ViewModelFactory;
import com.zalvara.android.common.config.remote.RemoteConfigRepository;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.domain.chat.data.source.remote.ChatRemoteDataSource;
import com.zalvara.android.domain.chat.repository.impl.ChatRepositoryImpl;
import com.zalvara.android.domain.payment.data.remote.PaymentRemoteDataSource;
import com.zalvara.android.domain.photo.data.repository.impl.PhotoRepositoryImpl;
import com.zalvara.android.domain.photo.usecase.common.PhotoUseCase;
import com.zalvara.android.domain.profile.data.source.remote.ProfileRemoteDataSource;
import com.zalvara.android.domain.settings.SettingsRepository;
import com.zalvara.android.domain.tracking.data.TrackingEventRepository;
import com.zalvara.android.domain.tracking.remote.api.service.TrackingApiService;
import com.zalvara.android.experiment.ExperimentBucketFactory;
import com.zalvara.android.experiment.ExperimentBucketResolver;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragmentMembersInjector;
import com.zalvara.android.model.daily_recommendation.DRRepo;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.store.profile.paging.ProfilePageLoader;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.AdvancedSearchRepoImp;
import com.zalvara.android.ui.bulk_interest.data.BulkInterestRepository;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetAvailabilityDialogFragment;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetAvailabilityDialogFragment_MembersInjector;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoPresenter;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignFragment;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignInjector;
import com.zalvara.android.ui.inbox.phonebook.IPhoneBookUtility;
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase;
import com.zalvara.android.ui.main.MatchesTabPositionUseCase;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.feed.MatchPoolFeedRepository;
import com.zalvara.android.ui.matches.BaseFragmentInjector;
import com.zalvara.android.ui.matches.premium.card.PremiumCarouselCardView;
import com.zalvara.android.ui.matches.premium.card.PremiumCarouselCardView_MembersInjector;
import com.zalvara.android.ui.matches.tabs.MatchesTabRepository;
import com.zalvara.android.ui.on_boarding.OnboardingApiClient;
import com.zalvara.android.ui.payment.pp2_modes.repository.PaymentModesRepository;
import com.zalvara.android.ui.profile.detail.di.ProfileDetailModule;
import com.zalvara.android.ui.profile.detail.di.ProfileDetailPresenterFactory;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.rog.idproof.IdProofRepository;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;
import com.zalvara.android.utils.tracking.IProjectTracking;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Hand-assembled component: each inject method fills one injection target field by field through
 * its members-injector helpers, and each create/provide method builds one object from the held
 * providers. Adding a dependency to a target means adding a matching inject call here.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<IPreferenceHelper> preferenceHelper;

  private Provider<ProfileRemoteDataSource> profileRemoteDataSource;

  private Provider<Retrofit> retrofit;

  private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepo;

  private Provider<ProfileListCountRepo> countsRepo;

  private Provider<TrackingEventRepository> trackingEventRepository;

  private Provider<IZalvaraMeetManager> zalvaraMeetManager;

  private Provider<TrackingApiService> trackingApiService;

  private Provider<ViewModelFactory> viewModelFactory;

  private Provider<DRRepo> dailyRecommendationRepo;

  private Provider<ProfilePagingCache> appSettings;

  private Provider<Map<String, String>> headersMap;

  private Provider<PhotoRepositoryImpl> photoRepository;

  private Provider<MeetPermissionState> meetPermissionState;

  private Provider<ProfileDecorator> profileDecorator;

  private Provider<JourneyResolver> trackingMetadata;

  private Provider<IProjectTracking> projectTracking;

  private Provider<PhotoUseCase> photoUseCase;

  private Provider<IdProofRepository> idProofRepository;

  private Provider<BulkInterestRepository> bulkInterestRepository;

  private Provider<MatchPoolFeedRepository> matchPoolFeedRepository;

  private Provider<ProfileChatListItemViewModel> profileChatListItemViewModel;

  private Provider<ChatRemoteDataSource> chatRemoteDataSource;

  private Provider<AppPreferenceHelper> appPreferenceHelper;

  private Provider<OnboardingPostLoginApiSoa> onboardingPostLoginApi;

  private Provider<PaymentRemoteDataSource> paymentRemoteDataSource;

  private Provider<ProfilePageLoader> profilePageLoader;

  private Provider<ChatRepositoryImpl> chatRepository;

  private Provider<IPhoneBookUtility> providePhoneBookUtility;

  private Provider<ExperimentBucket> experimentBucket;

  private Provider<AdvancedSearchRepoImp> advancedSearchRepo;

  private Provider<RemoteConfigRepository> remoteConfigRepository;

  private Provider<ExperimentStore> appConfig;

  private Provider<PaymentModesRepository> paymentModesRepository;

  private Provider<SettingsRepository> settingsRepository;

  private Provider<ToastHelper> toastHelper;

  private Provider<MatchesTabRepository> matchesTabRepository;

  private final ExperimentBucketResolver appModule;

  private final ProfileDetailModule profileDetailModule;

  /**
   * Fills a DRRedesignFragment in two layers: first the fields shared by every
   * BaseFragmentInjector target, then the ones specific to this screen. The same instance is
   * returned so the call can be chained where the fragment is attached.
   */
  private DRRedesignFragment injectDRRedesignFragment(DRRedesignFragment instance) {
    BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
    // A new MatchesTabPositionUseCase is built on every injection, so each fragment instance gets
    // its own, unlike the provider-backed fields beside it.
    DRRedesignInjector.injectMatchesTabPositionUseCase(instance, new MatchesTabPositionUseCase());
    DRRedesignInjector.injectProfileListCountRepo(instance, countsRepo.get());
    DRRedesignInjector.injectViewModelFactory(instance, viewModelFactory.get());
    DRRedesignInjector.injectDailyRecommendationRepo(instance, dailyRecommendationRepo.get());
    DRRedesignInjector.injectToastHelper(instance, toastHelper.get());
    // The tracking manager is created fresh per injection rather than taken from a provider, so it
    // is not shared between fragments.
    DRRedesignInjector.injectTrackingManager(instance, createTrackingManager());
    return instance;
  }

  /**
   * Only the view model factory is set; everything else this dialog uses must come through that
   * factory.
   */
  private MeetAvailabilityDialogFragment injectMeetAvailabilityDialog(
      MeetAvailabilityDialogFragment instance) {
    MeetAvailabilityDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  /**
   * Injects nine collaborators into the card view. Most are built per call by the create/provide
   * helpers, so two cards never share those instances; only the preference helper comes from a
   * provider.
   */
  private PremiumCarouselCardView injectPremiumCarouselCardView(
      PremiumCarouselCardView instance) {
    // Two separate experiment buckets are injected; keep the pairing with injectExperimentBucket
    // and injectSecondExperimentBucket when changing either.
    PremiumCarouselCardView_MembersInjector.injectExperimentBucket(instance, provideExperimentBucket());
    PremiumCarouselCardView_MembersInjector.injectSecondExperimentBucket(instance, provideSecondExperimentBucket());
    PremiumCarouselCardView_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
    PremiumCarouselCardView_MembersInjector.injectSnowPlowTracker(instance, snowPlowTracker());
    PremiumCarouselCardView_MembersInjector.injectTrueViewTracking(instance, createTrueViewTracking());
    PremiumCarouselCardView_MembersInjector.injectMatchesInteractorFactory(instance, createPremiumMatchCardPresenter());
    PremiumCarouselCardView_MembersInjector.injectActionHelper(instance, createProfileDetailHelper());
    PremiumCarouselCardView_MembersInjector.injectRelationshipManager(instance, relationshipPresenter());
    PremiumCarouselCardView_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
    return instance;
  }

  /**
   * The two view-model-factory setters on this fragment receive different objects:
   * injectViewModelFactory gets the value of getMeetVoipTracker(), while
   * injectSavedStateViewModelFactory gets the shared viewModelFactory.
   */
  private ZalvaraMeetSettingsBottomSheetFragment injectZalvaraMeetSettingsBottomSheetFragment(
      ZalvaraMeetSettingsBottomSheetFragment instance) {
    ZalvaraMeetSettingsBottomSheetFragmentMembersInjector.injectZalvaraMeetManager(instance, zalvaraMeetManager.get());
    ZalvaraMeetSettingsBottomSheetFragmentMembersInjector.injectMeetPermissionState(instance, meetPermissionState.get());
    ZalvaraMeetSettingsBottomSheetFragmentMembersInjector.injectViewModelFactory(instance, getMeetVoipTracker());
    ZalvaraMeetSettingsBottomSheetFragmentMembersInjector.injectSavedStateViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  /**
   * Combines the preference helper, a freshly created contextual photo use case and the toast
   * helper; a new presenter is returned on every call.
   */
  private ContextualPhotoPresenter createContextualPhotoPresenter() {
    return new ContextualPhotoPresenter(preferenceHelper.get(), createContextualPhotoUseCase(), toastHelper.get());
  }

  /**
   * The use case only reads profile list counts, so it needs just countsRepo.
   */
  private InboxEmptyNavigationUseCase createInboxEmptyNavigationUseCase() {
    return new InboxEmptyNavigationUseCase(countsRepo.get());
  }

  /**
   * The bucket is resolved from appModule (an ExperimentBucketResolver) together with the current
   * ExperimentStore, so each call reflects whatever that store holds when it is made.
   */
  private ExperimentBucket provideStoreExperimentBucket() {
    return ExperimentBucketFactory.provide(appModule, appConfig.get());
  }

  /**
   * The header map is passed as a Provider rather than a resolved map, so the client can read it
   * at the time of each request instead of capturing it once here.
   */
  private OnboardingApiClient createOnBoardingViewModel() {
    return new OnboardingApiClient(retrofit.get(), headersMap);
  }

  /**
   * Delegates to ProfileDetailPresenterFactory, using profileDetailModule and twelve
   * collaborators. Several of these (DAO, request body preparer, tracking manager, chat code use
   * case) are built anew on each call, and the argument order must match the factory's signature.
   */
  private RelationshipRepositoryImpl createProfileDetailHelper() {
    return ProfileDetailPresenterFactory.provideProfileDetailPresenter(profileDetailModule, getRequestApi(), createRelationshipDao(), toastHelper.get(), appPreferenceHelper.get(), createProfileRequestBodyPreparer(), createPremiumMessagePreferenceWriter(), createViewContactHelper(), provideProfileDetailDao(), appSettings.get(), createTrackingManager(), createSendChatCodeUseCase());
  }
}
