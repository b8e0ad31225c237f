package com.zalvara.android.di;

import android.content.Context;
import com.melvozo.helpers.core.AppExecutors;
import com.melvozo.helpers.core.ViewModelFactory;
import com.zalvara.android.di.advancedsearch.AdvancedSearchModule;
import com.zalvara.android.di.advancedsearch.LookupDatabaseFactory;
import com.zalvara.android.components.matchpool.data.mapper.SubValuesMapper;
import com.zalvara.android.contactfilter.repo.ContactFilterRepoImpl;
import com.zalvara.android.contactfilter.repo.IncomeRangeResolver;
import com.zalvara.android.contactfilter.repo.SubValuesRepoImpl;
import com.zalvara.android.components.matchpool.di.MatchPoolDatabaseFactory;
import com.zalvara.android.matchpool.di.MatchPoolDatabaseModule;
import com.zalvara.android.components.matchpool.navigation.IntentFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesProfileDetailDaoFactory;
import com.zalvara.android.data.network.soa_api.astro.AstroApi;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.cache.remote.repo.AndroidCacheRepository;
import com.zalvara.android.cache.remote.repo.AndroidCacheStore;
import com.zalvara.android.cache.remote.repo.ExpiringConnectProcessor;
import com.zalvara.android.domain.chat.actions.removal.ProfileRemovalUseCase;
import com.zalvara.android.chat.recent.repository.local.ProfileLocalSource;
import com.zalvara.android.di.meet.call.MeetCallStore;
import com.zalvara.android.di.factory.dispatch.HideStatusViewModel;
import com.zalvara.android.di.factory.deletion.UnhideMemberImpl;
import com.zalvara.android.di.cache.NotificationCenterRepositoryImpl;
import com.zalvara.android.di.cache.api.NotificationCenterRetrofitApi;
import com.zalvara.android.di.profile.data.NotificationCenterViewModel;
import com.zalvara.android.domain.payment.modes.di.PaymentModesModule;
import com.zalvara.android.di.premiumnav.PremiumNavModel;
import com.zalvara.android.shaadilive.tracking.ZalvaraLiveTracker;
import com.zalvara.android.di.experiment.ExperimentRepository;
import com.zalvara.android.connectedprofiles.db.ConnectedProfilesDaoProvider;
import com.zalvara.android.experiment.ExperimentBucketResolver;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.experiment.UserBucketFactory24;
import com.zalvara.android.experiment.UserBucketFactory26;
import com.zalvara.android.experiment.UserBucketFactory5;
import com.zalvara.android.experiment.UserBucketProviderFactory29;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel;
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragment;
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatFragmentInjector;
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragment;
import com.zalvara.android.feature.chat.presentation.recent_chat.fragment.RecentChatUpdatedFragmentInjector;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselViewInjector;
import com.zalvara.android.feature.location_capture.LocationStatusTracker;
import com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi;
import com.zalvara.android.feature.location_capture.domain.gate.LocationCaptureGate;
import com.zalvara.android.repo.profile.decorators.DecoratedProfileRepo;
import com.zalvara.android.repo.profile.decorators.InboxDecorator;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator;
import com.zalvara.android.authentication.repo.AuthRepositoryImpl;
import com.zalvara.android.di.factory.ProfileEmailRepository;
import com.zalvara.android.service.fcm.NotificationBroadcastReceiver;
import com.zalvara.android.service.fcm.NotificationBroadcastReceiver_MembersInjector;
import com.zalvara.android.service.tracking.FalconUsecases;
import com.zalvara.android.tracking.events.FirebaseTracker;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.ui.achivement_splash.AchievementSplashRepository;
import com.zalvara.android.ui.achivement_splash.AchievementSplashViewModel;
import com.zalvara.android.ui.advanced_search.dataLayer.database.LookupDatabase;
import com.zalvara.android.ui.app_rating.AppRatingRepositoryImpl;
import com.zalvara.android.ui.app_rating.v2.AppRatingViewModel;
import com.zalvara.android.ui.app_update.AppAttributesTrackRepo;
import com.zalvara.android.ui.app_update.AppAttributesTrackViewModel;
import com.zalvara.android.ui.base.BaseActivityMembersInjector;
import com.zalvara.android.ui.base.mvp.BaseMvpActivityMembersInjector;
import com.zalvara.android.ui.bulk_interest.binding.BulkInterestBinder;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetMissedNotification;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi;
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity;
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity_MembersInjector;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpActivity;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpActivityMembersInjector;
import com.zalvara.android.ui.free2free.Free2FreeChooseDraftBottomSheet;
import com.zalvara.android.ui.free2free.Free2FreeChooseDraftBottomSheetMembersInjector;
import com.zalvara.android.ui.free2free.Free2FreeViewModel;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestUseCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestViewModel;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListViewModel;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.MatchPoolSelectionsViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferencesViewModel;
import com.zalvara.android.ui.matches.BaseFragment;
import com.zalvara.android.ui.matches.BaseFragmentInjector;
import com.zalvara.android.ui.matches.revamp.BaseActivity;
import com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2MembersInjector;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitchMembersInjector;
import com.zalvara.android.ui.matches.upgrade_to_premium.PitchTypeResolver;
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity;
import com.zalvara.android.ui.number_verification.NewNumberVerificationMembersInjector;
import com.zalvara.android.ui.payment.pp1_plans.api.ProductDetailsApi;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsApi;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentRepository;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentSourceImpl;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepositoryImpl;
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmLogic;
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmModeView;
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmModeViewInjector;
import com.zalvara.android.ui.payment.pptracking.PPTracker_MembersInjector;
import com.zalvara.android.ui.payment.pptracking.PaymentEventTracker;
import com.zalvara.android.ui.photo.profile_album.FullScreenImageActivity;
import com.zalvara.android.ui.photo.profile_album.FullScreenImageActivityMembersInjector;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadActivity;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadActivityInjector;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadViewModel;
import com.zalvara.android.ui.photo.reg_upload.di.AddPhotoFragmentFactory;
import com.zalvara.android.ui.profile.card.ProfileCardOptionsViewModel;
import com.zalvara.android.ui.profile.card.ProfileCardViewModel;
import com.zalvara.android.ui.profile.detail.BaseDRFragment2;
import com.zalvara.android.ui.profile.detail.BaseDRFragment2MembersInjector;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.registration.RegistrationActivity;
import com.zalvara.android.ui.registration.RegistrationActivity_MembersInjector;
import com.zalvara.android.ui.relationship.RelationshipModel;
import com.zalvara.android.ui.relationship.connect.PremiumConnectLogic;
import com.zalvara.android.ui.rog.ROGOverviewApi;
import com.zalvara.android.ui.rog.di.ROGRepository;
import com.zalvara.android.ui.search.more_matches.MoreMatchesViewModel;
import com.zalvara.android.ui.search.refine.RefineActivity;
import com.zalvara.android.ui.search.refine.RefineActivity_MembersInjector;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionApi;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionUseCase;
import com.zalvara.android.ui.setting.di.SettingModule;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.evvitix.helpers.viewmodel.LiveViewModel;
import com.zalvara.kmm.registration.lookup.network.LookupApi;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    /**
     * Provider fields are read lazily through get() at injection time. They must be assigned
     * before any inject* or create* method runs, or the first get() fails with a
     * NullPointerException.
     */
    private Provider<Context> context;
    private Provider<IPreferenceHelper> preferenceHelper;
    private Provider<AppRatingRepositoryImpl> appRatingProvider;
    private Provider<IncomeRangeResolver> cacheRepo;
    private Provider<LocationCaptureApi> locationCaptureProvider;
    private Provider<ExperimentBucket> experimentBucket2;
    private Provider<Retrofit> retrofit;
    private Provider<Retrofit> retrofitSecond;
    private Provider<PremiumNavModel> analyticsTrackerProvider;
    private Provider<ROGOverviewApi> rogPresenter;
    private Provider<AchievementSplashRepository> achievementSplashCProvider;
    private Provider<AchievementSplashViewModel> achievementSplashGProvider;
    private Provider<MatchPoolSelectionsViewModel> matchPoolCard;
    private Provider<ProfileLocalSource> projectTrackingProvider;
    private Provider<ViewModelFactory> viewModelFactory;
    private Provider<ROGRepository> rogDProvider;
    private Provider<RelationshipModel> relationshipProvider;
    private Provider<RegPhotoUploadViewModel> meetRepoProvider;
    private Provider<PremiumConnectLogic> connectPresenter;
    private Provider<ContactFilterRepoImpl> connectionStore;
    private Provider<InboxDecorator> profileDecoratorFactory;
    private Provider<Map<String, String>> headersMap;
    private Provider<PartnerPreferencesViewModel> matchPoolComponents;
    private Provider<Set<ProfileDecorator>> decoratorSetProvider;
    private Provider<MeetPermissionState> meetPermissionState;
    private Provider<JourneyResolver> trackingMetadata;
    private Provider<PreferenceUtil> preferenceUtil;
    private Provider<ProfileChatListItemViewModel> profileChatListItemViewModelProvider;
    private Provider<BulkInterestBinder> bulkInterestBinderD;
    private Provider<AppPreferenceHelper> appPreferenceHelper;
    private Provider<AppCoroutineDispatchers> coroutineDispatchers;
    private Provider<ProfileRemovalUseCase> binderE8;
    private Provider<ExperimentStore> appConfig;
    private Provider<PaytmLogic> expiringTagUseCase;
    private Provider<ExpiringConnectProcessor> binderR3;
    private Provider<NotificationCenterRetrofitApi> binderR7;
    private Provider<AndroidCacheRepository> inboxProvider;
    private Provider<EmiDetailsApi> paymentModesPresenter;
    private Provider<AppAttributesTrackRepo> appAttributesTrackRepoProvider;
    private Provider<ExpiringInterestUseCase> expiringInterestUseCaseProvider;
    private Provider<NotificationCenterRepositoryImpl> chatRepoProvider2;
    private Provider<UnhideMemberImpl> dataProvider;
    private Provider<LookupApi> registrationProvider2;
    private Provider<AndroidCacheStore> appRatingProvider2;
    private Provider<EmiPaymentRepository> filteredOutCommunication;
    private Provider<AppAttributesTrackViewModel> appAttributesTrackViewModel;
    private Provider<ExpiringInterestViewModel> expiringInterestViewModelProvider;
    private Provider<NotificationCenterViewModel> chatListRepoProvider;
    private Provider<HideStatusViewModel> locationApiProvider;
    private Provider<LiveViewModel> helperCacheProvider;
    private Provider<AuthRepositoryImpl> dashboardTracking;
    private Provider<EmiPaymentSourceImpl> paymentJ0fProvider;
    private Provider<MoreMatchesViewModel> moreMatchesProvider;
    private Provider<ExpiringInboxListViewModel> expiringInboxViewModelProvider;
    private Provider<ExperimentBucket> experimentBucketSecondaryProvider;
    private Provider<EmiPlansRepositoryImpl> emiPlansDProvider;
    private Provider<AppExecutors> toastHelper;
    private Provider<MeetCallStore> matchPoolStore;
    /**
     * Module instances are final and passed to the static factory helpers. Their state is the only
     * input those factories get besides the provider values.
     */
    private final MatchPoolDatabaseModule accountModule2;
    private final ExperimentBucketResolver appModule;
    private final AdvancedSearchModule callingModule;
    private final AppModule componentModule;
    private final ConnectedProfilesDaoProvider homeModule;
    private final PaymentModesModule paymentModesModule;
    private final SettingModule settingModule;
    private final StackInboxModule stackInboxModule;
    private final PitchTypeResolver upgradeModule;

    /**
     * Fields are set in a fixed sequence on an already constructed fragment. Each create* call
     * builds its own object, so two fragments never share a notification repository or a meet repo
     * through this method.
     */
    private RecentChatFragment injectRecentChatFragment2(RecentChatFragment recentChatFragment) {
        // The ViewModelFactory comes from a Provider. The fragment gets whatever instance that
        // provider hands out, which may be shared.
        RecentChatFragmentInjector.injectViewModelFactory(recentChatFragment, viewModelFactory.get());

        // A fresh repository per injection. The same call also feeds BaseActivity and the call
        // screen, and each of them gets a separate instance.
        RecentChatFragmentInjector.injectNotificationRepository(recentChatFragment, newNotificationRepository());

        RecentChatFragmentInjector.injectProfilesForCall(recentChatFragment, createGetProfilesForCall());

        RecentChatFragmentInjector.injectZalvaraMeetRepo(recentChatFragment, createZalvaraMeetRepo());

        RecentChatFragmentInjector.injectAdapter(recentChatFragment, createProfileDetailViewModel());

        RecentChatFragmentInjector.injectMeetPermissionState(recentChatFragment, meetPermissionState.get());

        RecentChatFragmentInjector.injectPremiumPitchType(recentChatFragment, createPremiumPitchType());

        RecentChatFragmentInjector.injectReportProfile(recentChatFragment, createProfileRemovalUseCase());

        // The dispatchers are passed under the name "connector". The injector decides where they
        // land, and this method only supplies the value.
        RecentChatFragmentInjector.injectConnector(recentChatFragment, coroutineDispatchers.get());
        return recentChatFragment;
    }

    /**
     * Built on the match bucket and the preference helper. LocationStatusTracker below uses the
     * same two inputs in the reverse argument order.
     */
    private LocationCaptureGate createLocationCaptureRepo2() {
        return new LocationCaptureGate(provideMatchBucket(), preferenceHelper.get());
    }

    private FalconUsecases createServiceLocationTracker() {
        return new FalconUsecases(createRogDRepo());
    }

    private LookupDatabase provideLookupDatabase() {
        return LookupDatabaseFactory.provideLookupDatabase(callingModule, context.get());
    }

    /**
     * Each provideExperimentBucket* helper pairs one bucket factory with the same module and
     * ExperimentStore. Swapping the factory changes which bucket the consumer sees, while the
     * inputs stay the same.
     */
    private ExperimentBucket provideExperimentBucketJ1() {
        return UserBucketFactory26.provideBucket(appModule, appConfig.get());
    }

    private ProfileEmailRepository createDetailRemoteSource() {
        // Both Retrofit instances are passed. The repository needs the primary one and the
        // secondary one together, so both providers must be bound.
        return new ProfileEmailRepository(retrofit.get(), retrofitSecond.get(), createCommonParams());
    }

    private ZalvaraLiveTracker createLocationSyncService() {
        return new ZalvaraLiveTracker(createSnowPlowKafkaTracker(), appPreferenceHelper.get());
    }

    /**
     * Base members for the revamp BaseActivity. Subclasses such as NewNumberVerificationActivity
     * repeat these three calls before their own, so the base fields are set first.
     */
    private BaseActivity injectMatchesBaseActivity(BaseActivity baseActivity) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(baseActivity, trackingMetadata.get());

        BaseActivity_MembersInjector.injectRepository(baseActivity, newNotificationRepository());

        BaseActivity_MembersInjector.injectTrackerManager(baseActivity, createTrackingManager());
        return baseActivity;
    }

    private ForgotPasswordPreOtpActivity injectForgotPasswordPreOtpActivity(ForgotPasswordPreOtpActivity forgotPasswordPreOtpActivity) {
        PreOtpActivityMembersInjector.injectViewModelFactory(forgotPasswordPreOtpActivity, viewModelFactory.get());

        PreOtpActivityMembersInjector.injectAnalytics(forgotPasswordPreOtpActivity, createPreOtpAnalytics());
        return forgotPasswordPreOtpActivity;
    }

    /**
     * Order matters for subclasses: the BaseActivity members go in first, then the fields this
     * screen adds. Keep the same order when adding a new subclass injector.
     */
    private NewNumberVerificationActivity injectNewNumberVerificationActivity(NewNumberVerificationActivity newNumberVerificationActivity) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(newNumberVerificationActivity, trackingMetadata.get());

        BaseActivity_MembersInjector.injectRepository(newNumberVerificationActivity, newNotificationRepository());

        BaseActivity_MembersInjector.injectTrackerManager(newNumberVerificationActivity, createTrackingManager());

        NewNumberVerificationMembersInjector.injectViewModelFactory(newNumberVerificationActivity, viewModelFactory.get());

        NewNumberVerificationMembersInjector.injectExperimentRepository(newNumberVerificationActivity, createProfileDetailHelper3());

        NewNumberVerificationMembersInjector.injectNumberVerificationScreen(newNumberVerificationActivity, newNumberVerificationScreen());
        return newNumberVerificationActivity;
    }

    /**
     * Follows RecentChatFragment's pattern, adding chat-listing tracking, the preference helper
     * and a voice-call banner source.
     */
    private RecentChatUpdatedFragment injectRecentChatUpdatedFragment2(
            RecentChatUpdatedFragment recentChatUpdatedFragment2) {
        RecentChatUpdatedFragmentInjector.injectChatListingTracking(recentChatUpdatedFragment2, createSearchRepo2());

        RecentChatUpdatedFragmentInjector.injectViewModelFactory(recentChatUpdatedFragment2, viewModelFactory.get());

        RecentChatUpdatedFragmentInjector.injectNotificationRepo(recentChatUpdatedFragment2, newNotificationRepository());

        RecentChatUpdatedFragmentInjector.injectGetProfilesForCall(recentChatUpdatedFragment2, createGetProfilesForCall());

        RecentChatUpdatedFragmentInjector.injectZalvaraMeetRepo(recentChatUpdatedFragment2, createZalvaraMeetRepo());

        RecentChatUpdatedFragmentInjector.injectAppPreferenceHelper(recentChatUpdatedFragment2, appPreferenceHelper.get());

        // The Provider itself is passed here instead of its value. The fragment resolves the
        // bucket when it reads it, not at injection time.
        RecentChatUpdatedFragmentInjector.injectVoiceCallBannerListener(recentChatUpdatedFragment2, experimentBucket2);

        RecentChatUpdatedFragmentInjector.injectChatViewModel(recentChatUpdatedFragment2, createProfileDetailViewModel());

        RecentChatUpdatedFragmentInjector.injectMeetPermissionState(recentChatUpdatedFragment2, meetPermissionState.get());

        RecentChatUpdatedFragmentInjector.injectPremiumPitchType(recentChatUpdatedFragment2, createPremiumPitchType());

        RecentChatUpdatedFragmentInjector.injectPendingReportEvent(recentChatUpdatedFragment2, createProfileRemovalUseCase());

        RecentChatUpdatedFragmentInjector.injectTabListener(recentChatUpdatedFragment2, coroutineDispatchers.get());
        return recentChatUpdatedFragment2;
    }

    private AppRatingViewModel createAppRatingV2Presenter() {
        return new AppRatingViewModel(appRatingProvider.get(), createTrackingManager());
    }

    /**
     * Takes two separate experiment buckets, the filtered-out bucket and bucket L, plus a fresh
     * tracker and a fresh source. Every call builds a full new chain.
     */
    private FilteredOutCommunicationUseCase createFilteredOutCommunicationPresenter() {
        return new FilteredOutCommunicationUseCase(provideFilteredOutExperimentBucket(), provideExperimentBucketL(), preferenceHelper.get(), createProfileDetailHelper(), createSnowPlowKafkaTracker(), createFilteredOutSource());
    }

    private ExperimentRepository createProfileDetailHelper3() {
        return new ExperimentRepository(preferenceHelper.get(), provideVerificationHelper());
    }

    private ExperimentBucket provideExperimentBucketK1() {
        return UserBucketProviderFactory29.provideBucket(appModule, appConfig.get());
    }

    /**
     * Eight collaborators, each built anew per call. The bucket comes from AppModuleBucketFactory
     * using componentModule, not appModule.
     */
    private ProfileCardViewModel createProfileCardPresenter2() {
        return new ProfileCardViewModel(createPhotoRequestApi(), createExpiringTagUseCase(), newStringLoader(), AppModuleBucketFactory.provideBucket(componentModule), createTrackingManager(), preferenceUtil.get(), createBulkInterestRepo(), createPaymentPitchRepo());
    }

    private LocationStatusTracker createLocationCaptureUseCase2() {
        return new LocationStatusTracker(preferenceHelper.get(), provideMatchBucket());
    }

    /**
     * Uses the fully qualified name because com.zalvara.android.ui.base.mvp.BaseActivity shares its
     * simple name with the imported revamp BaseActivity.
     */
    private com.zalvara.android.ui.base.mvp.BaseActivity injectBaseMvpActivity(com.zalvara.android.ui.base.mvp.BaseActivity baseMvpActivity) {
        BaseMvpActivityMembersInjector.injectTracker(baseMvpActivity, createTrackingManager());
        return baseMvpActivity;
    }

    private Free2FreeChooseDraftBottomSheet injectFree2FreeDraftSheet(
            Free2FreeChooseDraftBottomSheet f2fBottomSheet) {
        Free2FreeChooseDraftBottomSheetMembersInjector.injectViewModelFactory(f2fBottomSheet, viewModelFactory.get());
        return f2fBottomSheet;
    }

    private PaytmModeView injectPaymentModesView(PaytmModeView paymentModesView) {
        PaytmModeViewInjector.injectViewModelFactory(paymentModesView, viewModelFactory.get());
        return paymentModesView;
    }

    private RecentMyMatchesCarouselView injectRecentMyMatchesCarouselView2(
            RecentMyMatchesCarouselView recentMyMatchesCarouselView) {
        RecentMyMatchesCarouselViewInjector.injectProfileDetailUseCase(recentMyMatchesCarouselView, createProfileDetailUseCase());
        return recentMyMatchesCarouselView;
    }

    private com.zalvara.android.ui.app_rating.v1.AppRatingViewModel createAppRatingV1Presenter() {
        return new com.zalvara.android.ui.app_rating.v1.AppRatingViewModel(appRatingProvider.get(), createTrackingManager());
    }

    private FirebaseTracker createTrackingHelper3() {
        return new FirebaseTracker(toastHelper.get());
    }

    private MatchPoolDatabase provideMatchPoolDatabase() {
        return MatchPoolDatabaseFactory.provideMatchPoolDatabase(accountModule2, context.get());
    }

    private ExperimentBucket provideExperimentBucketI2() {
        return UserBucketFactory24.provideBucket(appModule, appConfig.get());
    }

    /**
     * Takes the same arguments in the same order as createProfileCardPresenter2. If one
     * constructor changes, the other usually needs the same change.
     */
    private ProfileCardOptionsViewModel createProfileCardPresenter22() {
        return new ProfileCardOptionsViewModel(createPhotoRequestApi(), createExpiringTagUseCase(), newStringLoader(), AppModuleBucketFactory.provideBucket(componentModule), createTrackingManager(), preferenceUtil.get(), createBulkInterestRepo(), createPaymentPitchRepo());
    }

    private ZalvaraMeetApi createZalvaraMeetApi() {
        // headersMap is passed as a Provider, not resolved. The API can read current header values
        // per request instead of a snapshot taken at construction.
        return new ZalvaraMeetApi(retrofit.get(), headersMap, coroutineDispatchers.get());
    }

    /**
     * The base-package BaseActivity only receives a tracker. It is a different class from the
     * revamp BaseActivity and the mvp BaseActivity.
     */
    private com.zalvara.android.ui.base.BaseActivity injectBaseActivity2(
            com.zalvara.android.ui.base.BaseActivity baseActivity2) {
        BaseActivityMembersInjector.injectTracker(baseActivity2, createTrackingManager());
        return baseActivity2;
    }

    /**
     * The BaseActivity members go first, then the call-specific members. The meet manager and the
     * permission state come from Providers and may be shared with other screens.
     */
    private FullScreenCallActivity injectFullScreenCallActivity(FullScreenCallActivity fullScreenCallActivity) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(fullScreenCallActivity, trackingMetadata.get());

        BaseActivity_MembersInjector.injectRepository(fullScreenCallActivity, newNotificationRepository());

        BaseActivity_MembersInjector.injectTrackerManager(fullScreenCallActivity, createTrackingManager());

        FullScreenCallActivity_MembersInjector.injectZalvaraMeetTracker(fullScreenCallActivity, getChatComponent());

        FullScreenCallActivity_MembersInjector.injectZalvaraMeetManager(fullScreenCallActivity, zalvaraMeetManager.get());

        FullScreenCallActivity_MembersInjector.injectMeetTrackerVOIP(fullScreenCallActivity, createMeetTrackerVoip());

        FullScreenCallActivity_MembersInjector.injectZalvaraMeetPermissionState(fullScreenCallActivity, meetPermissionState.get());
        return fullScreenCallActivity;
    }

    private NewPremiumPitch injectNewPremiumPitch(NewPremiumPitch newPremiumPitch) {
        // NewPremiumPitch and NewPremiumPitch2 both get their pitch type from
        // createMeetTrackerVoip. Each injection builds its own instance.
        NewPremiumPitchMembersInjector.injectPitchType(newPremiumPitch, createMeetTrackerVoip());
        return newPremiumPitch;
    }

    private RefineActivity injectRefineActivity2(RefineActivity refineActivity) {
        // Refine uses the base-package BaseActivity injector, so it gets only a tracker and none
        // of the revamp BaseActivity members.
        com.zalvara.android.ui.base.BaseActivityMembersInjector.injectTracker(refineActivity, createTrackingManager());

        RefineActivity_MembersInjector.injectMoreMatchesOffState(refineActivity, moreMatchesOffState.get());

        RefineActivity_MembersInjector.injectMoreMatchesOnState(refineActivity, moreMatchesOnState.get());

        RefineActivity_MembersInjector.injectViewModel(refineActivity, refineTitleProvider.get());
        return refineActivity;
    }

    private AstroApi createAstroApi() {
        // Like the other Retrofit-backed APIs, it takes the headersMap Provider lazily and
        // resolves preferences at construction.
        return new AstroApi(retrofit.get(), headersMap, preferenceHelper.get());
    }

    private Free2FreeViewModel createFree2FreeViewModel() {
        return new Free2FreeViewModel(createConnectionRepo(), analyticsRepo.get(), coroutineDispatchers.get());
    }

    private SubValuesRepoImpl createProfileDataRepository() {
        // A new SubValuesMapper is created per repository. The mapper is not taken from the graph,
        // so it cannot be swapped through injection.
        return new SubValuesRepoImpl(createMatchPoolDb2(), new SubValuesMapper());
    }

    private ExperimentBucket provideExperimentBucketZ() {
        // Fully qualified because the unnumbered UserBucketFactory is not imported next to the
        // numbered variants.
        return com.zalvara.android.experiment.UserBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private ProfileDao provideProfileDetailDao() {
        return RoomModule_ProvidesProfileDetailDaoFactory.providesProfileDetailDao(roomModule, getAppDatabase());
    }

    private ZalvaraMeetMissedNotification createZalvaraMeetMissedNotification() {
        return new ZalvaraMeetMissedNotification(newNotificationRepository());
    }

    /**
     * Fragment base members (journey, meet tracker, VOIP tracker) are set before the
     * detail-specific fields. This mirrors injectBaseFragment2.
     */
    private BaseDRFragment2 injectBaseDRFragment2(BaseDRFragment2 baseDRFragment2) {
        BaseFragmentInjector.injectEventJourneyFactory(baseDRFragment2, trackingMetadata.get());

        BaseFragmentInjector.injectZalvaraMeetTracker(baseDRFragment2, getChatComponent());

        BaseFragmentInjector.injectMeetTrackerVOIP(baseDRFragment2, createMeetTrackerVoip());

        BaseDRFragment2MembersInjector.injectTracker(baseDRFragment2, createProfileDetailHelper());

        BaseDRFragment2MembersInjector.injectRelationshipHelper(baseDRFragment2, relationshipPresenter());

        // Builds the whole filtered-out communication chain anew for each fragment instance.
        BaseDRFragment2MembersInjector.injectFilteredOutCommunication(baseDRFragment2, createFilteredOutCommunicationPresenter());

        BaseDRFragment2MembersInjector.injectPhoneVerifyUseCase(baseDRFragment2, phoneVerifyRepo.get());

        BaseDRFragment2MembersInjector.injectPreferenceHelper(baseDRFragment2, appPreferenceHelper.get());

        BaseDRFragment2MembersInjector.injectExperimentBucket(baseDRFragment2, provideProfileDetailBucket());

        BaseDRFragment2MembersInjector.injectViewModelFactory(baseDRFragment2, viewModelFactory.get());

        BaseDRFragment2MembersInjector.injectTruVuTrackingCase(baseDRFragment2, createTruVuTrackingCase());
        return baseDRFragment2;
    }

    /**
     * createTrackingManager is called twice, once for the base field and once for the screen's own
     * field. Each call returns a separate instance, not the same object.
     */
    private FullScreenImageActivity injectFullScreenImageActivity2(
            FullScreenImageActivity fullScreenImageActivity2) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(fullScreenImageActivity2, trackingMetadata.get());

        BaseActivity_MembersInjector.injectRepository(fullScreenImageActivity2, newNotificationRepository());

        BaseActivity_MembersInjector.injectTrackerManager(fullScreenImageActivity2, createTrackingManager());

        FullScreenImageActivityMembersInjector.injectSnowPlowTracker(fullScreenImageActivity2, snowPlowTracker());

        FullScreenImageActivityMembersInjector.injectTrackerManager(fullScreenImageActivity2, createTrackingManager());
        return fullScreenImageActivity2;
    }

    private NewPremiumPitch2 injectNewPremiumPitch2(NewPremiumPitch2 newPremiumPitch2) {
        NewPremiumPitch2MembersInjector.injectPitchType(newPremiumPitch2, createMeetTrackerVoip());
        return newPremiumPitch2;
    }

    /**
     * The mvp base tracker goes in first. The photo-tracking and tracker fields then get new
     * instances of their own.
     */
    private RegPhotoUploadActivity injectRegPhotoUploadActivity(RegPhotoUploadActivity regPhotoUploadActivity) {
        BaseMvpActivityMembersInjector.injectTracker(regPhotoUploadActivity, createTrackingManager());

        RegPhotoUploadActivityInjector.injectViewModelFactory(regPhotoUploadActivity, viewModelFactory.get());

        // The add-photo fragment comes from a module factory at injection time, so each activity
        // injection receives its own fragment object.
        RegPhotoUploadActivityInjector.injectAddPhotoFragment(regPhotoUploadActivity, AddPhotoFragmentFactory.provideAddPhotoFragment(photoUploadModule));

        RegPhotoUploadActivityInjector.injectPhotoTracking(regPhotoUploadActivity, createTrackingManager());

        RegPhotoUploadActivityInjector.injectTracker(regPhotoUploadActivity, createSnowPlowKafkaTracker());

        RegPhotoUploadActivityInjector.injectPhotoUploadCallback(regPhotoUploadActivity, createPhotoViewModel());
        return regPhotoUploadActivity;
    }

    private AutoSubscriptionApi createAutoSubscriptionViewModel() {
        return new AutoSubscriptionApi(retrofit.get(), headersMap, preferenceHelper.get());
    }

    private ProductDetailsApi createPaymentPlansPresenter() {
        // The only Retrofit API here without the preference helper. Only Retrofit and the lazy
        // header provider are supplied.
        return new ProductDetailsApi(retrofit.get(), headersMap);
    }

    private IntentFactory createMatchPoolRepository() {
        // Wired to bucket J1 (UserBucketFactory26). Changing that bucket changes intent creation
        // for match-pool screens.
        return new IntentFactory(context.get(), provideExperimentBucketJ1());
    }

    private ExperimentBucket provideExperimentBucketC0() {
        return UserBucketFactory5.provideBucket(appModule, appConfig.get());
    }

    private DecoratedProfileRepo createProfileDecorator2() {
        return new DecoratedProfileRepo(preferenceHelper.get(), preferenceUtil.get(), createRepoDecorators());
    }

    private ZalvaraMeetPermissionTracking createZalvaraMeetPermissionTracking() {
        // Mixes the Context provider with a fresh service helper. The AppExecutors instance comes
        // from the provider named toastHelper.
        return new ZalvaraMeetPermissionTracking(context.get(), toastHelper.get(), createServiceHelper(), appPreferenceHelper.get());
    }

    /**
     * The plain BaseFragment receives only the three fragment base members.
     */
    private BaseFragment injectBaseFragment2(BaseFragment baseFragment) {
        BaseFragmentInjector.injectEventJourneyFactory(baseFragment, trackingMetadata.get());

        BaseFragmentInjector.injectZalvaraMeetTracker(baseFragment, getChatComponent());

        BaseFragmentInjector.injectMeetTrackerVOIP(baseFragment, createMeetTrackerVoip());
        return baseFragment;
    }

    /**
     * Two listeners are attached: the primary tracker listener and the secondary listener. Each
     * comes from its own new instance.
     */
    private PaymentEventTracker injectPaymentTracking2(PaymentEventTracker paymentEventTracker) {
        PPTracker_MembersInjector.injectTrackerListener(paymentEventTracker, createPaymentTracking2());

        PPTracker_MembersInjector.injectSecondaryListener(paymentEventTracker, createPaymentTrackingListener());
        return paymentEventTracker;
    }

    private NotificationBroadcastReceiver injectNotificationReceiver2(
            NotificationBroadcastReceiver notificationBroadcastReceiver2) {
        // The receiver gets the event tracker from a Provider. Each broadcast injection reads the
        // provider again.
        NotificationBroadcastReceiver_MembersInjector.injectEventTracker(notificationBroadcastReceiver2, notificationEventTracker.get());

        NotificationBroadcastReceiver_MembersInjector.injectPreferenceHelper(notificationBroadcastReceiver2, preferenceHelper.get());
        return notificationBroadcastReceiver2;
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity registrationActivity) {
        // Registration only receives the auth repository, taken from the provider named
        // dashboardTracking.
        RegistrationActivity_MembersInjector.injectRegistrationDependency(registrationActivity, dashboardTracking.get());
        return registrationActivity;
    }

    private AutoSubscriptionUseCase createAutoSubscriptionManager() {
        // Builds the subscription API first and wraps it with the preference helper. Each use case
        // owns its own API instance.
        return new AutoSubscriptionUseCase(preferenceHelper.get(), createAutoSubscriptionViewModel());
    }

    private GetProfilesForCall createGetProfilesForCall() {
        // A new chat message repo per call. Both recent chat fragments call this, so they never
        // share the repo through this path.
        return new GetProfilesForCall(createChatMessageRepo(), analyticsRepo.get(), coroutineDispatchers.get());
    }
}
