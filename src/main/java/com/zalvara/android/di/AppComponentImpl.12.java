package com.zalvara.android.di;

import android.app.Application;

import androidx.lifecycle.d0;
import com.melvozo.helpers.common.ToastHelper;
import com.melvozo.helpers.common.ViewModelFactory;
import com.zalvara.android.components.profile.data.cache.ProfileCacheRepository;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.db.RoomModule_ProvidesPhonebookDaoFactory;
import com.zalvara.android.data.network.soa_api.inbox.ExpiringInterestAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.experiment.AppConfig;
import com.zalvara.android.experiment.ExperimentBucketResolver;
import com.zalvara.android.experiment.UserBucketFactory;
import com.zalvara.android.experiment.UserBucketFactory18;
import com.zalvara.android.experiment.UserBucketFactory6;
import com.zalvara.android.experiment.UserBucketProviderFactory9;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel;
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ConnectionChatCodeSender;
import com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService_MembersInjector;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusRepository;
import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationFragment;
import com.zalvara.android.feature.photo_album_gamification.presentation.fragment.AlbumGamificationFragment_MembersInjector;
import com.zalvara.android.feature.push_notification.service.PushAmplifierService;
import com.zalvara.android.feature.push_notification.service.PushAmplifierService_MembersInjector;
import com.zalvara.android.features.chat.data.cache.local.dao.ChatCacheDao;
import com.zalvara.android.features.chat.domain.usecase.ChatListUseCase;
import com.zalvara.android.features.chat.domain.usecase.ChatMessageUseCase;
import com.zalvara.android.features.chat.presentation.conversation.viewmodel.ConversationViewModel;
import com.zalvara.android.features.chat.presentation.list.viewmodel.ChatListViewModel;
import com.zalvara.android.features.chat.presentation.toolbar.factory.ChatToolbarFactory;
import com.zalvara.android.features.chat.presentation.toolbar.factory.state.ChatToolbarStateFactory;
import com.zalvara.android.features.core.data.source.remote.CoreRemoteDataSource;
import com.zalvara.android.features.matches.data.source.remote.api.MatchesApi;
import com.zalvara.android.features.payment.data.source.remote.PaymentRemoteDataSource;
import com.zalvara.android.features.profile.ProfileFeatureRepository;
import com.zalvara.android.features.profile.detail.data.repository.ProfileDetailDataRepository;
import com.zalvara.android.features.request.data.repository.RequestRepository;
import com.zalvara.android.features.tracking.data.TrackingDataSource;
import com.zalvara.android.model.PhotoRequestUseCase;
import com.zalvara.android.notification.handler.InterestNotification;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.repo.profile.decorators.SearchDecorator;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.repository.analytics.AnalyticsRepository;
import com.zalvara.android.repository.profile.AppSettings;
import com.zalvara.android.photo.request.PhotoRequestRepositoryImpl;
import com.zalvara.android.repository.profile.settings.ProfileSettingsRepository;
import com.zalvara.android.tracking.events.ListingMonitoringTracker;
import com.zalvara.android.tracking.events.ScreenTracker;
import com.zalvara.android.tracking.journey.JourneyTrackerFactory;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.ui.account_deletion.repo.AccountLogoutRepository;
import com.zalvara.android.ui.achivement_splash.AchievementSplashRepositoryImpl;
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.IRemoteDataSource;
import com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialogV1_MembersInjector;
import com.zalvara.android.ui.app_rating.v2.AppRatingBottomSheetDialog;
import com.zalvara.android.ui.app_rating.v2.AppRatingBottomSheetDialogV2_MembersInjector;
import com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoLauncher;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactBottomSheet;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactBottomSheet_MembersInjector;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel;
import com.zalvara.android.ui.inbox.expiring.listing.ExpiringListInboxActivity;
import com.zalvara.android.ui.inbox.expiring.listing.ExpiringListInboxActivity_MembersInjector;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListFragmentV2;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListFragmentV2_MembersInjector;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookSource;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookSourceImpl;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookViewModel;
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao;
import com.zalvara.android.ui.inbox.received.revamp.InboxCountsUpdater;
import com.zalvara.android.ui.inbox.received.revamp.InboxTabTypeChecker;
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragment;
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragmentMembersInjector;
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiListInboxViewModel;
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2;
import com.zalvara.android.ui.inbox.received.revamp.v2.MultiInboxListingFragmentV2MembersInjector;
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.DietUseCaseRedesignImpl;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferenceIncomeViewModel;
import com.zalvara.android.ui.matches.BaseFragmentInjector;
import com.zalvara.android.ui.matches.factories.MatchesInteractor;
import com.zalvara.android.ui.matches.more.MoreMatchViewModel;
import com.zalvara.android.ui.matches.more.delegates.ContextualDelegateMembersInjector;
import com.zalvara.android.ui.matches.more.delegates.MoreMatchesDelegate;
import com.zalvara.android.ui.matches.more.delegates.ProfileTypeMapper;
import com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector;
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment;
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment_MembersInjector;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesAdapterHolder_MembersInjector;
import com.zalvara.android.ui.matches.revamp.adapters.holders.MatchesAdapterHolder;
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.ZalvaraCaresApiStateManager;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentRepository;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicImpl;
import com.zalvara.android.ui.payment.pp2_modes.paytm.PaymentOrderRepository;
import com.zalvara.android.ui.payment.pptracking.LoadTimeTracker;
import com.zalvara.android.ui.photo.PhotoAnalyticsTracker;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsDrCardView2;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsDrCardView2_MembersInjector;
import com.zalvara.android.ui.profile.detail.injection.setters.FilteredOutCommunicationMembersInjector;
import com.zalvara.android.ui.profile.detail.injection.setters.PartnerPreferenceWithDetailsViewHolder;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase2;
import com.zalvara.android.ui.profile.photo_album.AlbumActivity2;
import com.zalvara.android.ui.profile.photo_album.AlbumActivity2_MembersInjector;
import com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity;
import com.zalvara.android.ui.search.more_matches.MoreMatchesToggleActivity_MembersInjector;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionUseCase;
import com.zalvara.android.ui.setting.auto_subscription.state.AutoSubscriptionViewModel;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationTrackingRepo;
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment2;
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment2_MembersInjector;
import com.zalvara.android.ui.view_contact.ViewContactViewModel;

