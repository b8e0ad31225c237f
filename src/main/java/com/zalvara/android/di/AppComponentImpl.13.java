package com.zalvara.android.di;

import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter;
import com.zalvara.android.data.preference.PremiumMessageProvider;
import com.zalvara.android.experiment.ExperimentBucketResolver;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.experiment.HomeExperimentBucketFactory;
import com.zalvara.android.experiment.InboxExperimentBucketFactory;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity;
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.AdvancedSearchRepoImp;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource;
import com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver;
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver_MembersInjector;
import com.zalvara.android.ui.chat.meet.receivers.VoxLoginElseWhereReceiver;
import com.zalvara.android.ui.chat.meet.receivers.VoxLoginElseWhereReceiver_MembersInjector;
import com.zalvara.android.ui.chat.meet.receivers.VoxMissedCallReceiver;
import com.zalvara.android.ui.chat.meet.receivers.VoxMissedCallReceiver_MembersInjector;
import com.zalvara.android.ui.chat.meet_tab.PremiumPitchLauncher;
import com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel;
import com.zalvara.android.ui.family_detail.FamilyDetailActivity;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet;
import com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet;
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity;
import com.zalvara.android.ui.horoscope.AstroDetailFragment;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestProfileDetailUseCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestRepo;
import com.zalvara.android.ui.inbox.expiring.ExpiringTagUseCase;
import com.zalvara.android.ui.inbox.expiring.IExpiringInterestRepo;
import com.zalvara.android.ui.inbox.expiring.LocalAutoConnectUsecase;
import com.zalvara.android.ui.login.NewLoginActivity;
import com.zalvara.android.ui.photo.MyPhotosActivity;
import com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragment;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.rate_us.RateusRateBarFragment;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;
import com.zalvara.android.ui.rog.idproof.ROGFailedSelfieVerificationFragment;
import com.zalvara.android.ui.rog.multiple_profile.ROGMultiplePrflOptnFragment;
import com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragment;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionSettingsActivity;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationTrackingRepo;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingClient;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.m0;

import retrofit2.Retrofit;

