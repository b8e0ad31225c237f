package com.zalvara.android.di;

import android.content.Context;

import androidx.lifecycle.d0;
import com.zalvara.android.common.coroutines.CoroutineLauncher;
import com.zalvara.android.common.data.event.live.LiveEventData;
import com.zalvara.android.matchpool.di.MatchPoolDatabaseModule;
import com.zalvara.android.common.matchpool.di.MatchPoolModule;
import com.zalvara.android.chat.repository.ChatMessageRepository;
import com.zalvara.android.core.chat.domain.usecase.item.ChatItemUseCase;
import com.zalvara.android.core.content.data.repository.impl.ContentRepositoryImpl;
import com.zalvara.android.core.content.data.source.remote.api.ContentApi;
import com.zalvara.android.core.home.data.source.remote.HomeRemoteSource;
import com.zalvara.android.core.journey.data.JourneyRepository;
import com.zalvara.android.di.meet.call.MeetCallStore;
import com.zalvara.android.di.meet.session.VoipBannerRepository;
import com.zalvara.android.di.meet.session.VoipBannerRepositoryImpl;
import com.zalvara.android.data.network.soa_api.inbox.IExpiringInterestAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PrefSaverOld;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor;
import com.zalvara.android.network.service.ApiService;
import com.zalvara.android.di.factory.ImagePrefetcher;
import com.zalvara.android.di.factory.ProfileDetailRepo;
import com.zalvara.android.domain.profiles.ProfileTypeDao;
import com.zalvara.android.di.factory.interest.ProfileListRepositoryImpl;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.experiment.ConfigBucketFactory;
import com.zalvara.android.experiment.ExperimentBucketResolver;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.experiment.PreferenceBucketFactory;
import com.zalvara.android.experiment.UserBucketFactory;
import com.zalvara.android.factory.AppFactory;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel;
import com.zalvara.android.feature.chat.presentation.recent_my_matches_carousel.view.RecentMyMatchesCarouselView;
import com.zalvara.android.feature.hq_profile.HQProfileTracker;
import com.zalvara.android.feature.hq_profile.data.remote.HqProfileApi;
import com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi;
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment;
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragmentMembersInjector;
import com.zalvara.android.feature.payment.presentation.order_summary_bottom_sheet_dialog.fragment.OrderSummaryBottomSheetDialogFragment;
import com.zalvara.android.feature.payment.presentation.ptp_screen.fragment.PTPScreenFragment;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusRepository;
import com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment.BottomNavAboutLapsedContentFragment;
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment_MembersInjector;
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment;
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferral;
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity;
import com.zalvara.android.feature.registration.presentation.registration_page1_1.activity.RegistrationPage1Activity_MembersInjector;
import com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment;
import com.zalvara.android.feature.registration.presentation.registration_page1_1.fragment.RegistrationPage1_1Fragment_MembersInjector;
import com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment;
import com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment_MembersInjector;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_meet_settings_bottomsheet.fragment.ZalvaraMeetSettingsBottomSheetFragment;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.service.fcm.NewNotificationBroadcastReceiver;
import com.zalvara.android.service.fcm.NotificationPushWrapper;
import com.zalvara.android.service.fcm.NotificationPushWrapper_MembersInjector;
import com.zalvara.android.service.tracking.TrackingEventSender;
import com.zalvara.android.tracking.MostPreferredTracking;
import com.zalvara.android.tracking.AppCtaTracker;
import com.zalvara.android.tracking.events.MatchesMBTracker;
import com.zalvara.android.tracking.metadata.EventJourneyFactory;
import com.zalvara.android.ui.achivement_splash.AchievementSplashActivity;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource;
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaFragment;
import com.zalvara.android.ui.bulk_interest.domain.BulkInterestTrigger;
import com.zalvara.android.ui.bulk_interest.ui.listing.profileitem.BulkProfileItemViewHolder;
import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager;
import com.zalvara.android.ui.chat.meet.repo.ZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet_tab.MeetLogsApi;
import com.zalvara.android.ui.filtered_out_communication.FOCWriteMessageBottomSheet;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel;
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileHomeFragment;
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileHomeFragmentInjector;
import com.zalvara.android.ui.inbox.base.actions.ExperimentBucketSetter;
import com.zalvara.android.ui.inbox.base.actions.InboxBaseComponent;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookSource;
import com.zalvara.android.ui.inbox.received.revamp.InboxItemsBuilder;
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileFilter;
import com.zalvara.android.ui.inbox.received.revamp.ScreenTimerRecorder;
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment;
import com.zalvara.android.ui.inbox.received.revamp.v1.MultiInboxListingFragment;
import com.zalvara.android.ui.login.LoginInteractor;
import com.zalvara.android.ui.main.pay2stay.PayToStayRegStoppageFrag;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolLookupDao;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolScreensDao;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.source.MatchPoolDataSource;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.ContactFiltersViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.contactfilter.PartnerPreferenceIncomeViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivity;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolIncomeSelectionFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolSingleSelectionViewModel;
import com.zalvara.android.ui.matches.BaseFragmentInjector;
import com.zalvara.android.ui.matches.factories.MatchesInteractor;
import com.zalvara.android.ui.matches.more.MoreMatchesFragment;
import com.zalvara.android.ui.matches.more.RvGatingPolicy;
import com.zalvara.android.ui.matches.revamp.MatchesActivity2;
import com.zalvara.android.ui.matches.revamp.MatchesRevampHelper;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesAdapter;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesHolder;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileAdapter;
import com.zalvara.android.ui.notification.NotificationsFragment;
import com.zalvara.android.ui.notification.NotificationsFragmentInjector;
import com.zalvara.android.ui.number_verification.NewNumberVerificationActivity;
import com.zalvara.android.ui.number_verification.NumberVerificationPresenter;
import com.zalvara.android.ui.on_boarding.OnBoardingActivity;
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity;
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.UpgradePlansDelegate;
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesActivity;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentRepository;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepository;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationLogic;
import com.zalvara.android.ui.payment.pp2_modes.upi.BottomSheetInstalledUPIApps;
import com.zalvara.android.ui.payment.pp2_modes.wallet.WalletModeView;
import com.zalvara.android.ui.payment.pp2_modes.wallet.WalletPaymentRepository;
import com.zalvara.android.ui.photo.gallery.GalleryPhotoListFragment;
import com.zalvara.android.ui.photo.gallery.GalleryPhotoListMembersInjector;
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2;
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2MembersInjector;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.ui.profile.detail.sections.preferences.PreferencesSectionView;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2;
import com.zalvara.android.ui.rog.multiple_profile.RogMultipleProfileDelegate;
import com.zalvara.android.ui.search.more_matches.MoreMatchesViewModel;
import com.zalvara.android.ui.setting.draft.DraftListFragment;
import com.zalvara.android.ui.setting.draft.EditDraftFragment;
import com.zalvara.android.ui.stoppage.csat.free.CustomerSatifactionFreeFragment;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.kmm.guest.data.repository.impl.GuestRepository;
import com.zalvara.kmm.registration.cache.MotherTongueStore;
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileUseCase;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/** Dagger application component: binding providers and members-injection helpers. */
public final class AppComponentImpl implements AppComponent {
  /**
   * Each Provider field yields a dependency on demand. Every get() call goes back to the provider,
   * so whether two callers share one instance depends on how that provider is bound, not on this
   * class.
   */
  private Provider<Context> context;
  private Provider<IPreferenceHelper> preferenceHelper;
  private Provider<TrackingEventSender> trackingEventSender;
  private Provider<InboxProfileFilter> inboxProfileFilter;
  private Provider<LocationCaptureApi> locationCaptureApi;
  private Provider<Retrofit> retrofit;
  private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepo;
  private Provider<ProfileListCountRepo> countsRepo;
  private Provider<MostPreferredTracking> mostPreferredTracking;
  private Provider<JourneyRepository> journeyRepository;
  private Provider<MeetEventTracker> meetEventTracker;
  private Provider<NumberVerificationPresenter> numberVerificationPresenter;
  private Provider<PaymentVerificationLogic> paymentVerificationLogic;
  private Provider<ChatDataDao> chatDataDao;
  private Provider<GuestRepository> guestRepository;
  private Provider<ContactFiltersViewModel> contactFiltersViewModel;
  private Provider<com.melvozo.helpers.b.f> viewModelFactory;
  private Provider<RegisterProfileUseCase> registerProfileUseCase;
  private Provider<MeetLogsApi> meetLogsApi;
  private Provider<ProfileTypeDao> profileTypeDao;
  private Provider<PaStatusRepository> paStatusRepository;
  private Provider<PartnerPreferenceIncomeViewModel> partnerPreferenceIncomeViewModel;
  private Provider<Map<String, String>> headersMap;
  private Provider<RogMultipleProfileDelegate> rogMultipleProfileDelegate;
  private Provider<LiveEventData<Boolean>> booleanCacheStore;
  private Provider<EventJourneyFactory> eventJourneyFactory;
  private Provider<PreferenceUtil> preferenceUtil;
  private Provider<d0<Boolean>> booleanLiveData;
  private Provider<MatchPoolSingleSelectionViewModel> matchPoolSingleSelectionViewModel;
  private Provider<ProfileChatListItemViewModel> profileChatListItemViewModel;
  private Provider<String> deviceId;
  private Provider<ChatItemUseCase> chatItemUseCase;
  private Provider<AppPreferenceHelper> appPreferenceHelper;
  private Provider<AppCoroutineDispatchers> coroutineDispatchers;
  private Provider<ChatMessageRepository> chatMessageRepository;
  private Provider<ImagePrefetcher> imagePrefetcher;
  private Provider<ProfilePagingCache> profilePagingCache;
  private Provider<BulkInterestTrigger> bulkInterestTrigger;
  private Provider<PrefSaverOld> prefSaver;
  private Provider<PreOtpViewModel> preOtpViewModel;
  private Provider<PhoneBookSource> phoneBookSource;
  private Provider<IExpiringInterestAPI> expiringInterestApi;
  private Provider<ICacheDataSource> cacheDataSource;
  private Provider<WalletPaymentRepository> walletPaymentRepository;
  private Provider<AppFactory> appFactory;
  private Provider<ExperimentStore> experimentStore;
  private Provider<ApiService> apiService;
  private Provider<EmiPaymentRepository> emiPaymentRepository;
  private Provider<MoreMatchesViewModel> moreMatchesViewModel;
  private Provider<HqProfileApi> hqProfileApi;
  private Provider<InboxItemsBuilder> inboxItemsBuilder;
  private Provider<MatchPoolLookupDao> matchPoolLookupDao;
  private Provider<HomeRemoteSource> homeRemoteSource;
  private Provider<ContentRepositoryImpl> contentRepository;
  private Provider<MotherTongueStore> motherTongueStore;
  private Provider<LoginInteractor> loginInteractor;
  private Provider<EmiPlansRepository> emiPlansRepository;
  private Provider<ScreenTimerRecorder> screenTimerRecorder;
  private Provider<MatchPoolDataSource> matchPoolDataSource;
  private Provider<MatchesInteractor> matchesInteractor;
  private Provider<MeetCallStore> meetCallStore;
  private Provider<ContentApi> contentApi;
  /**
   * The two module fields are final and used directly rather than through a Provider. The bucket
   * factories and the screens-DAO provider take them as their first argument.
   */
  private final ExperimentBucketResolver experimentModule;
  private final MatchPoolDatabaseModule matchPoolDatabaseModule;

