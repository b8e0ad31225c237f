package com.zalvara.android.di;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.db.RoomModule_ProvidesErrorLabelMapperFactory;
import com.zalvara.android.data.network.soa_api.inbox.ExpiringInterestAPI;
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor;
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor_MembersInjector;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment;
import com.zalvara.android.model.view_contact.ViewContactUseCase;
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa;
import com.zalvara.android.service.photo.UploadService;
import com.zalvara.android.service.photo.UploadService_MembersInjector;
import com.zalvara.android.ui.achivement_splash.AchievementSplashActivity;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;
import com.zalvara.android.ui.chat.meet_tab.MeetsFragment;
import com.zalvara.android.ui.chat.meet_tab.MeetsFragment_MembersInjector;
import com.zalvara.android.ui.dashboard.EpoxyMenuFragment;
import com.zalvara.android.ui.inbox.received.InboxRefineTitleProvider;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherSessionSingleton;
import com.zalvara.android.ui.inbox.stack.ExpiringInboxContainerFragment;
import com.zalvara.android.ui.inbox.stack.ExpiringInboxContainerFragment_MembersInjector;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase;
import com.zalvara.android.ui.matches.more.MoreMatchesFragment;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity;
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity;
import com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragment;
import com.zalvara.android.ui.photo.reg_upload.AddPhotoBottomDialogFragment_MembersInjector;
import com.zalvara.android.ui.profile.PendingAction;
import com.zalvara.android.ui.profile.card.MiniProfileCardView;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2;
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3;
import com.zalvara.android.ui.profile.detail.ProfileDetailFragment2;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2;
import com.zalvara.android.ui.profile.photo_album.AlbumActivity;
import com.zalvara.android.ui.setting.draft.DraftSettingsApi;
import com.zalvara.android.ui.setting.draft.DraftSettingsRepo;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment;
import com.zalvara.android.utils.AppCoroutineDispatchers;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds a Provider per binding and a factory method per unscoped dependency. Each inject method
 * sets the fields of one Android component or view, then returns the same instance it was given so
 * the caller can chain the result.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<Context> provideContextProvider;
    private Provider<IPreferenceHelper> preferenceHelperProvider;
    private Provider<com.zalvara.android.domain.pitch.display.model.PitchDisplayModel> pitchDisplayModelProvider;
    private Provider<com.zalvara.android.core.data.event.feed.EventFeedRepository> eventFeedRepositoryProvider;
    private Provider<ExperimentBucket> provideVoipActivatedBucketProvider;
    /**
     * There are three Retrofit providers here: primary, secondary and tertiary. They are separate
     * bindings, so the one chosen at each site decides which client an API is built on.
     */
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<com.zalvara.android.ui.app_rating.AppRatingManager> appRatingManagerProvider;
    private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepoProvider;
    private Provider<com.zalvara.android.repo.counts.CountsRepository> countsRepositoryProvider;
    private Provider<com.zalvara.android.core.data.cache.bucket.CacheBucketStore> cacheBucketStoreProvider;
    private Provider<com.zalvara.android.domain.journey.tracking.JourneyTracker> journeyTrackerProvider;
    private Provider<com.zalvara.android.ui.rog.ROGOverviewApi> rOGOverviewApiProvider;
    private Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;
    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationRepository> numberVerificationRepositoryProvider;
    private Provider<ExperimentBucket> provideApplicantBucketM2Provider;
    /**
     * This map is keyed by ViewModel class, and each entry holds a Provider. A factory can
     * therefore build a ViewModel on demand without creating every ViewModel up front.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
    private Provider<MeetingSettingsRepo> meetingSettingsRepoProvider;
    private Provider<com.melvozo.helpers.di.ViewModelFactory> bindVmFactoryProvider;
    private Provider<com.zalvara.android.ui.photo.reg_upload.PhotoUploadRepository> photoUploadRepositoryProvider;
    private Provider<com.zalvara.android.feature.phone_verify_gamification.usecase.verify.PhoneVerifyGamificationUseCase> phoneVerifyGamificationUseCaseProvider;
    private Provider<com.zalvara.android.core.data.cache.dao.CacheDao> cacheDaoProvider;
    private Provider<PendingAction> providePendingActionProvider;
    private Provider<Map<String, String>> provideHeadersMapProvider;
    private Provider<Set<com.zalvara.android.repo.profile.decorators.ProfileDecorator>> profileDecoratorsProvider;
    private Provider<MeetPermissionState> meetPermissionStateProvider;
    private Provider<com.zalvara.android.tracking.metadata.ScreenMetadataTracker> metadataTrackerProvider;
    private Provider<ExperimentBucket> provideApplicantBucketB2Provider;
    private Provider<com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel> provideRepositoryProvider;
    private Provider<com.zalvara.android.domain.base.data.gateway.remote.BaseRemoteGateway> remoteGatewayProvider;
    private Provider<AppPreferenceHelper> appPreferenceHelperProvider;
    private Provider<OnboardingPostLoginApiSoa> onboardingPostLoginApiSoaProvider;
    private Provider<com.zalvara.android.store.network.upload.UploadHelper> provideUploadHelperProvider;
    private Provider<AppCoroutineDispatchers> dispatchersProvider;
    private Provider<com.zalvara.android.domain.base.entry.banner.EntryBannerRepository> entryBannerRepositoryProvider;
    private Provider<com.zalvara.android.ui.achivement_splash.AchievementSplashPresenter> achievementSplashPresenterProvider;
    private Provider<com.zalvara.android.domain.base.entry.journey.EntryJourneyRepository> entryJourneyRepositoryProvider;
    private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsRepository> contactDetailsRepositoryProvider;
    private Provider<Retrofit> secondaryRetrofitProvider;
    private Provider<com.zalvara.android.store.network.photo.PhotoRepository> photoRepositoryProvider;
    private Provider<com.zalvara.android.ui.view_contact.ViewContactRepository> viewContactRepositoryProvider;
    private Provider<MatchPoolDatabase> matchPoolDatabaseProvider;
    private Provider<SwitcherSessionSingleton> switcherSessionSingletonProvider;
    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepository> preOtpRepositoryProvider;
    private Provider<com.zalvara.android.domain.base.entry.queue.EntryQueueRepository> entryQueueRepositoryProvider;
    private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsViewModel> contactDetailsViewModelProvider;
    private Provider<Retrofit> tertiaryRetrofitProvider;
    private Provider<ViewContactUseCase> viewContactUseCaseProvider;
    private Provider<com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolDao> matchPoolDaoProvider;
    private Provider<com.zalvara.android.ui.inbox.received.switcher.SwitcherRepository> switcherRepositoryProvider;
    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpApi> preOtpApiProvider;
    private Provider<ExperimentBucket> menuExperimentBucketProvider;
    private Provider<ExpiringInterestAPI> provideExpiringInterestApiProvider;
    private Provider<ICacheDataSource> cacheDataSourceProvider;
    private Provider<ExperimentStore> experimentStoreProvider;
    private Provider<com.zalvara.android.store.home.kit.HomeKitRepository> homeKitRepositoryProvider;
    private Provider<com.zalvara.android.ui.account_deletion.gallery.GalleryRepository> galleryRepositoryProvider;
    private Provider<com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdViewModel> searchByIdViewModelProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentRepository> provideEmiPaymentRepositoryProvider;
    private Provider<com.zalvara.android.store.home.HomeRepository> homeRepositoryProvider;
    private Provider<com.zalvara.android.store.member.MemberRepository> provideMemberRepoProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepository> emiPlansRepositoryProvider;
    private Provider<com.melvozo.helpers.di.AppExecutors> appExecutorsProvider;
    private Provider<com.zalvara.android.ui.matches.overview.MatchesOverviewRepository> matchesOverviewRepositoryProvider;
    private Provider<com.zalvara.android.domain.pitch.config.remote.source.PitchConfigSource> pitchConfigSourceProvider;
    private Provider<com.zalvara.android.domain.graph.api.access.auth.data.AuthDataSource> authDataSourceProvider;
    /**
     * Module instances are kept as final fields because the experiment and profile-detail factory
     * methods take the module object as their first argument.
     */
    private final com.zalvara.android.experiment.ExperimentModule experimentModule;
    private final com.zalvara.android.ui.profile.detail.di.ProfileDetailModule profileDetailModule;

    /**
     * Sets the tracker from the MVP base activity first, then the splash screen's own factory,
     * presenter, repository and tracking. Each is built from this component's providers or factory
     * methods.
     */
    private AchievementSplashActivity injectAchievementSplashActivity(AchievementSplashActivity instance) {
        // createTrackingManager() is called separately at every injection site, so each injected
        // object receives the result of its own call.
        com.zalvara.android.ui.base.mvp.BaseMvpActivity_MembersInjector.injectTracker(instance, createTrackingManager());
        com.zalvara.android.ui.achivement_splash.AchievementSplashActivity_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        com.zalvara.android.ui.achivement_splash.AchievementSplashActivity_MembersInjector.injectPresenter(instance, achievementSplashPresenterProvider.get());
        com.zalvara.android.ui.achivement_splash.AchievementSplashActivity_MembersInjector.injectAchievementRepository(instance, achievementRepository());
        com.zalvara.android.ui.achivement_splash.AchievementSplashActivity_MembersInjector.injectAchievementTracking(instance, achievementTracking());
        return instance;
    }

    private EmiPlansActivity injectEmiPlansActivity(EmiPlansActivity instance) {
        com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansActivity_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        return instance;
    }

    private MeetsFragment injectMeetsFragment(MeetsFragment instance) {
        // Fields declared on BaseFragment are set before the MeetsFragment-specific ones. Keep
        // this order so subclass members are injected after the base members, as the other
        // fragment injectors here do.
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectMetadataTracker(instance, metadataTrackerProvider.get());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectChatNavigator(instance, chatNavigator());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectFeatureNavigator(instance, featureNavigator());
        MeetsFragment_MembersInjector.injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
        MeetsFragment_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        MeetsFragment_MembersInjector.injectProfileDetailsIntentHandler(instance, profileDetailsIntentHandler());
        MeetsFragment_MembersInjector.injectGetProfilesForCall(instance, getProfilesForCall());
        MeetsFragment_MembersInjector.injectZalvaraMeetRepo(instance, zalvaraMeetRepo());
        MeetsFragment_MembersInjector.injectPremiumPitchLauncher(instance, premiumPitchLauncher());
        MeetsFragment_MembersInjector.injectMeetPermissionState(instance, meetPermissionStateProvider.get());
        MeetsFragment_MembersInjector.injectNotificationRepo(instance, notificationRepo());
        // The bucket is passed as a Provider, not a resolved value, so the fragment decides when
        // to read it and gets whatever the provider returns at that moment rather than a value
        // fixed at injection time.
        MeetsFragment_MembersInjector.injectVoiceCallingExperiment(instance, provideVoipActivatedBucketProvider);
        MeetsFragment_MembersInjector.injectChatListingTracking(instance, chatListingTracking());
        return instance;
    }

    private ProfileDetailActivity3 injectProfileDetailActivity3(ProfileDetailActivity3 instance) {
        // The BaseRevampActivity members come first, then the ProfileDetailActivity3 members.
        // AlbumActivity follows the same sequence.
        com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector.injectMetadataTracker(instance, metadataTrackerProvider.get());
        com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
        com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector.injectTrackingManager(instance, createTrackingManager());
        com.zalvara.android.ui.profile.detail.ProfileDetailActivity3_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        com.zalvara.android.ui.profile.detail.ProfileDetailActivity3_MembersInjector.injectPendingAction(instance, providePendingActionProvider.get());
        com.zalvara.android.ui.profile.detail.ProfileDetailActivity3_MembersInjector.injectAppRatingManager(instance, appRatingManagerProvider.get());
        return instance;
    }

    private ThankYouActivity injectThankYouActivity(ThankYouActivity instance) {
        com.zalvara.android.ui.base.BaseActivityMembersInjector.injectTracker(instance, createTrackingManager());
        com.zalvara.android.ui.payment.thank_you.ThankYouActivity_MembersInjector.injectExperimentBucket(instance, provideExperimentBucketC());
        return instance;
    }

    /**
     * Creates a new DraftSettingsApi on every call. Nothing here caches it.
     */
    private DraftSettingsApi draftSettingsApi() {
        // The headers map goes in as a Provider while Retrofit is resolved now, so the API can
        // read the headers on each request instead of copying them once at construction.
        return new DraftSettingsApi(provideRetrofitProvider.get(), provideHeadersMapProvider);
    }

    /**
     * Combines the application context with the refine-title bucket. Both are resolved whenever a
     * provider is built.
     */
    private InboxRefineTitleProvider inboxRefineTitleProvider() {
        return new InboxRefineTitleProvider(provideContextProvider.get(), refineTitleBucket());
    }

    /**
     * Returns a bucket derived from the ExperimentStore. It is resolved on every call, so each
     * caller gets a fresh lookup.
     */
    private ExperimentBucket provideStoreBucket() {
        return com.zalvara.android.experiment.ExperimentModule_ProvideStoreBucketFactory.provideStoreBucket(experimentModule, experimentStoreProvider.get());
    }

    /**
     * Pairs the executors with the member repository into a MemberDataSource. A new instance is
     * created per call.
     */
    private com.zalvara.android.core.data.member.MemberDataSource memberDataSource() {
        return new com.zalvara.android.core.data.member.MemberDataSource(appExecutorsProvider.get(), provideMemberRepoProvider.get());
    }

    private RequestBodyPreparer requestBodyPreparer() {
        // Builds the request body preparer through ProfileDetailModule using the app preferences.
        // A new preparer is created on every call.
        return com.zalvara.android.ui.profile.detail.module.ProfileDetailModule_ProvideRequestBodyPreparerFactory.provideRequestBodyPreparer(profileDetailModule, appPreferenceHelperProvider.get());
    }

    private ActiveChatFragment injectActiveChatFragment(ActiveChatFragment instance) {
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment_MembersInjector.injectChatListingTracking(instance, chatListingTracking());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        // Like MeetsFragment, this fragment receives the VoIP bucket Provider itself, so reading
        // the experiment is deferred until the fragment calls get().
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment_MembersInjector.injectVoiceCallingExperiment(instance, provideVoipActivatedBucketProvider);
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment_MembersInjector.injectCountsRepository(instance, countsRepositoryProvider.get());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment_MembersInjector.injectActiveChatHelper(instance, activeChatHelper());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment_MembersInjector.injectProfileDetailsIntentHandler(instance, profileDetailsIntentHandler());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment_MembersInjector.injectChatMessageRepository(instance, chatMessageRepository());
        com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
        return instance;
    }

    private EpoxyMenuFragment injectEpoxyMenuFragment(EpoxyMenuFragment instance) {
        com.zalvara.android.ui.dashboard.EpoxyMenuFragment_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        // The menu bucket is handed over as a Provider, so the experiment lookup happens when the
        // fragment asks for it, not when the fragment is injected.
        com.zalvara.android.ui.dashboard.EpoxyMenuFragment_MembersInjector.injectMenuExperimentBucket(instance, menuExperimentBucketProvider);
        com.zalvara.android.ui.dashboard.EpoxyMenuFragment_MembersInjector.injectMenuRepository(instance, menuRepository());
        com.zalvara.android.ui.dashboard.EpoxyMenuFragment_MembersInjector.injectPhoneVerifyGamificationUseCase(instance, phoneVerifyGamificationUseCaseProvider.get());
        com.zalvara.android.ui.dashboard.EpoxyMenuFragment_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.dashboard.EpoxyMenuFragment_MembersInjector.injectHomeRepository(instance, homeRepositoryProvider.get());
        return instance;
    }

    /**
     * Each mini card gets new delegate, helper and presenter instances, because every call below
     * builds a new object.
     */
    private MiniProfileCardView injectMiniProfileCardView(MiniProfileCardView instance) {
        com.zalvara.android.ui.profile.card.MiniProfileCardView_MembersInjector.injectVariantBucket(instance, provideBucketS());
        com.zalvara.android.ui.profile.card.MiniProfileCardView_MembersInjector.injectExperimentBucket(instance, provideCardExperimentBucket());
        com.zalvara.android.ui.profile.card.MiniProfileCardView_MembersInjector.injectCardDelegate(instance, createCardDelegate());
        com.zalvara.android.ui.profile.card.MiniProfileCardView_MembersInjector.injectTracker(instance, createProfileDetailHelper());
        com.zalvara.android.ui.profile.card.MiniProfileCardView_MembersInjector.injectRelationshipHelper(instance, relationshipPresenter());
        com.zalvara.android.ui.profile.card.MiniProfileCardView_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.profile.card.MiniProfileCardView_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    private ProfileDetailFragment2 injectProfileDetailFragment2(ProfileDetailFragment2 instance) {
        // Injection runs in three layers: BaseFragment, then BaseProfileDetailFragment, then
        // ProfileDetailFragment2. Each layer fills only its own fields.
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectMetadataTracker(instance, metadataTrackerProvider.get());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectChatNavigator(instance, chatNavigator());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectFeatureNavigator(instance, featureNavigator());
        com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment_MembersInjector.injectProfileDetailHelper(instance, createProfileDetailHelper());
        com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment_MembersInjector.injectRelationshipPresenter(instance, relationshipPresenter());
        com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment_MembersInjector.injectVariantBucket(instance, provideBucketS());
        com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment_MembersInjector.injectProfileActionHandler(instance, profileActionHandler());
        com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment_MembersInjector.injectPhoneVerifyGamificationUseCase(instance, phoneVerifyGamificationUseCaseProvider.get());
        com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        com.zalvara.android.ui.profile.detail.ProfileDetailFragment2_MembersInjector.injectExperimentBucket(instance, provideProfileExperimentBucket());
        return instance;
    }

    /**
     * The upload service receives a shared helper from its provider and newly built uploading
     * logic.
     */
    private UploadService injectUploadService(UploadService instance) {
        UploadService_MembersInjector.injectUploadHelper(instance, provideUploadHelperProvider.get());
        UploadService_MembersInjector.injectUploadingLogic(instance, createUploadingLogic());
        return instance;
    }

    /**
     * Each repo built here gets its own new DraftSettingsApi from draftSettingsApi().
     */
    private DraftSettingsRepo draftSettingsRepo() {
        return new DraftSettingsRepo(preferenceHelperProvider.get(), draftSettingsApi(), dispatchersProvider.get());
    }

    /**
     * The config repository wraps the config API directly and is rebuilt on every call.
     */
    private com.zalvara.android.core.config.ConfigRepository configRepository() {
        return new com.zalvara.android.core.config.ConfigRepository(configApi());
    }

    /**
     * Unlike the store-based buckets, this bucket is derived from preferences.
     */
    private ExperimentBucket providePreferenceBucket() {
        return com.zalvara.android.experiment.ExperimentModule_ProvidePreferenceBucketFactory.providePreferenceBucket(experimentModule, preferenceHelperProvider.get());
    }

    /**
     * The payment tracking preferences are backed by AppPreferenceHelper, not by
     * IPreferenceHelper.
     */
    private com.zalvara.android.ui.payment.pptracking.report.PaymentTrackingPreferences paymentTrackingPreferences() {
        return new com.zalvara.android.ui.payment.pptracking.report.PaymentTrackingPreferences(appPreferenceHelperProvider.get());
    }

    /**
     * Five collaborators are assembled here: API, mapper, tracking, profile tracking and cache.
     * Every call builds new mapper and tracking objects.
     */
    private com.zalvara.android.domain.base.entry.overview.EntryOverviewRepository entryOverviewRepository() {
        return new com.zalvara.android.domain.base.entry.overview.EntryOverviewRepository(overviewApiProvider.get(), overviewMapper(), overviewTracking(), profileTracking(), overviewCache());
    }

    /**
     * The photo upload callback is a newly created photo ViewModel on every injection. It is not
     * taken from the ViewModel map.
     */
    private AddPhotoBottomDialogFragment injectAddPhotoBottomDialogFragment(AddPhotoBottomDialogFragment instance) {
        AddPhotoBottomDialogFragment_MembersInjector.injectPhotoTracking(instance, createTrackingManager());
        AddPhotoBottomDialogFragment_MembersInjector.injectTracker(instance, createSnowPlowKafkaTracker());
        AddPhotoBottomDialogFragment_MembersInjector.injectPhotoUploadCallback(instance, createPhotoViewModel());
        return instance;
    }

    private com.zalvara.android.ui.dashboard.DashboardMemberHeader injectDashboardMemberHeader(com.zalvara.android.ui.dashboard.DashboardMemberHeader instance) {
        com.zalvara.android.ui.dashboard.DashboardMemberHeader_MembersInjector.injectMemberRepo(instance, provideMemberRepoProvider.get());
        return instance;
    }

    /**
     * This helper is not an Android component, yet it is filled by member injection. The caller
     * must pass an already constructed instance.
     */
    private com.zalvara.android.ui.matches.more.MoreMatchesHelper injectMoreMatchesHelper(com.zalvara.android.ui.matches.more.MoreMatchesHelper instance) {
        com.zalvara.android.ui.matches.more.MoreMatchesHelper_MembersInjector.injectMoreMatchesRepository(instance, moreMatchesRepository());
        com.zalvara.android.ui.matches.more.MoreMatchesHelper_MembersInjector.injectListingActionHandler(instance, listingActionHandler());
        com.zalvara.android.ui.matches.more.MoreMatchesHelper_MembersInjector.injectTrackingManager(instance, createTrackingManager());
        return instance;
    }

    private ProfileDetailPagerFragment2 injectProfileDetailPagerFragment2(ProfileDetailPagerFragment2 instance) {
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectMetadataTracker(instance, metadataTrackerProvider.get());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectChatNavigator(instance, chatNavigator());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectFeatureNavigator(instance, featureNavigator());
        com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2_MembersInjector.injectStackTracking(instance, stackTracking());
        com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2_MembersInjector.injectProfileSwipeHandler(instance, profileSwipeHandler());
        com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2_MembersInjector.injectConnectHelper(instance, connectHelper());
        com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2_MembersInjector.injectProfileActionHandler(instance, profileActionHandler());
        com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2_MembersInjector.injectPhoneVerifyGamificationUseCase(instance, phoneVerifyGamificationUseCaseProvider.get());
        com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2_MembersInjector.injectAppRatingManager(instance, appRatingManagerProvider.get());
        com.zalvara.android.ui.profile.pager.ProfileDetailPagerFragment2_MembersInjector.injectTrackingManager(instance, createTrackingManager());
        return instance;
    }

    /**
     * Only the member repository is set here. Any other fields of the extractor stay as the caller
     * left them.
     */
    private UserDataExtractor injectUserDataExtractor(UserDataExtractor instance) {
        UserDataExtractor_MembersInjector.injectMemberRepo(instance, provideMemberRepoProvider.get());
        return instance;
    }

    private com.zalvara.android.store.StoreApi storeApi() {
        return new com.zalvara.android.store.StoreApi(storeServiceProvider.get());
    }

    private com.zalvara.android.core.config.ConfigPreferences configPreferences() {
        return new com.zalvara.android.core.config.ConfigPreferences(preferenceHelperProvider.get(), configDefaultsProvider.get());
    }

    /**
     * Uses the same module and store as provideStoreBucket but a different factory, so the two
     * return separate buckets.
     */
    private ExperimentBucket provideStoreVariantBucket() {
        return com.zalvara.android.experiment.ExperimentModule_ProvideStoreVariantBucketFactory.provideStoreVariantBucket(experimentModule, experimentStoreProvider.get());
    }

    /**
     * The helper and the tracker each call createSnowPlowKafkaTracker() on their own, so each
     * receives its own tracker result.
     */
    private com.zalvara.android.ui.payment.pptracking.report.PaymentTrackingHelper paymentTrackingHelper() {
        return new com.zalvara.android.ui.payment.pptracking.report.PaymentTrackingHelper(createSnowPlowKafkaTracker(), paymentTrackingPreferences());
    }

    private com.zalvara.android.ui.payment.pptracking.PaymentTracker paymentTracker() {
        return new com.zalvara.android.ui.payment.pptracking.PaymentTracker(createSnowPlowKafkaTracker(), appPreferenceHelperProvider.get(), paymentMetadataProvider());
    }

    private AlbumActivity injectAlbumActivity(AlbumActivity instance) {
        com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector.injectMetadataTracker(instance, metadataTrackerProvider.get());
        com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector.injectNotificationRepo(instance, notificationRepo());
        com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector.injectTrackingManager(instance, createTrackingManager());
        com.zalvara.android.ui.profile.photo_album.AlbumActivity_MembersInjector.injectRelationshipPresenter(instance, relationshipPresenter());
        com.zalvara.android.ui.profile.photo_album.AlbumActivity_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.profile.photo_album.AlbumActivity_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        com.zalvara.android.ui.profile.photo_album.AlbumActivity_MembersInjector.injectExperimentBucket(instance, provideProfileExperimentBucket());
        com.zalvara.android.ui.profile.photo_album.AlbumActivity_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    /**
     * Base fragment members are set first, then the expiring-inbox tracking, use cases, factory
     * and preferences.
     */
    private ExpiringInboxContainerFragment injectExpiringInboxContainerFragment(ExpiringInboxContainerFragment instance) {
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectMetadataTracker(instance, metadataTrackerProvider.get());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectChatNavigator(instance, chatNavigator());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectFeatureNavigator(instance, featureNavigator());
        ExpiringInboxContainerFragment_MembersInjector.injectProjectTracking(instance, projectTracking());
        ExpiringInboxContainerFragment_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
        ExpiringInboxContainerFragment_MembersInjector.injectExpiringInterestCase(instance, expiringInterestCase());
        ExpiringInboxContainerFragment_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        ExpiringInboxContainerFragment_MembersInjector.injectInboxFiltersCase(instance, inboxFiltersCase());
        ExpiringInboxContainerFragment_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        return instance;
    }

    /**
     * The BaseFragment members come first. The remaining fields mix shared providers with new
     * per-call helpers.
     */
    private MoreMatchesFragment injectMoreMatchesFragment(MoreMatchesFragment instance) {
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectMetadataTracker(instance, metadataTrackerProvider.get());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectChatNavigator(instance, chatNavigator());
        com.zalvara.android.ui.matches.BaseFragment_MembersInjector.injectFeatureNavigator(instance, featureNavigator());
        com.zalvara.android.ui.matches.more.MoreMatchesFragment_MembersInjector.injectMatchesRepository(instance, matchesRepositoryProvider.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragment_MembersInjector.injectDispatchers(instance, dispatchersProvider.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragment_MembersInjector.injectUserInfo(instance, userInfoProvider.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragment_MembersInjector.injectProfileTracking(instance, profileTracking());
        com.zalvara.android.ui.matches.more.MoreMatchesFragment_MembersInjector.injectAppRatingManager(instance, appRatingManagerProvider.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragment_MembersInjector.injectListingActionHandler(instance, listingActionHandler());
        com.zalvara.android.ui.matches.more.MoreMatchesFragment_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.matches.more.MoreMatchesFragment_MembersInjector.injectProfileDetailsIntentHandler(instance, profileDetailsIntentHandler());
        com.zalvara.android.ui.matches.more.MoreMatchesFragment_MembersInjector.injectStackTracking(instance, stackTracking());
        return instance;
    }

    /**
     * This card view is injected after construction. Its helpers are created afresh for every
     * card.
     */
    private ProfileDetailsCardView2 injectProfileDetailsCardView2(ProfileDetailsCardView2 instance) {
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2_MembersInjector.injectPhotoRequestHelper(instance, photoRequestHelper());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2_MembersInjector.injectProfileDetailHelper(instance, createProfileDetailHelper());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2_MembersInjector.injectVariantBucket(instance, provideBucketS());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2_MembersInjector.injectBannerHelper(instance, bannerHelper());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2_MembersInjector.injectRelationshipPresenter(instance, relationshipPresenter());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
        com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    private ViewContactDialogFragment injectViewContactDialogFragment(ViewContactDialogFragment instance) {
        com.zalvara.android.ui.view_contact.ViewContactDialogFragment_MembersInjector.injectTracker(instance, createTrackingManager());
        com.zalvara.android.ui.view_contact.ViewContactDialogFragment_MembersInjector.injectViewModelFactory(instance, bindVmFactoryProvider.get());
        return instance;
    }

    /**
     * The DAO is obtained from the database module through appDatabase(), so it follows whatever
     * database instance that method returns.
     */
    private ErrorLabelMappingDao errorLabelMappingDao() {
        return RoomModule_ProvidesErrorLabelMapperFactory.providesErrorLabelMapper(databaseModule, appDatabase());
    }
}