import javax.inject.Provider;
import retrofit2.Retrofit;

/*
 * Provider fields, helper builders and member injectors for the inbox, chat,
 * matches, profile and payment screens.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Two preference providers are kept side by side: this one hands out the IPreferenceHelper
     * interface, and appPreferenceHelper hands out the concrete AppPreferenceHelper. Each injector
     * asks for one type or the other, so they cannot be swapped.
     */
    private Provider<IPreferenceHelper> preferenceHelper;
    private Provider<MultiListInboxViewModel> multiListInboxViewModel;
    private Provider<LocationCaptureApi> locationCaptureApi;
    private Provider<CardDetailsLogicImpl> cardDetailsLogic;
    private Provider<PowerOptimizationTrackingRepo> powerOptimizationTrackingRepoImpl;
    private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepo;
    private Provider<ProfileListCountRepo> countsRepo;
    private Provider<DietUseCaseRedesignImpl> dietUseCaseRedesign;
    private Provider<MatchesApi> matchesApi;
    private Provider<Application> application;
    private Provider<TrackingDataSource> trackingDataSource;
    private Provider<AchievementSplashRepositoryImpl> achievementSplashRepository;
    private Provider<ChatCacheDao> chatCacheDao;
    private Provider<PartnerPreferenceIncomeViewModel> partnerPreferenceIncomeViewModel;
    private Provider<ViewModelFactory> viewModelFactory;
    private Provider<AppSettings> appSettings;
    private Provider<PaStatusRepository> phoneVerifyRepo;
    private Provider<ProfileCacheRepository> profileCacheRepository;
    private Provider<JourneyResolver> trackingMetadata;
    /**
     * Three providers share the ExperimentBucket type: experimentBucket, featureExperimentBucket
     * and rolloutExperimentBucket. Only the field name tells them apart, so use the field named
     * for the bucket a screen expects.
     */
    private Provider<ExperimentBucket> experimentBucket;
    private Provider<PreferenceUtil> preferenceUtil;
    /**
     * booleanLiveData and dismissBinder have the same generic type. They are told apart only by
     * name, and MoreMatchesToggleActivity takes both in a fixed pairing.
     */
    private Provider<d0<Boolean>> booleanLiveData;
    private Provider<ProfileChatListItemViewModel> profileChatListItemViewModel;
    private Provider<ChatListViewModel> chatListViewModel;
    private Provider<AppPreferenceHelper> appPreferenceHelper;
    private Provider<ChatListUseCase> chatListUseCase;
    private Provider<ProfileTypeMapper> profileTypeMapper;
    private Provider<ChatMessageUseCase> chatMessageUseCase;
    private Provider<d0<Boolean>> dismissBinder;
    private Provider<ZalvaraMeetApi> zalvaraMeetApi;
    private Provider<MoreMatchViewModel> matchesMoreBinder;
    private Provider<RequestRepository> requestRepository;
    private Provider<ProfileSettingsRepository> profileSettingsRepository;
    private Provider<ViewContactViewModel> viewContactViewModel;
    private Provider<PhoneBookViewModel> phoneBookViewModel;
    private Provider<ExperimentBucket> featureExperimentBucket;
    private Provider<AutoSubscriptionUseCase> autoSubscriptionUseCase;
    private Provider<PreOtpViewModel> preOtpViewModel;
    private Provider<ConversationViewModel> conversationViewModel;
    private Provider<CTAStateMachine> ctaStateMachine;
    private Provider<PhoneBookSource> phoneBookSource;
    private Provider<PaymentRemoteDataSource> paymentRemoteDataSource;
    private Provider<AutoSubscriptionViewModel> autoSubscriptionViewModel;
    private Provider<IRemoteDataSource> remoteDataSource;
    private Provider<ChatToolbarFactory> chatToolbarFactory;
    private Provider<Retrofit> retrofitClient;
    private Provider<PhoneBookSourceImpl> phoneBookSourceImpl;
    private Provider<AccountLogoutRepository> accountLogoutRepository;
    private Provider<ExpiringInterestAPI> expiringInterestApi;
    private Provider<LookupDao> lookupDao;
    private Provider<ChatToolbarStateFactory> chatToolbarStateFactory;
    private Provider<ZalvaraCaresApiStateManager> zalvaraCaresApiStateManager;
    private Provider<ICacheDataSource> cacheDataSource;
    private Provider<PaymentOrderRepository> paymentOrderRepository;
    private Provider<AppConfig> appConfig;
    private Provider<CoreRemoteDataSource> coreRemoteDataSource;
    private Provider<EmiPaymentRepository> emiPaymentRepository;
    private Provider<ExperimentBucket> rolloutExperimentBucket;
    private Provider<AnalyticsRepository> analyticsRepo;
    private Provider<ProfileFeatureRepository> profileFeatureRepository;
    private Provider<ProfileDetailDataRepository> profileDetailDataRepository;
    private Provider<ToastHelper> toastHelper;
    private Provider<MatchesInteractor> matchesInteractor;
    /**
     * Both modules are final and fixed for the component's lifetime. Every bucket helper and the
     * phonebook DAO read them on each call rather than caching the result.
     */
    private final ExperimentBucketResolver appModule;
    private final RoomModule roomModule;

    /**
     * Builds a new InterestNotification on every call. It gets a fresh notification repository,
     * but preferenceUtil is shared through its provider.
     */
    private InterestNotification createDeviceHelper() {
        return new InterestNotification(preferenceUtil.get(), newNotificationRepository());
    }

    /**
     * Each provideExperimentBucket* helper passes the same appModule and AppConfig to a different
     * factory class. The factory alone decides which experiment the bucket belongs to, so
     * replacing one helper with another silently moves a screen into a different experiment.
     */
    private ExperimentBucket provideExperimentBucketA2() {
        return UserBucketFactory.provideBucket(appModule, appConfig.get());
    }

    /**
     * The DAO comes from the app database on each call. The room module supplies the method, and
     * the component supplies the database.
     */
    private PhonebookDao providePhonebookDao() {
        return RoomModule_ProvidesPhonebookDaoFactory.providesPhonebookDao(roomModule, getAppDatabase());
    }

    private ScreenTracker createTrackingHelper2() {
        return new ScreenTracker(toastHelper.get(), analyticsRepo.get());
    }

    /**
     * Base-activity members are set first, then the members declared on AlbumActivity2, so
     * superclass fields are in place before subclass ones. The instance is returned so the caller
     * can chain on it.
     */
    private AlbumActivity2 injectAlbumActivity22(AlbumActivity2 instance) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        // relationshipPresenter, newContextualPhotoUi and createFilteredOutCommunicationPresenter
        // are method calls, not provider lookups. Each injection may get its own object rather
        // than one shared with other screens.
        AlbumActivity2_MembersInjector.injectRelationshipActionHandler(instance, relationshipPresenter());
        AlbumActivity2_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
        AlbumActivity2_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        AlbumActivity2_MembersInjector.injectContextualPhotoHandler(instance, newContextualPhotoUi());
        AlbumActivity2_MembersInjector.injectFilteredOutCommunicator(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    /**
     * Fragment base members (journey factory and the two meet trackers) go in before the
     * fragment's own fields. This matches the order used by every fragment injector in this class.
     */
    private ExpiringInboxListFragmentV2 injectExpiringInboxListFragment2(ExpiringInboxListFragmentV2 instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        ExpiringInboxListFragmentV2_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        ExpiringInboxListFragmentV2_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
        ExpiringInboxListFragmentV2_MembersInjector.injectProjectTracking(instance, createProjectTracking());
        ExpiringInboxListFragmentV2_MembersInjector.injectExpiringInterestCase(instance, createExpiringInterestCase());
        // This fragment takes the interface-typed preference helper, unlike the activity
        // injectors, which use appPreferenceHelper.
        ExpiringInboxListFragmentV2_MembersInjector.injectPreferenceHelper(instance, preferenceHelper.get());
        return instance;
    }

    /**
     * The presenter is handed over as the Provider itself, not as a single instance. The delegate
     * calls get() whenever it needs a MoreMatchViewModel, so it is created lazily and may be
     * created more than once depending on the binding's scope. Passing matchesMoreBinder.get()
     * here instead would fix one instance at injection time.
     */
    private MoreMatchesDelegate injectMoreMatchesDelegate(MoreMatchesDelegate instance) {
        ContextualDelegateMembersInjector.setPresenterProvider(instance, matchesMoreBinder);
        ContextualDelegateMembersInjector.setContextualPhoto(instance, newContextualPhotoUi());
        ContextualDelegateMembersInjector.setDelegateHelper(instance, profileTypeMapper.get());
        ContextualDelegateMembersInjector.setTracking(instance, createTrackingCallbackHelper());
        return instance;
    }

    /**
     * Only member injectors are used here, with no base class. The card view receives its
     * experiment bucket from provideBucketS, which is separate from the numbered bucket helpers in
     * this class.
     */
    private ProfileDetailsDrCardView2 injectProfileDetailsCard(ProfileDetailsDrCardView2 instance) {
        ProfileDetailsDrCardView2_MembersInjector.injectCardDelegate(instance, createProfileCardPresenter22());
        ProfileDetailsDrCardView2_MembersInjector.injectTracker(instance, createProfileDetailHelper());
        ProfileDetailsDrCardView2_MembersInjector.injectExperimentBucket(instance, provideBucketS());
        ProfileDetailsDrCardView2_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        ProfileDetailsDrCardView2_MembersInjector.injectRelationshipHelper(instance, relationshipPresenter());
        ProfileDetailsDrCardView2_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
        return instance;
    }

    private ViewContactDialogFragment2 injectViewContactDialog2(ViewContactDialogFragment2 instance) {
        ViewContactDialogFragment2_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        ViewContactDialogFragment2_MembersInjector.injectTrackingHelper(instance, createTrackingManager());
        return instance;
    }

    /**
     * Builds an ErrorLabelRepository from a profile-details API and the error-label DAO. Each call
     * yields a new repository, and createProfileDetailHelper2 builds one inline.
     */
    private ErrorLabelRepository createViewContactHelper() {
        return new ErrorLabelRepository(createProfileDetailsApi(), provideErrorLabelMappingDao());
    }

    /**
     * Argument order follows the ItsAMatchUseCase2 constructor. Two arguments come from providers,
     * and the rest, including the coroutine scope, come from helper calls made on each creation.
     */
    private ItsAMatchUseCase2 createItsAMatchPresenter() {
        return new ItsAMatchUseCase2(preferenceHelper.get(), provideDateProvider(), resolveMembershipTag(), provideExperimentBucketA(), preferenceUtil.get(), createProfileDetailActions(), provideCoroutineScope());
    }

    private ExperimentBucket provideExperimentBucketB() {
        return UserBucketFactory6.provideBucket(appModule, appConfig.get());
    }

    /**
     * Creates a new photo-request repository on each call, along with its own ErrorLabelRepository
     * from createViewContactHelper.
     */
    private PhotoRequestRepositoryImpl createProfileDetailHelper2() {
        return new PhotoRequestRepositoryImpl(providePhotoStatusDao(), createRequestApi(), toastHelper.get(), preferenceHelper.get(), createViewContactHelper(), appSettings.get(), provideProfileDetailDao());
    }

    private InboxCountsUpdater createCountsHelper() {
        return new InboxCountsUpdater(countsRepo.get());
    }

    /**
     * ContextualPhotoLauncher is built directly with new and no dependencies. Each fragment
     * instance gets its own launcher.
     */
    private AlbumGamificationFragment injectAlbumGamificationFragment(AlbumGamificationFragment instance) {
        AlbumGamificationFragment_MembersInjector.injectContextualPhoto(instance, new ContextualPhotoLauncher());
        // The photo helper's bucket comes from provideExperimentBucketB, that is, the
        // UserBucketFactory6 path.
        AlbumGamificationFragment_MembersInjector.injectPhotoHelper(instance, createPhotoViewModel());
        AlbumGamificationFragment_MembersInjector.injectSnowPlowTracker(instance, createSnowPlowKafkaTracker());
        AlbumGamificationFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
    }

    /**
     * Same base-activity order as the other activities. The expiring-interest use case is created
     * per injection, not shared.
     */
    private ExpiringListInboxActivity injectExpiringListInboxActivity2(ExpiringListInboxActivity instance) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        ExpiringListInboxActivity_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
        ExpiringListInboxActivity_MembersInjector.injectProjectTracking(instance, createProjectTracking());
        ExpiringListInboxActivity_MembersInjector.injectExpiringInterestCase(instance, createExpiringInterestCase());
        return instance;
    }

    /**
     * Toggle and status live data come from two distinct providers of the same type. Swapping them
     * would cross the toggle and status signals. The view model slot receives AppSettings, not a
     * factory-built view model.
     */
    private MoreMatchesToggleActivity injectMoreMatchesToggleActivity2(MoreMatchesToggleActivity instance) {
        BaseActivity_MembersInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseActivity_MembersInjector.injectRepository(instance, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackerManager(instance, createTrackingManager());
        MoreMatchesToggleActivity_MembersInjector.injectToggleLiveData(instance, dismissBinder.get());
        MoreMatchesToggleActivity_MembersInjector.injectStatusLiveData(instance, booleanLiveData.get());
        MoreMatchesToggleActivity_MembersInjector.injectViewModel(instance, appSettings.get());
        MoreMatchesToggleActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
    }

    /**
     * The adapter is created per injection through createMatchesAdapter, so each container
     * fragment holds its own adapter. The bucket comes from provideBucketB.
     */
    private ProfileListContainerFragment injectProfileListContainerFragment(ProfileListContainerFragment instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        ProfileListContainerFragment_MembersInjector.injectAdapter(instance, createMatchesAdapter());
        ProfileListContainerFragment_MembersInjector.injectPhoneVerifyUseCase(instance, phoneVerifyRepo.get());
        ProfileListContainerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        ProfileListContainerFragment_MembersInjector.injectExperimentBucket(instance, provideBucketB());
        return instance;
    }

    /**
     * Only the filtered-out communication members are set for this view holder, using the
     * interface-typed preference helper.
     */
    private PartnerPreferenceWithDetailsViewHolder injectProfileDetailTabs(PartnerPreferenceWithDetailsViewHolder instance) {
        FilteredOutCommunicationMembersInjector.injectCommunicationFilter(instance, createFilteredOutCommunicationPresenter());
        FilteredOutCommunicationMembersInjector.injectPreferenceHelper(instance, preferenceHelper.get());
        return instance;
    }

    /**
     * Creates a new JourneyTrackerFactory around the shared journey resolver on each call.
     */
    private JourneyTrackerFactory createTrackingCallbackHelper() {
        return new JourneyTrackerFactory(trackingMetadata.get());
    }

    private ListingMonitoringTracker createTrackingHelperTwo() {
        return new ListingMonitoringTracker(toastHelper.get(), appSettings.get());
    }

    private ExperimentBucket provideExperimentBucketC() {
        return UserBucketFactory18.provideBucket(appModule, appConfig.get());
    }

    private PhotoRequestUseCase createPhotoRequestUseCase() {
        return new PhotoRequestUseCase(createPhotoRequestApi(), toastHelper.get());
    }

    private SearchDecorator createProfileRepoDecorator() {
        return new SearchDecorator(provideProfileDetailDao(), createProfileDetailActions());
    }

    /**
     * The v2 dialog is imported by simple name. The v1 dialog in injectAppRatingV1 has the same
     * simple name, so it has to be written fully qualified.
     */
    private AppRatingBottomSheetDialog injectAppRatingV2(AppRatingBottomSheetDialog instance) {
        AppRatingBottomSheetDialogV2_MembersInjector.injectPresenter(instance, createAppRatingV2Presenter());
        return instance;
    }

    /**
     * The FOC view-contact sheets are injected identically here and in injectFocConnectUpdated. A
     * change to one usually needs the same change in the other.
     */
    private FOCViewContactBottomSheet injectFocViewContact(FOCViewContactBottomSheet instance) {
        FOCViewContactBottomSheet_MembersInjector.injectPreferenceHelper(instance, preferenceHelper.get());
        FOCViewContactBottomSheet_MembersInjector.injectProfileDetailRepo(instance, createInboxHelper());
        FOCViewContactBottomSheet_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    /**
     * InboxTabTypeChecker is constructed directly with no arguments. Every other collaborator here
     * comes from a helper or provider, and most are rebuilt on each injection.
     */
    private MultiInboxListingFragment injectMultiInboxListingFragment(MultiInboxListingFragment instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        MultiInboxListingFragmentMembersInjector.injectProfileDetailRouter(instance, createProfileDetailViewModel());
        MultiInboxListingFragmentMembersInjector.injectReceivedFiltersTracking(instance, createInboxReceivedFiltersTracking());
        MultiInboxListingFragmentMembersInjector.injectQrOpenCloseTracking(instance, createInboxQROpenCloseTracking());
        MultiInboxListingFragmentMembersInjector.injectSwitcher(instance, createSwitcherListingUseCase());
        MultiInboxListingFragmentMembersInjector.injectInboxSource(instance, new InboxTabTypeChecker());
        MultiInboxListingFragmentMembersInjector.injectTracking(instance, createTrackingManager());
        MultiInboxListingFragmentMembersInjector.injectContextualPhoto(instance, newContextualPhotoUi());
        MultiInboxListingFragmentMembersInjector.injectPresenter(instance, createInboxCardViewModel());
        MultiInboxListingFragmentMembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
        MultiInboxListingFragmentMembersInjector.injectInboxHelper(instance, newReceivedRevampPresenter());
        MultiInboxListingFragmentMembersInjector.injectDataLoader(instance, createInboxRepo());
        return instance;
    }

    /**
     * The notification helper and tracker are built fresh for each service instance.
     */
    private PushAmplifierService injectPushAmplifierService(PushAmplifierService instance) {
        PushAmplifierService_MembersInjector.injectNotificationHelper(instance, createPushNotificationRepository());
        PushAmplifierService_MembersInjector.injectTracker(instance, createPushAmplifierTracker());
        return instance;
    }

    /**
     * The only member is AppSettings, read from its provider at injection time.
     */
    private MatchesAdapterHolder injectMatchesAdapterHolder(MatchesAdapterHolder instance) {
        MatchesAdapterHolder_MembersInjector.injectAppSettings(instance, appSettings.get());
        return instance;
    }

    /**
     * The API is assembled from the Retrofit client, the header map and the interface-typed
     * preference helper. A new wrapper is created on each call.
     */
    private ExpiringInterestAPI createExpiringInterestApi() {
        return new ExpiringInterestAPI(retrofit.get(), headersMap, preferenceHelper.get());
    }

    /**
     * Builds a LoadTimeTracker with its own Kafka tracker and payment-plans tracking each time.
     * Only the preference helper is shared.
     */
    private LoadTimeTracker createPaymentTracking2() {
        return new LoadTimeTracker(createSnowPlowKafkaTracker(), appPreferenceHelper.get(), createPaymentPlansTracking());
    }

    /**
     * This helper uses the provider-style factory UserBucketProviderFactory9. The other bucket
     * helpers call UserBucketFactory variants.
     */
    private ExperimentBucket provideExperimentBucketD() {
        return UserBucketProviderFactory9.provideBucket(appModule, appConfig.get());
    }

    private PhotoAnalyticsTracker createPhotoViewModel() {
        return new PhotoAnalyticsTracker(preferenceHelper.get(), provideExperimentBucketB());
    }

    /**
     * The chat-code sender depends only on the interface-typed preference helper.
     */
    private ConnectionChatCodeSender createSendChatCodeUseCase() {
        return new ConnectionChatCodeSender(preferenceHelper.get());
    }

    /**
     * Fully qualified to avoid a clash with the imported v2 AppRatingBottomSheetDialog. It gets
     * the v1 presenter.
     */
    private com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialog injectAppRatingV1(com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialog instance) {
        AppRatingBottomSheetDialogV1_MembersInjector.injectPresenter(instance, createAppRatingV1Presenter());
        return instance;
    }

    private FOCViewContactConnectUpdatedCommBottomSheet injectFocConnectUpdated(FOCViewContactConnectUpdatedCommBottomSheet instance) {
        FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector.injectPreferenceHelper(instance, preferenceHelper.get());
        FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector.injectProfileDetailRepo(instance, createInboxHelper());
        FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
        return instance;
    }

    /**
     * The first block repeats injectMultiInboxListingFragment call for call, using the v1 member
     * injector because V2 shares those members. Only the last two calls are specific to V2. Keep
     * the shared block in step with the v1 method.
     */
    private MultiInboxListingFragmentV2 injectMultiInboxListingV2(MultiInboxListingFragmentV2 instance) {
        BaseFragmentInjector.injectEventJourneyFactory(instance, trackingMetadata.get());
        BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
        BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
        MultiInboxListingFragmentMembersInjector.injectProfileDetailRouter(instance, createProfileDetailViewModel());
        MultiInboxListingFragmentMembersInjector.injectReceivedFiltersTracking(instance, createInboxReceivedFiltersTracking());
        MultiInboxListingFragmentMembersInjector.injectQrOpenCloseTracking(instance, createInboxQROpenCloseTracking());
        MultiInboxListingFragmentMembersInjector.injectSwitcher(instance, createSwitcherListingUseCase());
        MultiInboxListingFragmentMembersInjector.injectInboxSource(instance, new InboxTabTypeChecker());
        MultiInboxListingFragmentMembersInjector.injectTracking(instance, createTrackingManager());
        MultiInboxListingFragmentMembersInjector.injectContextualPhoto(instance, newContextualPhotoUi());
        MultiInboxListingFragmentMembersInjector.injectPresenter(instance, createInboxCardViewModel());
        MultiInboxListingFragmentMembersInjector.injectPreferenceHelper(instance, appPreferenceHelper.get());
        MultiInboxListingFragmentMembersInjector.injectInboxHelper(instance, newReceivedRevampPresenter());
        MultiInboxListingFragmentMembersInjector.injectDataLoader(instance, createInboxRepo());
        MultiInboxListingFragmentV2MembersInjector.injectTrackingHelper(instance, createMeetSettingsController());
        MultiInboxListingFragmentV2MembersInjector.injectKibanaTracking(instance, inboxFilterAndSortKibanaTracking());
        return instance;
    }

    /**
     * The tracker is read from eventBinder's provider at injection time, so the service holds
     * whatever instance that provider returned then.
     */
    private PushNotificationTrackingService injectPushNotificationTracking(PushNotificationTrackingService instance) {
        PushNotificationTrackingService_MembersInjector.injectTracker(instance, eventBinder.get());
        return instance;
    }
}