  /**
   * Builds a fresh DAO lookup on every call from the match pool database module. Callers that need
   * the same DAO twice should hold on to the result.
   */
  private MatchPoolScreensDao provideMatchPoolScreensDao() {
    return MatchPoolModule.provideScreensDao(matchPoolDatabaseModule, matchPoolDatabase());
  }

  /**
   * This bucket is resolved from the experiment store, as is the user bucket. The preference
   * bucket below reads the preference helper instead.
   */
  private ExperimentBucket getConfigExperimentBucket() {
    return ConfigBucketFactory.provideBucket(experimentModule, experimentStore.get());
  }

  /**
   * Makes a new repository on every call. Most arguments are resolved now, but headersMap and
   * deviceId are passed as Providers. The repository therefore reads the current headers and
   * device id whenever it asks, not the values held at construction.
   */
  private ProfileListRepositoryImpl createProfileListRepository() {
    // createRvGatingPolicy() is called here and again in the profile detail injector. Each call
    // makes its own RvGatingPolicy, so the two never share one.
    return new ProfileListRepositoryImpl(retrofit.get(), headersMap, booleanCacheStore.get(), profileListService(),
        deviceId, trackerManager(), preferenceUtil.get(), profileTypeDao.get(), mostPreferredTracking.get(),
        matchesExperimentBucket(), getConfigExperimentBucket(), createRvGatingPolicy(), matchRepository(),
        expiringInterestUseCase());
  }