/*
 * Generated dependency-injection component: creates helpers and injects members into
 * activities, fragments, receivers and views.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Each Provider field is read with get() at injection time. Whether repeated get() calls
     * return one shared instance depends on how the provider was bound, not on this class.
     */
    private Provider<IPreferenceHelper> preferenceHelper;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel> emiPlansViewModel;

    private Provider<com.zalvara.android.modules.engagement.data.remote.api.EngagementApi> engagementApi;

    private Provider<com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi> locationCaptureApi;

    private Provider<com.zalvara.android.feature.location_capture.repository.LocationCaptureRepositoryImpl> locationCaptureRepository;

    private Provider<Retrofit> retrofit;

    private Provider<com.zalvara.android.ui.app_rating.AppRatingHelper> appRatingHelper;

    private Provider<com.zalvara.android.service.tracking.TrackingScheduler> trackingScheduler;

    private Provider<PowerOptimizationTrackingRepo> powerOptimizationTrackingRepo;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.PlaceOrderViewModel> placeOrderViewModel;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogic> cardDetailsLogic;

    private Provider<com.zalvara.android.modules.session.domain.SessionRepository> sessionRepository;

    private Provider<ExperimentBucket> dashboardBucket;

    private Provider<IZalvaraMeetManager> zalvaraMeetManager;

    private Provider<com.zalvara.android.modules.session.data.local.cache.SessionCache> sessionCache;

    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationPresenter> numberVerificationPresenter;

    private Provider<ExperimentBucket> chatBucket;

    private Provider<com.melvozo.helpers.viewmodel.ViewModelFactory> viewModelFactory;

    private Provider<com.zalvara.android.ui.relationship.connect.ConnectPresenter> connectPresenter;

    private Provider<com.zalvara.android.store.prefs.AppSettings> appSettings;

    private Provider<com.zalvara.android.contactfilter.repo.ContactFilterRepoImpl> connectionStore;

    private Provider<Map<String, String>> headersMap;

    private Provider<KafkaTrackingClient> kafkaTrackingClient;

    private Provider<MeetPermissionState> meetPermissionState;

    private Provider<com.zalvara.android.tracking.metadata.JourneyResolver> trackingMetadata;

    private Provider<KafkaTrackingRepo> kafkaTrackingRepo;

    private Provider<PreferenceUtil> preferenceUtil;

    private Provider<AppPreferenceHelper> appPreferenceHelper;

    private Provider<ExperimentBucket> paymentBucket;

    private Provider<com.zalvara.android.notifications.NotificationDispatcher> notificationDispatcher;

    private Provider<com.zalvara.android.modules.profile.data.remote.ProfileRemoteSource> profileRemoteSource;

    private Provider<com.zalvara.android.ui.matches.more.delegates.ProfileTypeMapper> profileTypeMapper;

    private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayConfigSource> payToStayConfigSource;

    private Provider<com.zalvara.android.modules.payment.data.remote.PaymentRemoteSource> paymentRemoteSource;

    private Provider<com.zalvara.android.store.prefs.rx.RxPreference> numberOfLikesPref;

    private Provider<ExperimentBucket> onboardingBucket;

    private Provider<com.zalvara.android.ui.inbox.phonebook.PhonebookPresenter> phonebookPresenter;

    private Provider<ICacheDataSource> cacheDataSource;

    private Provider<ExperimentBucket> notificationBucket;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmViewModel> paytmViewModel;

    private Provider<com.zalvara.android.ui.account_deletion.gallery.MediaStoreGalleryRepository> mediaStoreGalleryRepository;

    private Provider<ExpiringInterestRepo> expiringInterestRepo;

    private Provider<AdvancedSearchRepoImp> advancedSearchRepoImp;

    private Provider<com.zalvara.android.modules.profile.data.mapper.ProfileMapper> profileMapper;

    private Provider<com.zalvara.android.ui.payment.pptracking.s.ProductSwipeTracker> productSwipeTracker;

    private Provider<ExperimentBucket> photoBucket;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmLogicImpl> paytmLogic;

    private Provider<com.zalvara.android.ui.account_deletion.gallery.GalleryRepository> galleryRepository;

    private Provider<IExpiringInterestRepo> expiringInterestRepoInterface;

    private Provider<com.zalvara.android.core.search.data.AdvancedSearchRepo> advancedSearchRepo;

    private Provider<com.zalvara.android.modules.profile.data.repository.ProfileRepositoryImpl> profileRepository;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.cartrepo.CartSubmitRepository> cartSubmitRepository;

    private Provider<com.zalvara.android.store.cache.CacheRepository> cacheRepository;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.PaytmRepo> paytmRepo;

    private Provider<m0> coroutineScope;

    private Provider<LocalAutoConnectUsecase> localAutoConnectUseCase;

    private Provider<com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaViewModel> searchByCriteriaViewModel;

    private Provider<ExperimentBucket> meetBucket;

    private Provider<ExperimentStore> appConfig;

    private Provider<com.zalvara.android.modules.discovery.data.local.dao.DiscoveryDao> discoveryDao;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsApi> emiDetailsApi;

    private Provider<com.zalvara.android.ui.payment.pp2_modes.emi.EmiDetailsRepository> emiDetailsRepository;

    private Provider<com.zalvara.android.modules.inbox.data.remote.api.InboxApi> inboxApi;

    private Provider<com.zalvara.android.ui.matches.factories.MatchesInteractor> matchesInteractor;

    private Provider<com.zalvara.android.modules.preference.data.remote.api.PreferenceApi> preferenceApi;

    /**
     * Final, so it is fixed for the component's lifetime. It is passed to every experiment bucket
     * factory below.
     */
    private final ExperimentBucketResolver appModule;

    /**
     * Final; handed to ProfileCardFactory when premium match cards are built.
     */
    private final AppModule componentModule;

    /**
     * Fills the fields inherited from BaseActivity first, then the ones VoiceCallActivity declares
     * itself. Keep that order when adding members so the base-class setup is never overwritten by
     * a subclass injector. The same instance is returned so callers can chain it.
     */
    private VoiceCallActivity injectVoiceCallActivity(VoiceCallActivity activity) {
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadata.get());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity_MembersInjector.injectChatHelper(activity, getRetrofitTertiaryHelper());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity_MembersInjector.injectZalvaraMeetManager(activity, zalvaraMeetManager.get());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity_MembersInjector.injectPermissionState(activity, meetPermissionState.get());
        com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity_MembersInjector.injectSavedStateViewModelFactory(activity, createSavedStateViewModelFactory());
        return activity;
    }

    /**
     * Entry point for configuring and creating the component.
     */
    public static Builder builder() {
        return new Builder();
    }

    private ExpiringInterestCase createExpiringInterestCase() {
        // A new ExpiringInterestCase is made per call, so every ExpiringTagUseCase built by
        // createExpiringTagUseCase gets its own case and presenter.
        return new ExpiringInterestCase(provideExpiringInterestBucket(), newReceivedRevampPresenter());
    }

    private com.zalvara.android.ui.matches.more.MoreMatchesDelegate createMoreMatchesDelegate() {
        return new com.zalvara.android.ui.matches.more.MoreMatchesDelegate(genderEnum());
    }

    private ExperimentBucket provideHomeExperimentBucket() {
        // The bucket is resolved again on every call from the current appConfig.get() value, so it
        // reflects whatever the ExperimentStore holds at that moment rather than a value cached
        // here.
        return HomeExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private com.zalvara.android.ui.matches.premium.card.PremiumMatchCardPresenter createPremiumMatchCardPresenter() {
        // The card helper is created inline, so each presenter gets its own
        // PremiumMatchCardHelper.
        return new com.zalvara.android.ui.matches.premium.card.PremiumMatchCardPresenter(profileDetailActions(), newStringLoader(), ProfileCardFactory.provideProfileCard(componentModule),
                new com.zalvara.android.ui.matches.premium.card.PremiumMatchCardHelper(), preferenceHelper.get());
    }

    private SendSMSAPI createSendSmsApi() {
        // Passes the headersMap provider itself rather than a resolved map. The map is therefore
        // fetched each time SendSMSAPI calls get(), not once when the API object is built.
        return new SendSMSAPI(retrofit.get(), headersMap);
    }

    private AstroDetailFragment injectAstroDetailFragment(AstroDetailFragment fragment) {
        // A new AstroDetailMapper is constructed for every fragment injected.
        com.zalvara.android.ui.horoscope.AstroDetailFragment_MembersInjector.injectAstroDetailMapper(fragment, new com.zalvara.android.ui.horoscope.AstroDetailMapper());
        com.zalvara.android.ui.horoscope.AstroDetailFragment_MembersInjector.injectHoroscopeFragmentFactory(fragment, horoscopeFragmentFactory());
        com.zalvara.android.ui.horoscope.AstroDetailFragment_MembersInjector.injectPreferenceHelper(fragment, preferenceHelper.get());
        com.zalvara.android.ui.horoscope.AstroDetailFragment_MembersInjector.injectProfileDetailActions(fragment, profileDetailActions());
        com.zalvara.android.ui.horoscope.AstroDetailFragment_MembersInjector.injectNotificationDispatcher(fragment, notificationDispatcher.get());
        return fragment;
    }

    private FOCViewContactUpdatedCommBottomSheet injectFOCViewContactUpdatedCommBottomSheet(FOCViewContactUpdatedCommBottomSheet sheet) {
        com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet_MembersInjector.injectPreferenceHelper(sheet, preferenceHelper.get());
        com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet_MembersInjector.injectInboxHelper(sheet, createInboxHelper());
        com.zalvara.android.ui.filtered_out_communication.FOCViewContactUpdatedCommBottomSheet_MembersInjector.injectFilteredOutCommunicationPresenter(sheet, createFilteredOutCommunicationPresenter());
        return sheet;
    }

    /**
     * Seven members are injected. The tracker, repository and presenter are created anew for each
     * model, while the other members come from providers.
     */
    private MultiMoreMatchesModel injectMultiMoreMatchesModel(MultiMoreMatchesModel model) {
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectMoreMatchesTracker(model, createMoreMatchesTracker());
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectAppRatingHelper(model, appRatingHelper.get());
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectMatchesRepository(model, createMatchesRepository());
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectProfileDetailActions(model, profileDetailActions());
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectAppPreferenceHelper(model, appPreferenceHelper.get());
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectMoreMatchesPresenter(model, createMoreMatchesPresenter());
        com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel_MembersInjector.injectProfileTypeMapper(model, profileTypeMapper.get());
        return model;
    }

    private ROGFailedSelfieVerificationFragment injectROGFailedSelfieVerificationFragment(ROGFailedSelfieVerificationFragment fragment) {
        com.zalvara.android.ui.rog.idproof.ROGFailedSelfieVerificationFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private VoxIncomingCallReceiver injectVoxIncomingCallReceiver(VoxIncomingCallReceiver receiver) {
        VoxIncomingCallReceiver_MembersInjector.injectZalvaraMeetManager(receiver, zalvaraMeetManager.get());
        return receiver;
    }

    private com.zalvara.android.notification.handler.AcceptsNotification createInterestDataSource() {
        return new com.zalvara.android.notification.handler.AcceptsNotification(preferenceUtil.get(), newNotificationRepository());
    }

    private ExpiringInterestProfileDetailUseCase createExpiringInterestProfileDetailUseCase() {
        return new ExpiringInterestProfileDetailUseCase(provideExpiringInterestRepo());
    }

    private com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi createLocationCaptureApi() {
        // Like the SMS API, this receives the headersMap provider rather than a resolved map.
        return new com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi(retrofit.get(), appPreferenceHelper.get(), headersMap);
    }

    private ExperimentBucket provideInboxExperimentBucket() {
        // Same per-call resolution as the home bucket, using the inbox factory.
        return InboxExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private PremiumMessagePreferenceWriter createPremiumMessagePreferenceWriter() {
        return new PremiumMessagePreferenceWriter(preferenceHelper.get());
    }

    private Set<com.melvozo.notificationcreator.NotificationCreator<?>> createNotificationCreators() {
        // Uses Guava's ImmutableSet.of overload that takes six elements plus varargs. The empty
        // trailing array means the set holds exactly these six creators. Creators that are equal
        // collapse into one entry, and a null creator makes of() throw instead of building the
        // set.
        return com.google.common.collect.ImmutableSet.of(createSettingsProvider(), createDeviceHelper(), createPhotoUploadPresenter(), createInterestDataSource(), createPay2StayNotifier(), createInterestLocalSource(),
                new com.melvozo.notificationcreator.NotificationCreator[0]);
    }

    private com.zalvara.android.ui.profile.detail.views.sections.ProfileDetailComponent injectProfileDetailComponent(com.zalvara.android.ui.profile.detail.views.sections.ProfileDetailComponent component) {
        com.zalvara.android.ui.profile.detail.views.sections.ProfileDetailComponent_MembersInjector.injectPreferenceHelper(component, preferenceHelper.get());
        return component;
    }

    private FOCWriteMessageBottomSheet injectFOCWriteMessageBottomSheet(FOCWriteMessageBottomSheet sheet) {
        com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet_MembersInjector.injectPreferenceHelper(sheet, preferenceHelper.get());
        com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet_MembersInjector.injectInboxHelper(sheet, createInboxHelper());
        com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet_MembersInjector.injectFilteredOutCommunicationPresenter(sheet, createFilteredOutCommunicationPresenter());
        return sheet;
    }

    private MyPhotosActivity injectMyPhotosActivity(MyPhotosActivity activity) {
        // The BaseMvpActivity member is set before the MyPhotosActivity members, following the
        // base-first order.
        com.zalvara.android.ui.base.mvp.BaseMvpActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        com.zalvara.android.ui.photo.MyPhotosActivity_MembersInjector.injectKafkaTracker(activity, createSnowPlowKafkaTracker());
        com.zalvara.android.ui.photo.MyPhotosActivity_MembersInjector.injectPhotoViewModel(activity, createPhotoViewModel());
        return activity;
    }

    private ROGMultiplePrflOptnFragment injectROGMultiplePrflOptnFragment(ROGMultiplePrflOptnFragment fragment) {
        com.zalvara.android.ui.rog.multiple_profile.ROGMultiplePrflOptnFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private VoxLoginElseWhereReceiver injectVoxLoginElseWhereReceiver(VoxLoginElseWhereReceiver receiver) {
        VoxLoginElseWhereReceiver_MembersInjector.injectZalvaraMeetManager(receiver, zalvaraMeetManager.get());
        return receiver;
    }

    private com.zalvara.android.di.tracking.ProfileDeleteTracker createProfileDeleteTracker() {
        // A new CacheStore is created per tracker, so separate ProfileDeleteTracker instances do
        // not share one store through this method.
        return new com.zalvara.android.di.tracking.ProfileDeleteTracker(new com.zalvara.android.di.tracking.CacheStore(), snowPlowTracker(), createSnowPlowRealtimeTracker());
    }

    private ExpiringInterestRepo createExpiringInterestRepo() {
        // Builds a fresh repository on every call, including fresh inbox helper, request API and
        // location tracker instances. Two callers of this method never share one
        // ExpiringInterestRepo through it.
        return new ExpiringInterestRepo(createInboxHelper(), createRequestApi(), appPreferenceHelper.get(), provideExpiringInterestApi(), appSettings.get(), createServiceLocationTracker(), provideCoroutineScope());
    }

    private com.zalvara.android.feature.location_capture.repository.LocationCaptureRepositoryImpl createLocationCaptureRepository() {
        return new com.zalvara.android.feature.location_capture.repository.LocationCaptureRepositoryImpl(createLocationCaptureApi(), preferenceHelper.get());
    }

    private ExperimentBucket provideSearchExperimentBucket() {
        // Same per-call resolution, using the search factory.
        return com.zalvara.android.experiment.SearchExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private PremiumMessageProvider createPremiumMessageProvider() {
        return new PremiumMessageProvider(preferenceHelper.get());
    }

    private Set<com.zalvara.android.repo.profile.decorators.ProfileDecorator> createRepoDecorators() {
        // Three decorators in a fixed set; ImmutableSet keeps insertion order when iterated. A
        // null decorator makes of() throw.
        return com.google.common.collect.ImmutableSet.of(createProfileRepoDecorator(), createProfileDecorator(), createAcceptRequestUseCase());
    }

    private AudioVideoAvailabilityDialogFragment injectAudioVideoAvailabilityDialogFragment(AudioVideoAvailabilityDialogFragment fragment) {
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private FacebookPhotoListFragment injectFacebookPhotoListFragment(FacebookPhotoListFragment fragment) {
        // Mirrors MyPhotosActivity injection. Each call builds its own tracking manager, Kafka
        // tracker and photo view model.
        com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragment_MembersInjector.injectTrackerManager(fragment, createTrackingManager());
        com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragment_MembersInjector.injectKafkaTracker(fragment, createSnowPlowKafkaTracker());
        com.zalvara.android.ui.photo.facebook.FacebookPhotoListFragment_MembersInjector.injectPhotoViewModel(fragment, createPhotoViewModel());
        return fragment;
    }

    private com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView injectEmiPaymentView(com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView view) {
        com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentView_MembersInjector.injectViewModelFactory(view, viewModelFactory.get());
        return view;
    }

    private ROGProfileScreeningFragment injectROGProfileScreeningFragment(ROGProfileScreeningFragment fragment) {
        com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private VoxMissedCallReceiver injectVoxMissedCallReceiver(VoxMissedCallReceiver receiver) {
        VoxMissedCallReceiver_MembersInjector.injectZalvaraMeetManager(receiver, zalvaraMeetManager.get());
        return receiver;
    }

    private com.zalvara.android.ui.profile.card.ProfileCardPresenter createProfileCardPresenter() {
        // A new MoreProfileCardViewModel is passed on every call, so presenters never share one
        // through this method.
        return com.zalvara.android.ui.profile.detail.module.ProfileCardModuleFactory.create(profileDetailModule, new com.zalvara.android.ui.profile.card.MoreProfileCardViewModel());
    }

    private ExpiringTagUseCase createExpiringTagUseCase() {
        return new ExpiringTagUseCase(createExpiringInterestCase());
    }

    private com.zalvara.android.ui.login.AuthRepository createAuthRepository() {
        return new com.zalvara.android.ui.login.AuthRepository(retrofit.get(), authHeaders, deviceInfo);
    }

    private ExperimentBucket provideProfileExperimentBucket() {
        // Same per-call resolution, using the profile factory.
        return com.zalvara.android.experiment.ProfileExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private PremiumPitchLauncher createPremiumPitchLauncher() {
        // Each launcher gets a freshly resolved PremiumPitchType.
        return new PremiumPitchLauncher(createPremiumPitchType());
    }

    private Set<com.evvitix.helpers.reset.Resettable> createResettables() {
        // Six leading elements plus the seven in the varargs array give thirteen Resettables. Each
        // store is taken from its provider at the moment the set is built. Guava's of() drops
        // equal entries and throws on a null element, so a provider returning null fails the whole
        // set.
        return com.google.common.collect.ImmutableSet.of(userSessionStore.get(), chatStore.get(), inboxCountStore.get(), appSettings.get(), profileStore.get(), matchesStore.get(),
                new com.evvitix.helpers.reset.Resettable[]{appConfig.get(), premiumUpgradeHelperProvider.get(), zalvaraMeetManager.get(), meetCallStore.get(), paymentStore.get(), notificationStore.get(),
                searchStore.get()});
    }

    private AudioVideoPreferencesDialogFragment injectAudioVideoPreferencesDialogFragment(AudioVideoPreferencesDialogFragment fragment) {
        com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        return fragment;
    }

    private FamilyDetailActivity injectFamilyDetailActivity(FamilyDetailActivity activity) {
        // Base-class members are injected first, then FamilyDetailActivity's own profile detail
        // actions.
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadata.get());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        com.zalvara.android.ui.family_detail.FamilyDetailActivity_MembersInjector.injectProfileDetailActions(activity, profileDetailActions());
        return activity;
    }

    private NewLoginActivity injectNewLoginActivity(NewLoginActivity activity) {
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        // Login preferences, lifecycle helper and OTP repository come from providers. The auth
        // repository is constructed fresh for each activity.
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectLoginPreferences(activity, loginPreferences.get());
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectAppLifecycleHelper(activity, appLifecycleHelper.get());
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectAuthRepository(activity, createAuthRepository());
        com.zalvara.android.ui.login.NewLoginActivity_MembersInjector.injectOtpRepository(activity, otpRepository.get());
        return activity;
    }

    private RateusRateBarFragment injectRateusRateBarFragment(RateusRateBarFragment fragment) {
        com.zalvara.android.ui.rate_us.RateusRateBarFragment_MembersInjector.injectTrackerManager(fragment, createTrackingManager());
        return fragment;
    }

    private WidgetAvatar injectWidgetAvatar(WidgetAvatar avatar) {
        com.zalvara.android.ui.bulk_interest.ui.listing.widgets.WidgetAvatar_MembersInjector.injectPreferenceHelper(avatar, preferenceHelper.get());
        return avatar;
    }

    private com.zalvara.android.modules.interest.data.InterestRepository createInterestRepository() {
        // Built fresh on every call from the preference helper and the interest sources.
        return new com.zalvara.android.modules.interest.data.InterestRepository(appPreferenceHelper.get(), provideInterestRemoteSource(), provideInterestLocalStore());
    }

    private com.zalvara.android.service.tracking.TrackingSender createTrackingSender() {
        return new com.zalvara.android.service.tracking.TrackingSender(preferenceHelper.get(), apiHelper());
    }

    private com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.LookupDao createLookupDao() {
        return com.zalvara.android.core.matchpool.di.MatchPoolModule.provideLookupDao(matchPoolModule, provideLookupDatabase());
    }

    private ExperimentBucket provideMatchesExperimentBucket() {
        // Same per-call resolution, using the matches factory.
        return com.zalvara.android.experiment.MatchesExperimentBucketFactory.provideBucket(appModule, appConfig.get());
    }

    private PremiumPitchType createPremiumPitchType() {
        // Combines the premium pitch bucket with the current upgrade helper from its provider on
        // every call.
        return com.zalvara.android.ui.matches.upgrade_to_premium.PremiumPitchTypeFactory.provide(upgradeModule, providePremiumPitchBucket(), premiumUpgradeHelperProvider.get());
    }

    private com.zalvara.android.notification.handler.ZalvaraNotificationCreator createInterestLocalSource() {
        return new com.zalvara.android.notification.handler.ZalvaraNotificationCreator(preferenceUtil.get());
    }

    private AutoSubscriptionSettingsActivity injectAutoSubscriptionSettingsActivity(AutoSubscriptionSettingsActivity activity) {
        // Base-class members are injected first, then this activity's view model factory.
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectEventJourneyFactory(activity, trackingMetadata.get());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectRepository(activity, newNotificationRepository());
        com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTrackerManager(activity, createTrackingManager());
        com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionSettingsActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        return activity;
    }

    private ForgotPasswordOtpActivity injectForgotPasswordOtpActivity(ForgotPasswordOtpActivity activity) {
        com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory.get());
        return activity;
    }

    private NewNotificationBroadcastReceiver injectNewNotificationBroadcastReceiver(NewNotificationBroadcastReceiver receiver) {
        // The notification repository is built per call; the handler and preference helper come
        // from providers.
        com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver_MembersInjector.injectNotificationRepository(receiver, newNotificationRepository());
        com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver_MembersInjector.injectNotificationHandler(receiver, notificationHandler.get());
        com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver_MembersInjector.injectPreferenceHelper(receiver, preferenceHelper.get());
        return receiver;
    }
}
