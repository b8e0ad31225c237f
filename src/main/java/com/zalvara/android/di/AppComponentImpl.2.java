package com.zalvara.android.di;

import android.content.Context;
import android.os.Handler;

import com.zalvara.android.core.tracking.RecentlyJoinedClicksTracker;
import com.zalvara.android.data.Dao.notification.NotificationDao;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.db.RoomModule_ProvidesInvitationDataDaoFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesNotificationDaoFactory;
import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper;
import com.zalvara.android.experiment.ExperimentBucketFromCache;
import com.zalvara.android.experiment.ExperimentBucketFromPrefs;
import com.zalvara.android.experiment.ExperimentBucketFromStore;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.experiment.UserBucketProviderFactory;
import com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionView;
import com.zalvara.android.feature.chat.presentation.recent_chat.view.ZalvaraMeetPermissionViewMembersInjector;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verified.fragment.PhoneVerifiedFragment_MembersInjector;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragmentMembersInjector;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.fragment.PremiumBottomNavContainerFragment_MembersInjector;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.ZalvaraLiveOnboardingActivity;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_onboarding.activity.ZalvaraLiveOnboardingActivity_MembersInjector;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.ZalvaraLiveWidgetView;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.ZalvaraLiveWidgetViewMembersInjector;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerView;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_opt_in_banner.view.ZalvaraMeetOptInBannerViewMembersInjector;
import com.zalvara.android.features.chat.common.detail.DetailStore;
import com.zalvara.android.injection.profile.detail.interactors.DetailInteractor;
import com.zalvara.android.di.gamification.connected.ConnectedProfilesRepository;
import com.zalvara.android.features.gamification.phoneverify.data.repository.PhoneVerifyRepository;
import com.zalvara.android.push_notification.handler.PushAmplifierHandlerImpl;
import com.zalvara.android.di.registration.RegistrationNavigatorFactory;
import com.zalvara.android.registration.selection.RegistrationIntentFactory;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationUseCase;
import com.zalvara.android.model.view_contact.ViewContactUseCase;
import com.zalvara.android.repository.inbox.InboxRepository;
import com.zalvara.android.repository.notification.NotificationRepository;
import com.zalvara.android.service.DRInitializationIntentService;
import com.zalvara.android.service.DRInitializationIntentService_MembersInjector;
import com.zalvara.android.tracking.events.RatingTracker;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource;
import com.zalvara.android.ui.app_update.AppAttributesTrackViewModel;
import com.zalvara.android.ui.base.mvp.MvpActivityMembersInjector;
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager;
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager_MembersInjector;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.ui.ZalvaraMeetRibbonView;
import com.zalvara.android.ui.chat.meet.ui.ZalvaraMeetRibbonView_MembersInjector;
import com.zalvara.android.ui.chat.meet_tab.IMeets;
import com.zalvara.android.ui.chat.meet_tab.MeetsRepo;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoLauncher;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoBottomSheet;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoBottomSheetMembersInjector;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsPresenterAssistedFactory;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsView;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsViewMembersInjector;
import com.zalvara.android.ui.inbox.received.revamp.ScreenTimerRecorder;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsFragment_MembersInjector;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsPopupMenu;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSingleSelectionsDialogFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSingleSelectionsDialogFragment_MembersInjector;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.SuggestionVisibilityMembersInjector;
import com.zalvara.android.ui.matches.BaseFragmentInjector;
import com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector;
import com.zalvara.android.ui.matches.revamp.MatchesActivity2;
import com.zalvara.android.ui.matches.revamp.MatchesActivity2_MembersInjector;
import com.zalvara.android.ui.matches.revamp.MatchesFragment2;
import com.zalvara.android.ui.matches.revamp.MatchesFragment2_MembersInjector;
import com.zalvara.android.ui.matches.revamp.nudge.NudgeExperiments;
import com.zalvara.android.ui.number_verification.NumberVerificationScreen;
import com.zalvara.android.ui.number_verification.NumberVerificationScreenFactory;
import com.zalvara.android.ui.profile.detail.PagerShouldLoadChecker;
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao;
import com.zalvara.android.ui.profile.detail.di.ViewContactFactory;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.setting.draft.DraftSettingsViewModel;
import com.zalvara.android.ui.stoppage.PhotoUploadStoppageFragment;
import com.zalvara.android.ui.stoppage.PhotoUploadStoppageFragmentMembersInjector;
import com.zalvara.android.ui.stoppage.csat.free.CustomerSatifactionFreeFragment;
import com.zalvara.android.ui.stoppage.csat.free.CustomerSatisfactionFreeFragment_MembersInjector;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationLayerViewModel;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizeLayerActivity;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizeLayerActivity_MembersInjector;
import com.zalvara.android.ui.view_contact.ViewContactRepository;
import com.zalvara.android.ui.view_contact.ViewContactViewModel;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;