  /**
   * Makes a new ZalvaraMeetRepo per call. The two preference objects come from their providers;
   * zalvaraMeetApi() is resolved at call time.
   */
  private ZalvaraMeetRepo createZalvaraMeetRepo() {
    return new ZalvaraMeetRepo(appPreferenceHelper.get(), zalvaraMeetApi(), prefSaver.get());
  }

  /**
   * Fills the fields of an already-built fragment and returns the same instance. The three
   * BaseFragmentInjector calls set fields declared on the shared base fragment type. The rest set
   * fields of BaseProfileDetailFragment2. All fields are assigned before the method returns, so
   * the fragment must not read them earlier.
   */
  private BaseProfileDetailFragment2 injectBaseProfileDetailFragment2(BaseProfileDetailFragment2 fragment) {
    BaseFragmentInjector.injectEventJourneyFactory(fragment, eventJourneyFactory.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(fragment, zalvaraMeetTracker());
    BaseFragmentInjector.injectMeetTrackerVOIP(fragment, voipMeetTracker());
    BaseProfileDetailFragment2MembersInjector.injectTracker(fragment, profileDetailTracker());
    BaseProfileDetailFragment2MembersInjector.injectRelationshipHelper(fragment, relationshipHelper());
    BaseProfileDetailFragment2MembersInjector.injectPreferenceHelper(fragment, appPreferenceHelper.get());
    BaseProfileDetailFragment2MembersInjector.injectExperimentBucket(fragment, profileDetailExperimentBucket());
    // The matches-more helper slot receives a brand-new RvGatingPolicy on every injection.
    BaseProfileDetailFragment2MembersInjector.injectMatchesMoreHelper(fragment, createRvGatingPolicy());
    BaseProfileDetailFragment2MembersInjector.injectPhoneVerifyUseCase(fragment, paStatusRepository.get());
    BaseProfileDetailFragment2MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    // The filtered-out-communication presenter is built at injection time, so each injected
    // fragment gets whatever filteredOutCommunicationPresenter() returns for that call.
    BaseProfileDetailFragment2MembersInjector.injectFilteredOutCommunication(fragment,
        filteredOutCommunicationPresenter());
    return fragment;
  }

  /**
   * Injects the analytics tracker, the Kafka tracker and the photo view model into the gallery
   * fragment, then returns the same fragment.
   */
  private GalleryPhotoListFragment injectGalleryPhotoListFragment(GalleryPhotoListFragment fragment) {
    GalleryPhotoListMembersInjector.injectAnalyticsTracker(fragment, trackerManager());
    GalleryPhotoListMembersInjector.injectSnowPlowKafkaTracker(fragment, snowPlowKafkaTracker());
    GalleryPhotoListMembersInjector.injectPhotoViewModel(fragment, photoViewModel());
    return fragment;
  }

  /**
   * The presenter slot receives a ProfileDetailsIntentHandler. A new handler is created for every
   * injection, bound to the context from the context provider.
   */
  private NotificationCenterFragment injectNotificationCenterFragment(NotificationCenterFragment fragment) {
    NotificationCenterFragmentMembersInjector.injectPresenter(fragment, createProfileDetailsIntentHandler());
    NotificationCenterFragmentMembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  /**
   * Sets the registration use case and guest repository on the activity. Both come from providers,
   * so the activity gets whatever instances those bindings hand out.
   */
  private RegistrationPage1Activity injectRegistrationPage1Activity(RegistrationPage1Activity activity) {
    RegistrationPage1Activity_MembersInjector.injectRegisterProfileUseCase(activity, registerProfileUseCase.get());
    RegistrationPage1Activity_MembersInjector.injectGuestHelper(activity, guestRepository.get());
    return activity;
  }

  /**
   * New helper per call, combining the revamp repository with the preference helper from its
   * provider.
   */
  private MatchesRevampHelper createMatchesRevampHelper() {
    return new MatchesRevampHelper(matchesRevampRepository(), preferenceHelper.get());
  }

  /**
   * New launcher per call. The dispatchers come from the dispatcher provider, so launchers may
   * share them even though the launchers differ.
   */
  private CoroutineLauncher createCoroutineLauncher() {
    return new CoroutineLauncher(appFactory.get(), coroutineDispatchers.get());
  }

  /**
   * Pairs the match pool DAO with the screens DAO. The screens DAO is created again on each call
   * through provideMatchPoolScreensDao().
   */
  private MatchPoolDataSource createMatchPoolDataSource() {
    return new MatchPoolDataSource(matchPoolDao(), provideMatchPoolScreensDao());
  }

  /**
   * The preference bucket is resolved from the preference helper, unlike the config and user
   * buckets, which read the experiment store.
   */
  private ExperimentBucket getPreferenceExperimentBucket() {
    return PreferenceBucketFactory.provideBucket(experimentModule, preferenceHelper.get());
  }

  /**
   * Builds a new repository with all collaborators resolved at this moment. Helpers built by
   * create*() methods, such as the data source, view-contact helper and onboarding view model, are
   * new for every repository.
   */
  private ProfileDetailRepo createProfileDetailRepo() {
    return new ProfileDetailRepo(analyticsRepo.get(), preferenceHelper.get(), provideProfileDetailDao(),
        providePhonebookDao(), profileTypeDao.get(), provideProfileTypeDetailDao(), createProfileDetailDataSource(),
        booleanLiveData.get(), countsRepo.get(), preferenceUtil.get(), createViewContactHelper(), newInboxDataDao(),
        chatDataDao.get(), chatMessageRepository.get(), mostPreferredTracking.get(), imagePrefetcher.get(),
        provideMeetsDao(), createOnBoardingViewModel(), bulkInterestTrigger.get(), userHelper(),
        newMatchesNudgeUseCase(), booleanCacheStore.get(), userBucketSelection.get());
  }

  /**
   * A new implementation is created on each call. getVoipBannerRepository() therefore does not
   * hand out a shared instance.
   */
  private VoipBannerRepositoryImpl createVoipBannerRepository() {
    return new VoipBannerRepositoryImpl(context.get(), appPreferenceHelper.get(), persistablePreferencesHelper.get(),
        meetingSettingsRepo.get());
  }

  /**
   * The lapsed and about-lapsed fragments receive the same four dependencies through the shared
   * base-class injector. Each injection constructs its own GetPremiumBottomNavPaymentReferral.
   */
  private BottomNavAboutLapsedContentFragment injectBottomNavAboutLapsedContentFragment(
      BottomNavAboutLapsedContentFragment fragment) {
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectTracker(fragment, premiumBottomNavTracker());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectPaymentReferral(fragment,
        new GetPremiumBottomNavPaymentReferral());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectPreferenceHelper(fragment, appPreferenceHelper.get());
    return fragment;
  }

  private HideDeleteProfileHomeFragment injectHideDeleteProfileHomeFragment(HideDeleteProfileHomeFragment fragment) {
    HideDeleteProfileHomeFragmentInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    return fragment;
  }

  /**
   * Only the notification creator is injected here. The wrapper is returned so callers can chain.
   */
  private NotificationPushWrapper injectNotificationPushWrapper(NotificationPushWrapper wrapper) {
    NotificationPushWrapper_MembersInjector.injectNotificationCreator(wrapper, notificationCreator());
    return wrapper;
  }

  /**
   * The registration provider is passed as a Provider, not resolved. The fragment decides when to
   * obtain an instance, and may obtain more than one.
   */
  private RegistrationPage1_1Fragment injectRegistrationPage1_1Fragment(RegistrationPage1_1Fragment fragment) {
    RegistrationPage1_1Fragment_MembersInjector.injectRegistrationProvider(fragment, registrationPage1_1Provider);
    return fragment;
  }

  /**
   * New tracker per call over the shared analytics repo and event tracker providers.
   */
  private AppCtaTracker createAppCtaTracker() {
    return new AppCtaTracker(analyticsRepo.get(), eventTracker.get());
  }

  private HQProfileTracker createHqProfileTracker() {
    return new HQProfileTracker(preferenceHelper.get(), snowPlowKafkaTracker());
  }

  /**
   * Unlike AppCtaTracker, this tracker also takes the matches experiment bucket, which is resolved
   * when the tracker is created.
   */
  private MatchesMBTracker createMatchesMBTracker() {
    return new MatchesMBTracker(analyticsRepo.get(), eventTracker.get(), matchesMbExperimentBucket());
  }

  /**
   * Uses the same experiment store as the config bucket but a different factory, so the two
   * buckets may differ.
   */
  private ExperimentBucket getUserExperimentBucket() {
    return UserBucketFactory.provideBucket(experimentModule, experimentStore.get());
  }

  /**
   * Needs only a context. A new handler is made each time it is requested.
   */
  private ProfileDetailsIntentHandler createProfileDetailsIntentHandler() {
    return new ProfileDetailsIntentHandler(context.get());
  }

  /**
   * Wraps the shared rvGatingConfig. The policy object is new per call, but every policy reads the
   * same config.
   */
  private RvGatingPolicy createRvGatingPolicy() {
    return new RvGatingPolicy(rvGatingConfig);
  }

  private BottomNavLapsedContentFragment injectBottomNavLapsedContentFragment(BottomNavLapsedContentFragment fragment) {
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectTracker(fragment, premiumBottomNavTracker());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectPaymentReferral(fragment,
        new GetPremiumBottomNavPaymentReferral());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory.get());
    BasePremiumBottomNavContentChildFragment_MembersInjector.injectPreferenceHelper(fragment, appPreferenceHelper.get());
    return fragment;
  }

  /**
   * The bucket is set through ExperimentBucketSetter rather than a members injector, and is
   * resolved anew for each component.
   */
  private InboxBaseComponent injectInboxBaseComponent(InboxBaseComponent component) {
    ExperimentBucketSetter.setBucket(component, inboxExperimentBucket());
    return component;
  }

  /**
   * Sets the same three base fields as the profile detail fragment, then the intent provider,
   * which is a new ProfileDetailsIntentHandler per injection.
   */
  private NotificationsFragment injectNotificationsFragment(NotificationsFragment fragment) {
    BaseFragmentInjector.injectEventJourneyFactory(fragment, eventJourneyFactory.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(fragment, zalvaraMeetTracker());
    BaseFragmentInjector.injectMeetTrackerVOIP(fragment, voipMeetTracker());
    NotificationsFragmentInjector.injectIntentProvider(fragment, createProfileDetailsIntentHandler());
    return fragment;
  }

  /**
   * As with page 1_1, the provider itself is injected, so instances are created lazily by the
   * fragment.
   */
  private RegistrationPage1_2Fragment injectRegistrationPage1_2Fragment(RegistrationPage1_2Fragment fragment) {
    RegistrationPage1_2Fragment_MembersInjector.injectRegistrationProvider(fragment, registrationPage1_2Provider);
    return fragment;
  }

  /**
   * Each public inject(...) delegates to a private inject method of the same type. The return
   * value is dropped because the argument is filled in place.
   */
  @Override
  public void inject(FOCWriteMessageBottomSheet sheet) {
    injectFOCWriteMessageBottomSheet(sheet);
  }

  @Override
  public void inject(DraftListFragment fragment) {
    injectDraftListFragment(fragment);
  }

  @Override
  public void inject(UserDataExtractor extractor) {
    injectUserDataExtractor(extractor);
  }

  @Override
  public void inject(WalletModeView view) {
    injectWalletModeView(view);
  }

  /**
   * Returns a fresh repository on every call.
   */
  @Override
  public VoipBannerRepository getVoipBannerRepository() {
    return createVoipBannerRepository();
  }

  @Override
  public void inject(MatchesAdapter adapter) {
    injectMatchesAdapter(adapter);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  @Override
  public void inject(MatchesHolder holder) {
    injectMatchesHolder(holder);
  }

  @Override
  public void inject(UpgradePlansDelegate delegate) {
    injectUpgradePlansDelegate(delegate);
  }

  @Override
  public void inject(NewNumberVerificationActivity activity) {
    injectNewNumberVerificationActivity(activity);
  }

  @Override
  public void inject(NewNotificationBroadcastReceiver receiver) {
    injectNewNotificationBroadcastReceiver(receiver);
  }

  @Override
  public void inject(MatchPoolIncomeSelectionFragment fragment) {
    injectMatchPoolIncomeSelectionFragment(fragment);
  }

  @Override
  public void inject(RegistrationPage1Activity activity) {
    injectRegistrationPage1Activity(activity);
  }

  /**
   * Returns whatever the EventJourneyFactory provider hands out. This is the same provider the
   * fragment injectors use.
   */
  @Override
  public EventJourneyFactory getEventJourneyFactory() {
    return eventJourneyFactory.get();
  }

  @Override
  public void inject(PreferencesSectionView view) {
    injectPreferencesSectionView(view);
  }

  @Override
  public void inject(OrderSummaryBottomSheetDialogFragment fragment) {
    injectOrderSummaryBottomSheetDialogFragment(fragment);
  }

  @Override
  public void inject(ConnectionManager manager) {
    injectConnectionManager(manager);
  }

  /**
   * Builds a new view model on each call. Callers that need one instance across calls must keep
   * the result themselves.
   */
  @Override
  public ProfileChatListItemViewModel getProfileChatListItemViewModel() {
    return new ProfileChatListItemViewModel(profileDecorator(), chatMessageRepository.get(),
        coroutineDispatchers.get(), eventTracker.get(), profileRemovalManager());
  }

  @Override
  public void inject(OnBoardingActivity activity) {
    injectOnBoardingActivity(activity);
  }

  @Override
  public void inject(ProfileChatListVOIPItemView view) {
    injectProfileChatListVOIPItemView(view);
  }

  @Override
  public void inject(EditDraftFragment fragment) {
    injectEditDraftFragment(fragment);
  }

  @Override
  public void inject(DRProfileDetailFragment2 fragment) {
    injectDRProfileDetailFragment2(fragment);
  }

  @Override
  public void inject(PTPScreenFragment fragment) {
    injectPTPScreenFragment(fragment);
  }

  @Override
  public void inject(PaymentModesActivity activity) {
    injectPaymentModesActivity(activity);
  }

  @Override
  public void inject(BottomSheetInstalledUPIApps apps) {
    injectBottomSheetInstalledUPIApps(apps);
  }

  @Override
  public void inject(MatchPoolSelectionsFragment fragment) {
    injectMatchPoolSelectionsFragment(fragment);
  }

  @Override
  public void inject(BulkProfileItemViewHolder viewHolder) {
    injectBulkProfileItemViewHolder(viewHolder);
  }

  @Override
  public void inject(MultiInboxListingFragment fragment) {
    injectMultiInboxListingFragment(fragment);
  }

  @Override
  public void inject(PayToStayRegStoppageFrag frag) {
    injectPayToStayRegStoppageFrag(frag);
  }

  @Override
  public void inject(SearchByCriteriaFragment fragment) {
    injectSearchByCriteriaFragment(fragment);
  }

  @Override
  public void inject(ZalvaraVOIPSettingsActivity activity) {
    injectZalvaraVOIPSettingsActivity(activity);
  }

  @Override
  public void inject(ZalvaraMeetSettingsBottomSheetFragment fragment) {
    injectZalvaraMeetSettingsBottomSheetFragment(fragment);
  }

  @Override
  public void inject(AchievementSplashActivity activity) {
    injectAchievementSplashActivity(activity);
  }

  @Override
  public void inject(PaymentPlansActivity activity) {
    injectPaymentPlansActivity(activity);
  }

  @Override
  public void inject(MatchPoolRedesignScreensActivity activity) {
    injectMatchPoolRedesignScreensActivity(activity);
  }

  @Override
  public void inject(MatchesActivity2 activity) {
    injectMatchesActivity2(activity);
  }

  @Override
  public void inject(RecentMyMatchesCarouselView view) {
    injectRecentMyMatchesCarouselView(view);
  }

  @Override
  public void inject(CustomerSatifactionFreeFragment fragment) {
    injectCustomerSatifactionFreeFragment(fragment);
  }

  @Override
  public void inject(MatchesProfileAdapter.ViewHolder viewHolder) {
    injectMatchesProfileViewHolder(viewHolder);
  }

  @Override
  public void inject(InboxReceivedRefineDialogFragment fragment) {
    injectInboxReceivedRefineDialogFragment(fragment);
  }

  /**
   * Returns the instance from authRetrofit, not from the retrofit field used by the profile list
   * repository.
   */
  @Override
  public Retrofit getRetrofit() {
    return authRetrofit.get();
  }

  @Override
  public void inject(MoreMatchesFragment fragment) {
    injectMoreMatchesFragment(fragment);
  }
}
