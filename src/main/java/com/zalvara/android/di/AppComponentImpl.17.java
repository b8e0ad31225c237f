package com.zalvara.android.di;

import android.content.Context;

import com.zalvara.android.data.Dao.ErrorLabelMappingDao;
import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.experiment.ExperimentBucketResolver;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.ProfileChatListItemView;
import com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi;
import com.zalvara.android.cache.di.AndroidCacheModule;
import com.zalvara.android.chat.di.allowchat.ChatAllowApiSelector;
import com.zalvara.android.chat.di.allowchat.ChatDaoModule;
import com.zalvara.android.features.chat.presentation.view.list.ChatScreen;
import com.zalvara.android.matchpool.di.MatchPoolDatabaseModule;
import com.zalvara.android.meet.tracking.MeetVoipPayloadGenerator;
import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.di.database.PushNotificationDaoModule;
import com.zalvara.android.di.registration.RegistrationModule;
import com.zalvara.android.accountdeletion.AccountDeletionModule;
import com.zalvara.android.modules.membership.di.MembershipModule;
import com.zalvara.android.di.dailyrecommendation.DailyRecommendationModule;
import com.zalvara.android.di.advancedsearch.AdvancedSearchModule;
import com.zalvara.android.tracking2.NonMandatoryNotificationHandler;
import com.zalvara.android.notification.handler.NotificationCollectionFactory;
import com.zalvara.android.data.api.ErrorLabelApi;
import com.zalvara.android.data.api.ErrorLabelRepository;
import com.zalvara.android.repository.errorlabel.ErrorLabelService;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.tracking.injection.TrackingModule;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.ui.account_deletion.gallery.RepositoryModule;
import com.zalvara.android.ui.achivement_splash.usecases.UseCaseAdapter;
import com.zalvara.android.ui.bulk_interest.di.BulkInterestModule;
import com.zalvara.android.ui.chat.calling_onboard.MeetStoppageNewUsersActivity;
import com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService;
import com.zalvara.android.ui.chat.meet.MeetNotificationService;
import com.zalvara.android.ui.chat.meet.receivers.VoxIncomingCallReceiver;
import com.zalvara.android.ui.chat.meet.receivers.VoxLoginElseWhereReceiver;
import com.zalvara.android.ui.chat.meet.receivers.VoxMissedCallReceiver;
import com.zalvara.android.ui.chat.meet.ui.FullScreenCallActivity;
import com.zalvara.android.ui.chat.meet.ui.MeetFeedbackFragment;
import com.zalvara.android.ui.chat.meet.ui.ZalvaraMeetRibbonView;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetAvailabilityDialogFragment;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetPreferencesDialogFragment;
import com.zalvara.android.ui.chat.meet.ui.settings.ZalvaraMeetSettingsActivity;
import com.zalvara.android.ui.chat.meet_tab.MeetOnlineMemberViewHolder;
import com.zalvara.android.ui.chat.meet_tab.MeetsFragment;
import com.zalvara.android.ui.coach_mark.ZalvaraCoachMark;
import com.zalvara.android.ui.complete_your_profile.search.CompleteProfileSearchPresenter;
import com.zalvara.android.ui.complete_your_profile.search.CompleteProfileSearchView;
import com.zalvara.android.ui.contextual_photo.PhotoUploadDelegateActivity;
import com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule;
import com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepository;
import com.zalvara.android.ui.inbox.phonebook.factory.PhoneBookModule;
import com.zalvara.android.ui.inbox.received.revamp.InboxCountsUpdater;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherListingStackFragment;
import com.zalvara.android.ui.inbox.stack.ExpiringInboxContainerFragment;
import com.zalvara.android.ui.inbox.stack.adapter.StackProfileViewHolder;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule;
import com.zalvara.android.ui.login.module.LoginBindingModule;
import com.zalvara.android.ui.main.pay2stay.PayToStayLastDayReceiver;
import com.zalvara.android.ui.main.pay2stay.di.PayToStayModule;
import com.zalvara.android.ui.matches.factories.MatchesInteractor;
import com.zalvara.android.ui.matches.more.delegates.ProfileTypeMapper;
import com.zalvara.android.ui.matches.more.info.MatchPreferenceHelper;
import com.zalvara.android.ui.matches.premium.card.dialog.PremiumCardDialog;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2;
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch3;
import com.zalvara.android.ui.matches.upgrade_to_premium.PitchTypeResolver;
import com.zalvara.android.ui.matches.upgrade_to_premium.PitchTypeState;
import com.zalvara.android.ui.number_verification.wiring.NumberVerificationFactory;
import com.zalvara.android.ui.payment.pp1_plans.navigation.PaymentPlansModule;
import com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModule;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks.PaytmVerificationProviders;
import com.zalvara.android.ui.photo.reg_upload.di.RegUploadModule;
import com.zalvara.android.ui.profile.detail.di.ProfileDetailModule;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.itsamatch.ItsAMatchUseCase;
import com.zalvara.android.ui.rog.idproof.RogIdProofActivity;
import com.zalvara.android.ui.setting.di.DispatcherModule;
import com.zalvara.android.ui.setting.di.SettingModule;
import com.zalvara.android.ui.setting.email.EmailRepo;
import com.zalvara.android.ui.stoppage.StopPageAlertTracker;
import com.zalvara.android.ui.stoppage.meet_settings.ConfirmationBottomSheet;
import com.zalvara.android.ui.stoppage.meet_settings.MeetSettingsStoppageActivity;
import com.zalvara.android.ui.stoppage.meet_settings.PermissionBottomSheet;
import com.zalvara.android.ui.stoppage.power_optimize.di.PowerOptimisationSettingsModule;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking;
import com.zalvara.kmm.registration.domain.usecase.create_reg_session.CreateRegSessionUseCase2;