import javax.inject.Provider;

/**
 * Hand-written component that builds object graphs and fills injected members. Fields typed as
 * Provider are resolved with get() at each use site, so whether a caller receives a shared or a
 * fresh instance depends on how each Provider is built, not on this class. Helpers named new...,
 * create... or provide... build a new object on every call.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<Context> contextProvider;
    private Provider<PersistablePreferencesHelper> persistablePreferencesHelper;
    private Provider<IPreferenceHelper> preferenceHelper;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsRepoImpl> emiCardDetailsFactory;
    private Provider<com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi> locationCaptureProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicImpl> emiCardDetailsProvider;
    private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepo;
    private Provider<com.zalvara.android.di.premiumnav.api.PremiumBottomNavRepository> premiumBottomNavRepository;
    private Provider<PowerOptimisationTrackingSnowplow> powerOptimisationSnowplow;
    private Provider<PowerOptimizationLayerViewModel> powerOptimizationViewModel;
    private Provider<com.zalvara.android.ui.free2free.Free2FreeViewModel> free2FreeViewModel;
    private Provider<com.zalvara.android.di.premiumnav.PremiumNavModel> premiumNavModel;
    private Provider<IZalvaraMeetManager> zalvaraMeetManager;
    private Provider<com.zalvara.android.matchpool.options.rules.LanguageCountryRule> languageCountryRule;
    private Provider<com.zalvara.android.di.meet.manager.VoiceCallViewModel> voiceCallViewModel;
    private Provider<com.zalvara.android.di.preferences.factory.ZalvaraLiveWidgetViewModel> zalvaraLiveWidgetViewModel;
    private Provider<com.melvozo.helpers.b.f> viewModelFactory;
    private Provider<com.zalvara.android.di.matchpool.network.ContactFilterRepository> contactFilterRepository;
    private Provider<Handler> handlerProvider;
    private Provider<com.zalvara.kmm.helpers.logging.AppLogger> appLogger;
    private Provider<DailyRecommendationUseCase> dailyRecommendationUseCase;
    private Provider<com.zalvara.android.ui.relationship.connect.PremiumConnectLogic> connectPresenter;
    private Provider<IMeets.Api> meetsApi;
    private Provider<com.zalvara.android.di.matchpool.cache.ContactFilterConverter> contactFilterConverter;
    private Provider<com.zalvara.android.repo.profile.decorators.SearchDecorator> profileDecorator;
    private Provider<com.zalvara.android.ui.relationship.RelationshipManager> relationshipManager;
    private Provider<com.zalvara.kmm.registration.tracking.data.events.RegistrationTracker> registrationTracker;
    private Provider<com.zalvara.android.di.factory.ProfilePagingCache> profilePagingCache;
    private Provider<com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusRepository> paStatusRepository;
    private Provider<com.zalvara.android.ui.contextual_photo.ContextualPhotoApi> contextualPhotoApi;
    private Provider<com.zalvara.android.ui.relationship.connect.PremiumConnectViewModel> connectInteractor;
    private Provider<MeetsRepo> meetsRepo;
    private Provider<com.zalvara.android.contactfilter.repo.ContactFilterRepoImpl> contactFilterRepo;
    private Provider<com.zalvara.android.repo.profile.decorators.InboxDecorator> inboxDecorator;
    private Provider<com.zalvara.android.ui.relationship.RelationshipCallback> relationshipCallback;
    private Provider<com.zalvara.kmm.registration.tracking.data.events.RegistrationEventSender> registrationEventSender;
    private Provider<com.zalvara.android.ui.contextual_photo.ContextualPhotoRepositoryImpl> contextualPhotoRepository;
    private Provider<DraftSettingsViewModel> draftSettingsViewModel;
    private Provider<IMeets.Repo> meetsRepoInterface;
    private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel> contactFiltersViewModel;
    private Provider<com.zalvara.android.ui.contextual_photo.ContextualPhotoUseCase> contextualPhotoUseCase;
    private Provider<MeetPermissionState> meetPermissionState;
    private Provider<PreferenceUtil> preferenceUtil;
    private Provider<AppPreferenceHelper> appPreferenceHelper;
    private Provider<AppCoroutineDispatchers> coroutineDispatchers;
    private Provider<com.zalvara.android.injection.data.preferences.AllowChatApi> allowChatApi;
    private Provider<com.zalvara.android.feature.chat.data.chat_message.repository.service.SmackConnection> chatMessageService;
    private Provider<com.zalvara.android.chat.repository.ChatMessageRepository> chatMessageRepository;
    private Provider<com.zalvara.android.di.profiledetail.repository.RelationshipRequestHandler> relationshipRequestHandler;
    private Provider<com.zalvara.android.features.chat.common.prefs.PreferencesBinder> preferencesBinder;
    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel> preOtpViewModel;
    private Provider<com.zalvara.android.ui.inbox.phonebook.PhoneBookSource> phonebookHelper;
    private Provider<ICacheDataSource> cacheDataSource;
    private Provider<com.zalvara.android.chat.calllist.CallMapperImpl> callMapper;
    private Provider<ExperimentBucket> experimentBucketProvider;
    private Provider<ExperimentStore> experimentStore;
    private Provider<com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCase> cacheUseCase;
    private Provider<com.zalvara.android.di.factory.deletion.UnhideMemberImpl> unhideMember;
    private Provider<AppAttributesTrackViewModel> appAttributesTrackViewModel;
    private Provider<com.zalvara.android.repository.member.MemberRepository> memberRepository;
    private Provider<com.zalvara.android.di.experiment.ExperimentRepository> experimentRepository;
    private Provider<com.melvozo.helpers.b.a> executors;
    private Provider<com.zalvara.android.ui.matches.factories.MatchesInteractor> matchesInteractor;
    /**
     * The four modules are final and passed into the static factory helpers below, so each factory
     * runs against the module instance this component holds.
     */
    private final com.zalvara.android.experiment.ExperimentBucketResolver experimentModule;
    private final RoomModule roomModule;
    private final com.zalvara.android.ui.profile.detail.di.ProfileDetailModule profileDetailModule;
    private final AppModule appModule;

    /**
     * Fills every member the manager needs before it is used. Repository, connection service and
     * executors come from Providers; message saving, chat-code updates, unsent sync, the
     * unread-push builder and the pool are built fresh for each manager.
     */
    private ConnectionManager injectConnectionManager(ConnectionManager manager) {
        ConnectionManager_MembersInjector.injectSaveIncomingMessage(manager, saveIncomingMessage());
        ConnectionManager_MembersInjector.injectProfileUpdatesViaChatCodes(manager, profileUpdatesViaChatCodes());
        ConnectionManager_MembersInjector.injectChatMessageRepository(manager, chatMessageRepository.get());
        ConnectionManager_MembersInjector.injectXmppConnection(manager, chatMessageService.get());
        ConnectionManager_MembersInjector.injectSyncUnsentChatMessages(manager, syncUnsentChatMessages());
        ConnectionManager_MembersInjector.injectExecutors(manager, executors.get());
        ConnectionManager_MembersInjector.injectUnreadChatPushNotificationBuilder(manager, unreadChatPushNotificationBuilder());
        // The pool is injected last, after every collaborator has been set on the manager.
        ConnectionManager_MembersInjector.injectPool(manager, connectionPool());
        return manager;
    }

    private MatchPoolSelectionsFragment injectMatchPoolSelectionsFragment(MatchPoolSelectionsFragment fragment) {
        MatchPoolSelectionsFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        MatchPoolSelectionsFragment_MembersInjector.injectExperimentBucket(fragment, provideMatchesExperimentBucket());
        return fragment;
    }

    private PhoneVerifiedFragment injectPhoneVerifiedFragment(PhoneVerifiedFragment fragment) {
        PhoneVerifiedFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private ZalvaraLiveOnboardingActivity injectZalvaraLiveOnboardingActivity(ZalvaraLiveOnboardingActivity activity) {
        ZalvaraLiveOnboardingActivity_MembersInjector.injectPersistablePreferencesHelper(activity, persistablePreferencesHelper.get());
        ZalvaraLiveOnboardingActivity_MembersInjector.injectZalvaraLiveTracker(activity, createZalvaraLiveTracker());
        ZalvaraLiveOnboardingActivity_MembersInjector.injectAppPreferenceHelper(activity, appPreferenceHelper.get());
        return activity;
    }

    private PushAmplifierHandlerImpl newPushAmplifierHandler() {
        // The Provider itself is passed rather than its value, so the bucket is resolved only when
        // the handler asks for it. A later bucket value is therefore seen, not the one current at
        // construction.
        return new PushAmplifierHandlerImpl(experimentBucketProvider);
    }

    private IStringLoader newStringLoader() {
        // The context is read from its Provider on each call, so every loader is created against
        // the context current at that moment.
        return StringLoaderFactory.provideStringLoader(appModule, contextProvider.get());
    }

    /**
     * Bucket read through the preference helper. Compare with the cache, store and session
     * variants below, which reach a bucket through other sources via the same experiment module.
     */
    private ExperimentBucket provideExperimentBucketFromPrefs() {
        return ExperimentBucketFromPrefs.provideBucket(experimentModule, preferenceHelper.get());
    }

    private NotificationDao provideNotificationDao() {
        // Each call asks the Room module for a DAO against the database returned by
        // getAppDatabase().
        return RoomModule_ProvidesNotificationDaoFactory.providesNotificationDao(roomModule, getAppDatabase());
    }

    private RatingTracker newRatingTracker() {
        return new RatingTracker(executors.get(), memberRepository.get());
    }

    private InboxRepository newInboxRepository() {
        // The argument order must match the InboxRepository constructor. Photo repo,
        // profile-detail helper, view-contact helper, matches repository, tracker, search filter
        // controller and tracking manager are new objects per repository, while context,
        // executors, paging cache and preference helper come from Providers.
        return new InboxRepository(contextProvider.get(), createPhotoRepo(), createProfileDetailHelper(), executors.get(), createViewContactHelper(), profilePagingCache.get(), matchesRepository(), analyticsTracker(), appPreferenceHelper.get(), createSearchFilterController(),
                createTrackingManager());
    }

    private ContactDetailsView injectContactDetailsView(ContactDetailsView view) {
        // The view receives a presenter factory, not a presenter. The presenter is assembled later
        // by that factory from the bound collaborators.
        ContactDetailsViewMembersInjector.injectPresenter(view, newContactDetailsPresenterFactory());
        return view;
    }

    /**
     * The popup menu uses the SuggestionVisibility injector rather than one of its own, and gets
     * the same two members as the selections fragment above.
     */
    private MatchPoolSelectionsPopupMenu injectMatchPoolSelectionsPopupMenu(MatchPoolSelectionsPopupMenu menu) {
        SuggestionVisibilityMembersInjector.injectViewModelFactory(menu, viewModelFactory.get());
        SuggestionVisibilityMembersInjector.injectExperimentBucket(menu, provideMatchesExperimentBucket());
        return menu;
    }

    private PhoneVerifyGamificationFragment injectPhoneVerifyGamificationFragment(PhoneVerifyGamificationFragment fragment) {
        PhoneVerifyGamificationFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private ZalvaraLiveWidgetView injectZalvaraLiveWidgetView(ZalvaraLiveWidgetView view) {
        ZalvaraLiveWidgetViewMembersInjector.injectViewModelFactory(view, viewModelFactory.get());
        ZalvaraLiveWidgetViewMembersInjector.injectZalvaraLiveTracker(view, createZalvaraLiveTracker());
        return view;
    }

    private PhoneVerifyRepository newPhoneVerifyRepository() {
        return new PhoneVerifyRepository(createPhoneVerifyApi(), paStatusRepository.get(), newConnectedProfilesRepository(), coroutineDispatchers.get());
    }

    private ViewContactRepository provideViewContactRepository() {
        // Every call builds a new InboxRepository, and with it a new set of its helpers, before
        // wrapping it as a ViewContactRepository.
        return ViewContactFactory.provideViewContact(profileDetailModule, newInboxRepository());
    }

    private ExperimentBucket provideExperimentBucketFromCache() {
        // Same module and preference helper as the prefs variant, but a different factory, so the
        // two can return different buckets.
        return ExperimentBucketFromCache.provideBucket(experimentModule, preferenceHelper.get());
    }

    private NotificationRepository newNotificationRepository() {
        // A fresh DAO is built for every repository, so each repository has its own DAO obtained
        // from the same database.
        return new NotificationRepository(provideNotificationDao(), executors.get());
    }

    private DetailInteractor newDetailInteractor() {
        // PagerShouldLoadChecker and DetailStore are created directly here, so each interactor
        // gets its own store instead of a shared one.
        return new DetailInteractor(profileDetailActions(), coroutineDispatchers.get(), new PagerShouldLoadChecker(), new DetailStore());
    }

    private ViewContactUseCase newViewContactUseCase() {
        // Chain: use case, then view-contact repository, then a new InboxRepository. Each use case
        // therefore owns a separate inbox repository.
        return new ViewContactUseCase(provideViewContactRepository(), provideViewContactBucket(), preferenceHelper.get());
    }

    private ContextualPhotoBottomSheet injectContextualPhotoBottomSheet(ContextualPhotoBottomSheet sheet) {
        ContextualPhotoBottomSheetMembersInjector.injectViewModelFactory(sheet, viewModelFactory.get());
        // The launcher is created with new and needs no dependencies.
        ContextualPhotoBottomSheetMembersInjector.injectPhotoUploadLauncher(sheet, new ContextualPhotoLauncher());
        ContextualPhotoBottomSheetMembersInjector.injectKafkaTracker(sheet, createSnowPlowKafkaTracker());
        ContextualPhotoBottomSheetMembersInjector.injectPhotoUploadTracker(sheet, createPhotoAnalyticsTracker());
        ContextualPhotoBottomSheetMembersInjector.injectTracker(sheet, createTrackingManager());
        return sheet;
    }

    private MatchPoolSingleSelectionsDialogFragment injectMatchPoolSingleSelectionsDialogFragment(MatchPoolSingleSelectionsDialogFragment fragment) {
        MatchPoolSingleSelectionsDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private PhotoUploadStoppageFragment injectPhotoUploadStoppageFragment(PhotoUploadStoppageFragment fragment) {
        PhotoUploadStoppageFragmentMembersInjector.injectTrackerManager(fragment, createTrackingManager());
        PhotoUploadStoppageFragmentMembersInjector.injectKafkaTracker(fragment, createSnowPlowKafkaTracker());
        PhotoUploadStoppageFragmentMembersInjector.injectPhotoUploadTracker(fragment, createPhotoAnalyticsTracker());
        return fragment;
    }

    private ZalvaraMeetOptInBannerView injectZalvaraMeetOptInBannerView(ZalvaraMeetOptInBannerView view) {
        ZalvaraMeetOptInBannerViewMembersInjector.injectZalvaraMeetManager(view, zalvaraMeetManager.get());
        ZalvaraMeetOptInBannerViewMembersInjector.injectMeetPermissionState(view, meetPermissionState.get());
        ZalvaraMeetOptInBannerViewMembersInjector.injectPreferenceHelper(view, appPreferenceHelper.get());
        // The Meet manager and permission state come from Providers, while the VoIP tracker comes
        // from getMeetVoipTracker().
        ZalvaraMeetOptInBannerViewMembersInjector.injectMeetVoipTracker(view, getMeetVoipTracker());
        return view;
    }

    private ConnectedProfilesRepository newConnectedProfilesRepository() {
        // Each call builds a new HQ profile repository and new profile-detail actions for this
        // repository.
        return new ConnectedProfilesRepository(hqProfileRepository(), profileDetailActions(), executors.get());
    }

    private ScreenTimerRecorder newScreenTimerRecorder() {
        return new ScreenTimerRecorder(preferenceUtil.get(), provideDateProvider());
    }

    private ExperimentBucket provideExperimentBucketFromStore() {
        // Store-backed bucket. It uses the same store Provider as the session variant below, but a
        // different factory.
        return ExperimentBucketFromStore.provideBucket(experimentModule, experimentStore.get());
    }

    private NudgeExperiments newMatchesNudgeUseCase() {
        // Argument order is experiment, layout, timing, copy. Swapping two of them would compile,
        // because all four are buckets, but would mix up the experiments.
        return new NudgeExperiments(provideNudgeExperimentBucket(), provideNudgeLayoutBucket(), provideNudgeTimingBucket(), provideNudgeCopyBucket());
    }

    private RecentlyJoinedClicksTracker newRecentlyJoinedClicksTracker() {
        return new RecentlyJoinedClicksTracker(createSnowPlowKafkaTracker());
    }

    private ViewContactViewModel newViewContactViewModel() {
        // Each view model gets its own use case chain, down to a new InboxRepository.
        return new ViewContactViewModel(newViewContactUseCase());
    }

    private CustomerSatifactionFreeFragment injectCustomerSatisfactionFragment(CustomerSatifactionFreeFragment fragment) {
        CustomerSatisfactionFreeFragment_MembersInjector.injectExperimentBucket(fragment, provideCsatExperimentBucket());
        CustomerSatisfactionFreeFragment_MembersInjector.injectPreferenceHelper(fragment, preferenceHelper.get());
        // StopPageAPI is created directly and not shared with other consumers.
        CustomerSatisfactionFreeFragment_MembersInjector.injectStopPageAPI(fragment, new StopPageAPI());
        return fragment;
    }

    private MatchesActivity2 injectMatchesActivity2(MatchesActivity2 activity) {
        // BaseActivity members are set before MatchesActivity2 members, so base-class fields are
        // in place when subclass fields are filled.
        BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadataProvider.get());
        BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        MatchesActivity2_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        MatchesActivity2_MembersInjector.injectAppRating(activity, appRatingManager.get());
        return activity;
    }

    private PowerOptimizeLayerActivity injectPowerOptimizeLayerActivity(PowerOptimizeLayerActivity activity) {
        // The MVP base injector and the activity injector each receive a separately created
        // tracking manager.
        MvpActivityMembersInjector.injectTrackerManager(activity, createTrackingManager());
        PowerOptimizeLayerActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        PowerOptimizeLayerActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        return activity;
    }

    private ZalvaraMeetPermissionView injectZalvaraMeetPermissionView(ZalvaraMeetPermissionView view) {
        // This view gets the permission state before the manager, the reverse of the opt-in banner
        // above. The values come from the same Providers.
        ZalvaraMeetPermissionViewMembersInjector.injectMeetPermissionState(view, meetPermissionState.get());
        ZalvaraMeetPermissionViewMembersInjector.injectZalvaraMeetManager(view, zalvaraMeetManager.get());
        return view;
    }

    private ContactDetailsPresenterAssistedFactory newContactDetailsPresenterFactory() {
        // The binders, loader, state machine and option use case are passed as they are, not
        // resolved here, so the factory reads them when it creates a presenter.
        return new ContactDetailsPresenterAssistedFactory(contactDetailsBinder, stringLoaderProvider, profileCardBinder, ctaStateMachineProvider, profileOptionUseCase);
    }

    private InboxDataDao provideInboxDataDao() {
        // The invitation-data DAO is built from the same database as the notification DAO.
        return RoomModule_ProvidesInvitationDataDaoFactory.providesInvitationDataDao(roomModule, getAppDatabase());
    }

    private ExperimentBucket provideExperimentBucketFromSession() {
        // Session bucket, built from the experiment store through the user-bucket factory.
        return UserBucketProviderFactory.provideBucket(experimentModule, experimentStore.get());
    }

    // Created by its factory first, then its members are injected.
    private NumberVerificationScreen newNumberVerificationScreen() {
        NumberVerificationScreen screen = NumberVerificationScreenFactory.createScreen();
        // Members are injected into the screen the factory returned before it is handed out, so
        // callers never see it half-initialised.
        injectNumberVerification(screen);
        return screen;
    }

    private RegistrationIntentFactory newRegistrationIntentFactory() {
        // The registration session is resolved at creation, so each navigator is bound to the
        // session current when it was built.
        return RegistrationNavigatorFactory.provideNavigator(registrationModule, regSessionProvider.get());
    }

    private ViewedUnviewedBatchTracking newViewedUnviewedBatchTracking() {
        // Each fragment gets its own batch tracker over the shared preference helper.
        return new ViewedUnviewedBatchTracking(appPreferenceHelper.get());
    }

    private DRInitializationIntentService injectDRInitializationIntentService(DRInitializationIntentService service) {
        DRInitializationIntentService_MembersInjector.injectRepo(service, dailyRecommendationRepo.get());
        return service;
    }

    private MatchesFragment2 injectMatchesFragment2(MatchesFragment2 fragment) {
        // Base-fragment members are injected before MatchesFragment2's own members, in the same
        // order as the activity above.
        BaseFragmentInjector.injectEventJourneyFactory(fragment, trackingMetadataProvider.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(fragment, createZalvaraMeetTracker());
        BaseFragmentInjector.injectMeetTrackerVOIP(fragment, getMeetVoipTracker());
        MatchesFragment2_MembersInjector.injectBooleanProvider(fragment, booleanCacheStore.get());
        MatchesFragment2_MembersInjector.injectBooleanIntegerProvider(fragment, selectionBinder.get());
        MatchesFragment2_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        MatchesFragment2_MembersInjector.injectCompleteYourProfileHelper(fragment, completeYourProfileHelper());
        MatchesFragment2_MembersInjector.injectMatchesRevampHelper(fragment, createMatchesRevampHelper());
        MatchesFragment2_MembersInjector.injectProfilePagingCache(fragment, profilePagingCache.get());
        // A new ViewContactRepository is built here, and with it a new InboxRepository just for
        // this fragment.
        MatchesFragment2_MembersInjector.injectViewContactHelper(fragment, provideViewContactRepository());
        MatchesFragment2_MembersInjector.injectProfileSyncHelper(fragment, createProfileSyncHelper());
        MatchesFragment2_MembersInjector.injectExecutors(fragment, executors.get());
        MatchesFragment2_MembersInjector.injectContextualPhoto(fragment, newContextualPhotoUi());
        MatchesFragment2_MembersInjector.injectTrackingHelper(fragment, createTrackingManager());
        MatchesFragment2_MembersInjector.injectTrueViewTracking(fragment, createTrueViewTracking());
        MatchesFragment2_MembersInjector.injectViewedUnviewedBatchTracking(fragment, newViewedUnviewedBatchTracking());
        MatchesFragment2_MembersInjector.injectBannerRepo(fragment, bannerRepo.get());
        MatchesFragment2_MembersInjector.injectMainEventHandler(fragment, createMainEventHandler());
        MatchesFragment2_MembersInjector.injectProfileDetail(fragment, createProfileDetailViewModel());
        // The nudge helper is built from four freshly resolved buckets on every injection.
        MatchesFragment2_MembersInjector.injectNudgeHelper(fragment, newMatchesNudgeUseCase());
        MatchesFragment2_MembersInjector.injectCrossPlatformTracking(fragment, createCrossPlatformTracking());
        MatchesFragment2_MembersInjector.injectPreferenceHelper(fragment, preferenceHelper.get());
        MatchesFragment2_MembersInjector.injectHqProfile(fragment, createHqProfileHelper());
        return fragment;
    }

    private PremiumBottomNavContainerFragment injectPremiumBottomNavContainerFragment(PremiumBottomNavContainerFragment fragment) {
        PremiumBottomNavContainerFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        PremiumBottomNavContainerFragment_MembersInjector.injectPreferenceHelper(fragment, appPreferenceHelper.get());
        return fragment;
    }

    private ZalvaraMeetRibbonView injectZalvaraMeetRibbonView(ZalvaraMeetRibbonView view) {
        ZalvaraMeetRibbonView_MembersInjector.injectZalvaraMeetManager(view, zalvaraMeetManager.get());
        return view;
    }
}