import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  /**
   * Provider fields are not final so the initialize steps can assign them after the constructor
   * has set the final module fields. Until those steps have run, each of these fields is null.
   */
  private Provider<Context> contextProvider;

  private Provider<InboxCountsUpdater> inboxCountsUpdaterProvider;

  private Provider<IPreferenceHelper> preferenceHelperProvider;

  private Provider<CompleteProfileSearchPresenter> completeProfileSearchPresenterProvider;

  private Provider<LocationCaptureApi> locationCaptureApiProvider;

  private Provider<CompleteProfileSearchView> completeProfileSearchViewProvider;

  private Provider<ForgotPasswordOtpRepository> forgotPasswordOtpRepositoryProvider;

  /**
   * There are two Retrofit providers. Which one a dependency receives depends on the provider it
   * is wired to, not on the type alone.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<Retrofit> secondRetrofitProvider;

  /**
   * Holds a header map keyed and valued by String. Its contents are decided by whatever provider
   * is assigned during initialization.
   */
  private Provider<Map<String, String>> headersProvider;

  private Provider<ErrorLabelService> errorLabelServiceProvider;

  private Provider<ErrorLabelApi> errorLabelApiProvider;

  private Provider<RoomAppDatabase> roomAppDatabaseProvider;

  private Provider<ErrorLabelMappingDao> errorLabelMappingDaoProvider;

  private Provider<ErrorLabelRepository> errorLabelRepositoryProvider;

  private Provider<EmailRepo> emailRepoProvider;

  private Provider<JourneyResolver> journeyResolverProvider;

  private Provider<WhatsappCtaExperimentTracking> whatsappCtaExperimentTrackingProvider;

  private Provider<PitchTypeState> pitchTypeStateProvider;

  private Provider<CreateRegSessionUseCase2> createRegSessionUseCaseProvider;

  private Provider<ExperimentBucket> experimentBucketProvider;

  private Provider<NonMandatoryNotificationHandler> nonMandatoryNotificationHandlerProvider;

  private Provider<ProfileTypeMapper> profileTypeMapperProvider;

  private Provider<StopPageAlertTracker> stopPageAlertTrackerProvider;

  private Provider<MemberRepository2> memberRepository2Provider;

  private Provider<ItsAMatchUseCase> itsAMatchUseCaseProvider;

  private Provider<MatchesInteractor> matchesInteractorProvider;

  /**
   * The final fields below keep the modules that are still needed after construction. Each is
   * assigned exactly once in the constructor.
   */
  private final ExperimentBucketResolver experimentBucketResolver;

  private final RoomModule roomModule;

  private final TrackingModule trackingModule;

  private final ProfileDetailModule profileDetailModule;

  private final AppModule appModule;

  private final MatchPreferenceHelper matchPreferenceHelper;

  private final AccountDeletionModule accountDeletionModule;

  private final RegistrationModule registrationModule;

  private final SettingModule settingModule;

  private final PitchTypeResolver pitchTypeResolver;

  private final PushNotificationDaoModule pushNotificationDaoModule;

  private final StackInboxModule stackInboxModule;

  /**
   * This is the service-level TrackingModule, a different class from the TrackingModule imported
   * above. It is written with its full name so the two do not clash.
   */
  private final com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule;

  private final NumberVerificationFactory numberVerificationFactory;

  private final DailyRecommendationModule dailyRecommendationModule;

  private final NetworkProvider networkProvider;

  private final PaymentPlansModule paymentPlansModule;

  private final AdvancedSearchModule advancedSearchModule;

  private final MembershipModule membershipModule;

  private final NotificationCollectionFactory notificationCollectionFactory;

  private final MatchPoolDatabaseModule matchPoolDatabaseModule;

  private final RegUploadModule regUploadModule;

  @Override
  public void injectRogIdProofActivity(RogIdProofActivity rogIdProofActivity) {
    injectIdProof(rogIdProofActivity);
  }

  @Override
  public void injectPayToStayLastDayReceiver(PayToStayLastDayReceiver payToStayLastDayReceiver) {
    injectPayToStayReceiver(payToStayLastDayReceiver);
  }

  /**
   * Builds a new MeetVoipTracker on every call rather than reusing one.
   * memberRepository2Provider.get() is called at that moment, so whatever that provider returns at
   * call time is what the tracker receives.
   */
  @Override
  public MeetVoipTracker meetVoipTracker() {
    // The three dependencies are evaluated left to right before the constructor runs. If any one
    // of them throws, no tracker is returned.
    return new MeetVoipTracker(createSnowPlowKafkaTracker(), createMeetVoipPayloadGenerator(), memberRepository2Provider.get());
  }

  /**
   * Takes every module as an argument, even ones not kept as fields. Modules such as
   * forgotPasswordModule, loginBindingModule, payToStayModule or chatDaoModule are only passed on
   * to the initialize steps and are not stored on the instance.
   */
  private AppComponentImpl(AppModule appModule, com.melvozo.helpers.b.c helper,
      RoomModule roomModule, NetworkProvider networkProvider,
      com.melvozo.helpers.b.h_2 helperHolder, SettingModule settingModule,
      NotificationCollectionFactory notificationCollectionFactory,
      StackInboxModule stackInboxModule, ForgotPasswordModule forgotPasswordModule,
      AdvancedSearchModule advancedSearchModule, LoginBindingModule loginBindingModule,
      NumberVerificationFactory numberVerificationFactory,
      ProfileDetailModule profileDetailModule, TrackingModule trackingModule,
      ExperimentBucketResolver experimentBucketResolver,
      com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule,
      DailyRecommendationModule dailyRecommendationModule, MatchPreferenceHelper matchPreferenceHelper,
      PayToStayModule payToStayModule, EmiModule emiModule,
      PaytmVerificationProviders paytmVerificationProviders,
      com.zalvara.android.ui.payment.pp2_modes.order_logic.di.EmiModule orderLogicEmiModule,
      PhoneBookModule phoneBookModule, RegUploadModule regUploadModule,
      AccountDeletionModule accountDeletionModule,
      PowerOptimisationSettingsModule powerOptimisationSettingsModule, DispatcherModule dispatcherModule,
      RepositoryModule repositoryModule, PitchTypeResolver pitchTypeResolver,
      MembershipModule membershipModule, UseCaseAdapter useCaseAdapter,
      PaymentPlansModule paymentPlansModule, ChatDaoModule chatDaoModule,
      BulkInterestModule bulkInterestModule, ChatAllowApiSelector chatAllowApiSelector,
      MatchPoolDatabaseModule matchPoolDatabaseModule, PushNotificationDaoModule pushNotificationDaoModule,
      RegistrationModule registrationModule, AndroidCacheModule androidCacheModule) {
    // The final fields are assigned before any initialize step runs. Any step that reads these
    // fields, rather than its parameters, therefore sees them already set.
    this.experimentBucketResolver = experimentBucketResolver;

    this.roomModule = roomModule;

    this.trackingModule = trackingModule;

    this.profileDetailModule = profileDetailModule;

    this.appModule = appModule;

    this.matchPreferenceHelper = matchPreferenceHelper;

    this.accountDeletionModule = accountDeletionModule;

    this.registrationModule = registrationModule;

    this.settingModule = settingModule;

    this.pitchTypeResolver = pitchTypeResolver;

    this.pushNotificationDaoModule = pushNotificationDaoModule;

    this.stackInboxModule = stackInboxModule;

    this.serviceTrackingModule = serviceTrackingModule;

    this.numberVerificationFactory = numberVerificationFactory;

    this.dailyRecommendationModule = dailyRecommendationModule;

    this.networkProvider = networkProvider;

    this.paymentPlansModule = paymentPlansModule;

    this.advancedSearchModule = advancedSearchModule;

    this.membershipModule = membershipModule;

    this.notificationCollectionFactory = notificationCollectionFactory;

    this.matchPoolDatabaseModule = matchPoolDatabaseModule;

    this.regUploadModule = regUploadModule;

    // Provider setup is done in several steps, each getting all modules.
    initialize(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    // The steps run in a fixed order. If a later step uses a provider assigned by an earlier one,
    // reordering these calls would leave that provider null when it is read.
    initialize2(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    initialize3(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    initialize4(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    initialize5(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    // Once this last step returns, construction is finished. Methods that call get() on the
    // provider fields rely on those fields having been filled in during these steps.
    initialize6(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule,
        powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
  }

  @Override
  public void inject(SwitcherListingStackFragment fragment) {
    injectSwitcherListingStackFragment(fragment);
  }

  @Override
  public void inject(StackProfileViewHolder holder) {
    injectStackProfileViewHolder(holder);
  }

  @Override
  public void inject(ExpiringInboxContainerFragment fragment) {
    injectExpiringInboxContainerFragment(fragment);
  }

  @Override
  public void inject(VoxIncomingCallReceiver voxIncomingCallReceiver) {
    injectVoxIncomingCallReceiver(voxIncomingCallReceiver);
  }

  @Override
  public void inject(VoxMissedCallReceiver voxMissedCallReceiver) {
    injectVoxMissedCallReceiver(voxMissedCallReceiver);
  }

  @Override
  public void inject(VoxLoginElseWhereReceiver voxLoginElseWhereReceiver) {
    injectVoxLoginElseWhereReceiver(voxLoginElseWhereReceiver);
  }

  @Override
  public void inject(FullScreenCallActivity fullScreenCallActivity) {
    injectFullScreenCallActivity(fullScreenCallActivity);
  }

  @Override
  public void inject(MeetNotificationService meetNotificationService) {
    injectMeetNotificationService(meetNotificationService);
  }

  @Override
  public void inject(MeetAvailabilityDialogFragment meetAvailabilityDialogFragment) {
    injectMeetAvailabilityDialog(meetAvailabilityDialogFragment);
  }

  @Override
  public void inject(ZalvaraMeetSettingsActivity zalvaraMeetSettingsActivity) {
    injectZalvaraMeetSettings(zalvaraMeetSettingsActivity);
  }

  @Override
  public void inject(MeetSettingsStoppageActivity activity) {
    injectMeetSettingsStoppageActivity(activity);
  }

  @Override
  public void inject(MeetPreferencesDialogFragment meetPreferencesDialogFragment) {
    injectMeetPreferencesDialog(meetPreferencesDialogFragment);
  }

  @Override
  public void inject(MeetStoppageNewUsersActivity activity) {
    injectMeetStoppageNewUsersActivity(activity);
  }

  @Override
  public void inject(MeetFeedbackFragment meetFeedbackFragment) {
    injectMeetFeedbackFragment(meetFeedbackFragment);
  }

  @Override
  public void inject(DeliveryReportsSenderService deliveryReportsSenderService) {
    injectDeliveryReportsSender(deliveryReportsSenderService);
  }

  @Override
  public void inject(ZalvaraMeetRibbonView zalvaraMeetRibbonView) {
    injectZalvaraMeetRibbonView(zalvaraMeetRibbonView);
  }

  @Override
  public void inject(NewPremiumPitch2 newPremiumPitch2) {
    injectNewPremiumPitch2(newPremiumPitch2);
  }

  @Override
  public void inject(NewPremiumPitch newPremiumPitch) {
    injectNewPremiumPitch(newPremiumPitch);
  }

  @Override
  public void inject(MeetsFragment fragment) {
    injectMeetsFragment(fragment);
  }

  @Override
  public void inject(MeetOnlineMemberViewHolder holder) {
    injectMeetOnlineMemberViewHolder(holder);
  }

  @Override
  public void inject(ChatScreen screen) {
    injectChatScreen(screen);
  }

  @Override
  public void showPremiumCard(PremiumCardDialog dialog) {

  }

  @Override
  public void injectCoachMark(ZalvaraCoachMark dialog) {

  }

  @Override
  public void inject(NewPremiumPitch3 newPremiumPitch3) {

  }

  @Override
  public void inject(ConfirmationBottomSheet bottomSheetDialogFragment) {

  }

  @Override
  public void inject(PermissionBottomSheet bottomSheetDialogFragment) {

  }

  @Override
  public void injectChatListItem(ProfileChatListItemView view) {

  }

  @Override
  public void injectPhotoUploadActivity(
      PhotoUploadDelegateActivity photoUploadDelegateActivity) {

  }

  /**
   * Collects modules for the component. Set values are used as given, and unset ones are created
   * with no-argument constructors in build().
   */
  public static final class Builder {
    private DispatcherModule dispatcherModule;

    private RepositoryModule repositoryModule;

    private PitchTypeResolver pitchTypeResolver;

    private MembershipModule membershipModule;

    private UseCaseAdapter useCaseAdapter;

    private PaymentPlansModule paymentPlansModule;

    private ChatDaoModule chatDaoModule;

    private BulkInterestModule bulkInterestModule;

    private ChatAllowApiSelector chatAllowApiSelector;

    private MatchPoolDatabaseModule matchPoolDatabaseModule;

    private PushNotificationDaoModule pushNotificationDaoModule;

    private RegistrationModule registrationModule;

    private AndroidCacheModule androidCacheModule;

    private AppModule appModule;

    private com.melvozo.helpers.b.c helper;

    private RoomModule roomModule;

    private NetworkProvider networkProvider;

    private com.melvozo.helpers.b.h_2 helperHolder;

    private SettingModule settingModule;

    private NotificationCollectionFactory notificationCollectionFactory;

    private StackInboxModule stackInboxModule;

    private ForgotPasswordModule forgotPasswordModule;

    private AdvancedSearchModule advancedSearchModule;

    private LoginBindingModule loginBindingModule;

    private NumberVerificationFactory numberVerificationFactory;

    private ProfileDetailModule profileDetailModule;

    private TrackingModule trackingModule;

    private ExperimentBucketResolver experimentBucketResolver;

    private com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule;

    private DailyRecommendationModule dailyRecommendationModule;

    private MatchPreferenceHelper matchPreferenceHelper;

    private PayToStayModule payToStayModule;

    private EmiModule emiModule;

    private PaytmVerificationProviders paytmVerificationProviders;

    /**
     * The order_logic EmiModule is a different type from the pp2_modes EmiModule imported above.
     * Both are kept and both are passed on to the component.
     */
    private com.zalvara.android.ui.payment.pp2_modes.order_logic.di.EmiModule orderLogicEmiModule;

    private PhoneBookModule phoneBookModule;

    private RegUploadModule regUploadModule;

    private AccountDeletionModule accountDeletionModule;

    private PowerOptimisationSettingsModule powerOptimisationSettingsModule;

    public Builder helper(com.melvozo.helpers.b.c helper) {
      // Rejects null right away with NullPointerException. A bad argument then fails at the call
      // site instead of later inside build(), and a non-null value stored here always passes the
      // build() requirement.
      this.helper = Preconditions.checkNotNull(helper);
      return this;
    }

    /**
     * Returns a fully wired component. Only helper and helperHolder are required: if either was
     * never set, checkBuilderRequirement throws IllegalStateException naming the missing class,
     * and no component is created. Every other module left null is replaced by a fresh default
     * instance, so a module set on this builder always takes precedence over the default.
     */
    public AppComponent build() {
      if (appModule == null) {
        // Defaulting only happens when the field is still null, so calling build() twice on the
        // same builder reuses the instances created by the first call.
        this.appModule = new AppModule();
      }
      // This check comes after appModule is defaulted but before any other module is. A missing
      // helper therefore fails the build before the remaining defaults are created.
      Preconditions.checkBuilderRequirement(helper, com.melvozo.helpers.b.c.class);
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (networkProvider == null) {
        this.networkProvider = new NetworkProvider();
      }
      // helperHolder is the second required input. It has no default, unlike the modules around
      // it, so the builder cannot invent one.
      Preconditions.checkBuilderRequirement(helperHolder, com.melvozo.helpers.b.h_2.class);
      if (settingModule == null) {
        this.settingModule = new SettingModule();
      }
      if (notificationCollectionFactory == null) {
        this.notificationCollectionFactory = new NotificationCollectionFactory();
      }
      if (stackInboxModule == null) {
        this.stackInboxModule = new StackInboxModule();
      }
      if (forgotPasswordModule == null) {
        this.forgotPasswordModule = new ForgotPasswordModule();
      }
      if (advancedSearchModule == null) {
        this.advancedSearchModule = new AdvancedSearchModule();
      }
      if (loginBindingModule == null) {
        this.loginBindingModule = new LoginBindingModule();
      }
      if (numberVerificationFactory == null) {
        this.numberVerificationFactory = new NumberVerificationFactory();
      }
      if (profileDetailModule == null) {
        this.profileDetailModule = new ProfileDetailModule();
      }
      if (trackingModule == null) {
        this.trackingModule = new TrackingModule();
      }
      if (experimentBucketResolver == null) {
        this.experimentBucketResolver = new ExperimentBucketResolver();
      }
      if (serviceTrackingModule == null) {
        this.serviceTrackingModule = new com.zalvara.android.service.tracking.di.TrackingModule();
      }
      if (dailyRecommendationModule == null) {
        this.dailyRecommendationModule = new DailyRecommendationModule();
      }
      if (matchPreferenceHelper == null) {
        this.matchPreferenceHelper = new MatchPreferenceHelper();
      }
      if (payToStayModule == null) {
        this.payToStayModule = new PayToStayModule();
      }
      if (emiModule == null) {
        this.emiModule = new EmiModule();
      }
      if (paytmVerificationProviders == null) {
        this.paytmVerificationProviders = new PaytmVerificationProviders();
      }
      if (orderLogicEmiModule == null) {
        // Created with its full name for the same reason the field is written that way: its simple
        // name clashes with the imported EmiModule.
        this.orderLogicEmiModule = new com.zalvara.android.ui.payment.pp2_modes.order_logic.di.EmiModule();
      }
      if (phoneBookModule == null) {
        this.phoneBookModule = new PhoneBookModule();
      }
      if (regUploadModule == null) {
        this.regUploadModule = new RegUploadModule();
      }
      if (accountDeletionModule == null) {
        this.accountDeletionModule = new AccountDeletionModule();
      }
      if (powerOptimisationSettingsModule == null) {
        this.powerOptimisationSettingsModule = new PowerOptimisationSettingsModule();
      }
      if (dispatcherModule == null) {
        this.dispatcherModule = new DispatcherModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (pitchTypeResolver == null) {
        this.pitchTypeResolver = new PitchTypeResolver();
      }
      if (membershipModule == null) {
        this.membershipModule = new MembershipModule();
      }
      if (useCaseAdapter == null) {
        this.useCaseAdapter = new UseCaseAdapter();
      }
      if (paymentPlansModule == null) {
        this.paymentPlansModule = new PaymentPlansModule();
      }
      if (chatDaoModule == null) {
        this.chatDaoModule = new ChatDaoModule();
      }
      if (bulkInterestModule == null) {
        this.bulkInterestModule = new BulkInterestModule();
      }
      if (chatAllowApiSelector == null) {
        this.chatAllowApiSelector = new ChatAllowApiSelector();
      }
      if (matchPoolDatabaseModule == null) {
        this.matchPoolDatabaseModule = new MatchPoolDatabaseModule();
      }
      if (pushNotificationDaoModule == null) {
        this.pushNotificationDaoModule = new PushNotificationDaoModule();
      }
      if (registrationModule == null) {
        this.registrationModule = new RegistrationModule();
      }
      if (androidCacheModule == null) {
        // This is the last default. After it, every module argument passed to the constructor is
        // non-null.
        this.androidCacheModule = new AndroidCacheModule();
      }
      // The argument order must match the constructor's parameter list exactly. Several parameters
      // share a type, for example the two EmiModule classes and the two TrackingModule classes, so
      // swapping two of them could still compile.
      return new AppComponentImpl(appModule, helper, roomModule, networkProvider, helperHolder, settingModule, notificationCollectionFactory, stackInboxModule, forgotPasswordModule, advancedSearchModule, loginBindingModule, numberVerificationFactory, profileDetailModule, trackingModule, experimentBucketResolver, serviceTrackingModule, dailyRecommendationModule, matchPreferenceHelper, payToStayModule, emiModule, paytmVerificationProviders, orderLogicEmiModule, phoneBookModule, regUploadModule, accountDeletionModule, powerOptimisationSettingsModule, dispatcherModule, repositoryModule, pitchTypeResolver, membershipModule, useCaseAdapter, paymentPlansModule, chatDaoModule, bulkInterestModule, chatAllowApiSelector, matchPoolDatabaseModule, pushNotificationDaoModule, registrationModule, androidCacheModule);
    }

    public Builder helperHolder(com.melvozo.helpers.b.h_2 helperHolder) {
      // Same rule as helper(): null is rejected here, so build() only fails for helperHolder when
      // this setter was never called.
      this.helperHolder = Preconditions.checkNotNull(helperHolder);
      return this;
    }

    /**
     * Private, so a Builder cannot be created from outside this class.
     */
    private Builder() {
    }
  }
}
