package com.zalvara.android.di;

import android.content.Context;

import com.melvozo.helpers.base.ToastHelper;
import com.melvozo.helpers.base.ViewModelFactory;
import com.zalvara.android.data.network.soa_api.account_delete.AccountDeleteAPI;
import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI;
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.domain.core.analytics.common.event.journey.JourneyTracker;
import com.zalvara.android.domain.core.data.relationship.remote.RelationshipApi;
import com.zalvara.android.domain.core.usecase.action.ProfileActionUseCase;
import com.zalvara.android.domain.core.usecase.base.BaseProfileUseCase;
import com.zalvara.android.domain.core.usecase.base.ProfileCountsUseCase;
import com.zalvara.android.chat.calltype.CallTypeMapperImpl;
import com.zalvara.android.domain.core.usecase.journey.JourneyUseCase;
import com.zalvara.android.domain.core.usecase.options.ProfileOptionUseCase;
import com.zalvara.android.domain.dr.data.local.prefs.PrefsRepo;
import com.zalvara.android.domain.dr.usecase.cache.DrCacheResetUseCase;
import com.zalvara.android.domain.inbox.data.remote.api.source.InboxDataSource;
import com.zalvara.android.domain.meet.logic.repository.settings.MeetSettingsRepository;
import com.zalvara.android.domain.meet.logic.usecase.call.MeetCallUseCase;
import com.zalvara.android.domain.payment.data.repository.PaymentRepository;
import com.zalvara.android.domain.premium.data.remote.api.source.PremiumDataSource;
import com.zalvara.android.domain.settings.presentation.viewmodel.factory.SettingsViewModelFactory;
import com.zalvara.android.domain.tracking.events.EventTracker;
import com.zalvara.android.experiment.ExperimentModule;
import com.zalvara.android.experiment.ExperimentModule_ChatBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_InboxBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_ProfileBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_WhatsappMigrationBucketFactory;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.view.v2.ProfileChatListVOIPItemView_MembersInjector;
import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.DrPhotoUploadFragment;
import com.zalvara.android.feature.dr_photo_upload.presentation.dr_photo_upload.fragment.DrPhotoUploadFragment_MembersInjector;
import com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.meet_settings_confirmation_bottomsheet.fragment.MeetSettingsConfirmationBottomSheet_MembersInjector;
import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.model.profile.menu.OptionBasedProfileRemovalCondition;
import com.zalvara.android.model.view_contact.ViewContactUseCase;
import com.zalvara.android.platform.profile.options.ProfileOptionsDataSource;
import com.zalvara.android.modules.connection.data.store.ConnectionStore;
import com.zalvara.android.modules.connection.data.store.ConnectionStoreImpl;
import com.zalvara.android.repo.counts.CountsRepo;
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa;
import com.zalvara.android.tracking.kafka.KafkaTracker;
import com.zalvara.android.tracking.metadata.EventJourneyFactory;
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepositoryImpl;
import com.zalvara.android.ui.account_deletion.views.AccountDeleteActivity;
import com.zalvara.android.ui.account_deletion.views.AccountDeleteActivity_MembersInjector;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.app_update.InAppUpdateTrackingSnowplow;
import com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector;
import com.zalvara.android.ui.bulk_interest.OnBoardingKibanaTracking;
import com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestListingRepo;
import com.zalvara.android.ui.bulk_interest.ui.listing.relationship.BulkInterestRelationshipRepo;
import com.zalvara.android.ui.chat.calling_onboard.MeetStoppageNewUsersActivity;
import com.zalvara.android.ui.chat.calling_onboard.MeetStoppageNewUsersActivity_MembersInjector;
import com.zalvara.android.ui.chat.chat.data.account.AccountManager;
import com.zalvara.android.ui.chat.chat.data.account.AccountManager_MembersInjector;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.data.MeetSettingsAPI;
import com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepoImpl;
import com.zalvara.android.ui.chat.meet.repo.ZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetPreferencesDialogFragment;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetPreferencesDialogFragment_MembersInjector;
import com.zalvara.android.ui.chat.meet_tab.MeetsRepo;
import com.zalvara.android.ui.inbox.received.revamp.InboxItemsBuilder;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherListingConfig;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherListingStackFragment;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherListingStackFragment_MembersInjector;
import com.zalvara.android.ui.inbox.stack.AcceptsBottomSheetViewManager;
import com.zalvara.android.ui.inbox.stack.AcceptsBottomSheetViewManager_MembersInjector;
import com.zalvara.android.ui.inbox.stack.StackInboxActivity;
import com.zalvara.android.ui.inbox.stack.StackInboxActivity_MembersInjector;
import com.zalvara.android.ui.inbox.stack.StackInboxFragment;
import com.zalvara.android.ui.inbox.stack.StackInboxFragment_MembersInjector;
import com.zalvara.android.ui.inbox.stack.adapter.StackProfileViewHolder;
import com.zalvara.android.ui.inbox.stack.adapter.StackProfileViewHolder_MembersInjector;
import com.zalvara.android.ui.inbox.trackings.InboxQROpenCloseTracking;
import com.zalvara.android.ui.inbox.trackings.InboxReceivedFiltersTracking;
import com.zalvara.android.ui.main.MainRepo;
import com.zalvara.android.ui.main.pay2stay.Pay2StayRepo;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolFiltersUseCase;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolUseCase;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.FiltersStateHolder;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.FiltersTracker;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.FiltersViewModel;
import com.zalvara.android.ui.matches.BaseFragment_MembersInjector;
import com.zalvara.android.ui.matches.more.MoreMatchesRepo;
import com.zalvara.android.ui.matches.more.delegates.DelegateMembersInjector;
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardDelegate;
import com.zalvara.android.ui.matches.options.MatchesOptionsRepo;
import com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileDelegate;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileDelegateInjector;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileV2Delegate;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileV2DelegateInjector;
import com.zalvara.android.ui.number_verification.NumberVerificationRepo;
import com.zalvara.android.ui.on_boarding.OnboardingRepo;
import com.zalvara.android.ui.payment.pp1_plans.module.PlanModule_ProvidePlansTrackingFactory;
import com.zalvara.android.ui.payment.pp2_modes.emi.data.remote.EmiPaymentRepo;
import com.zalvara.android.ui.payment.pp2_modes.netbanking.BankListRepo;
import com.zalvara.android.ui.payment.pp2_modes.netbanking.NetBankingRepo;
import com.zalvara.android.ui.payment.pp2_modes.upi.UpiRepo;
import com.zalvara.android.ui.payment.pptracking.PaymentTracking;
import com.zalvara.android.ui.payment.pptracking.PlansTracking;
import com.zalvara.android.ui.profile.PendingAction;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.profile.detail.di.ProfileDetailModule;
import com.zalvara.android.ui.profile.detail.module.ProfileDetailModule_ProvideProfileOptionRepoFactory;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.connect.ConnectRepo;
import com.zalvara.android.ui.setting.draft.DraftListFragment;
import com.zalvara.android.ui.setting.draft.DraftListFragment_MembersInjector;
import com.zalvara.android.ui.setting.draft.EditDraftFragment;
import com.zalvara.android.ui.setting.draft.EditDraftFragment_MembersInjector;
import com.zalvara.android.ui.setting.draft.IDraftSettings;
import com.zalvara.android.ui.setting.email.EmailUpdateDialog;
import com.zalvara.android.ui.setting.email.EmailUpdateDialog_MembersInjector;
import com.zalvara.android.ui.setting.di.SettingModule;
import com.zalvara.android.ui.setting.module.SettingModule_ProvideDraftSettingsRepoFactory;
import com.zalvara.android.ui.stoppage.meet_settings.MeetSettingsStoppageActivity;
import com.zalvara.android.ui.stoppage.meet_settings.MeetSettingsStoppageActivity_MembersInjector;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

// Part of AppComponentImpl: the helpers that inject members into screens and the factory methods
// that build their dependencies (chat, inbox, matches, profile detail, settings and stoppage).
public final class AppComponentImpl implements AppComponent {
  /**
   * Every field below holds a Provider, not an instance, so each get() call is made at injection
   * time; whether the same object comes back on each call depends on how the provider was built,
   * which this class alone does not show.
   */
  private Provider<Context> context;

  private Provider<IPreferenceHelper> appPreferenceHelper;

  private Provider<LocationCaptureApi> locationCaptureApiProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AppRatingLauncher> appRatingLauncherProvider;

  private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepoProvider;

  private Provider<ConnectionStoreImpl> connectionStoreImplProvider;

  private Provider<MeetCallUseCase> meetCallUseCaseProvider;

  private Provider<CountsRepo> countsRepoProvider;

  private Provider<NumberVerificationRepo> numberVerificationRepoProvider;

  private Provider<Retrofit> secondaryRetrofitProvider;

  private Provider<EventTracker> eventTrackerProvider;

  private Provider<MeetSettingsAPI> meetSettingsApiProvider;

  private Provider<MeetingSettingsRepoImpl> meetingSettingsRepoImplProvider;

  private Provider<JourneyTracker> journeyTrackerProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<MeetsRepo> meetsRepoProvider;

  private Provider<ConnectionStore> connectionStoreProvider;

  private Provider<PendingAction> pendingActionProvider;

  /**
   * The headers map is handed on as the Provider itself rather than its current value (see
   * createRequestApi and createOnboardingPostLoginApiSoa), so those classes can read the headers
   * each time they need them instead of fixing them at construction.
   */
  private Provider<Map<String, String>> headersMapProvider;

  private Provider<MeetPermissionState> meetPermissionStateProvider;

  private Provider<EventJourneyFactory> eventJourneyFactoryProvider;

  private Provider<AccountDeleteAPI> accountDeleteApiProvider;

  private Provider<FiltersStateHolder> filtersStateHolderProvider;

  private Provider<RelationshipApi> relationshipApiProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private Provider<AccountDeleteRepositoryImpl> accountDeleteRepositoryProvider;

  private Provider<BaseProfileUseCase> baseProfileUseCaseProvider;

  private Provider<InAppUpdateTrackingSnowplow> inAppUpdateTrackingProvider;

  private Provider<Pay2StayRepo> pay2StayRepoProvider;

  private Provider<ZalvaraMeetApi> zalvaraMeetApiProvider;

  private Provider<OnBoardingKibanaTracking> onBoardingKibanaTrackingProvider;

  private Provider<FiltersViewModel> filtersViewModelProvider;

  private Provider<ProfileCountsUseCase> profileCountsUseCaseProvider;

  private Provider<KafkaTracker> kafkaTrackerProvider;

  private Provider<ConnectRepo> connectRepoProvider;

  private Provider<ViewContactAPI> viewContactApiProvider;

  private Provider<ZalvaraMeetRepo> zalvaraMeetRepoProvider;

  private Provider<BulkInterestRelationshipRepo> bulkInterestRelationshipRepoProvider;

  private Provider<MatchPoolFiltersUseCase> matchPoolFiltersUseCaseProvider;

  private Provider<ProfileActionUseCase> profileActionUseCaseProvider;

  private Provider<ExperimentBucket> experimentBucketProvider;

  private Provider<MainRepo> mainRepoProvider;

  private Provider<SendSMSAPI> sendSmsApiProvider;

  private Provider<IZalvaraMeetRepo> iZalvaraMeetRepoProvider;

  private Provider<BulkInterestListingRepo> bulkInterestListingRepoProvider;

  private Provider<FiltersTracker> filtersTrackerProvider;

  private Provider<JourneyUseCase> journeyUseCaseProvider;

  private Provider<MoreMatchesRepo> moreMatchesRepoProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<ProfileOptionsDataSource> profileOptionsDataSourceProvider;

  private Provider<ViewContactUseCase> viewContactUseCaseProvider;

  private Provider<InboxDataSource> inboxDataSourceProvider;

  private Provider<ICacheDataSource> cacheDataSourceProvider;

  private Provider<NetBankingRepo> netBankingRepoProvider;

  private Provider<ExperimentStore> experimentStoreProvider;

  private Provider<BankListRepo> bankListRepoProvider;

  private Provider<PremiumDataSource> premiumDataSourceProvider;

  private Provider<UpiRepo> upiRepoProvider;

  private Provider<GenderEnum> genderProvider;

  private Provider<SettingsViewModelFactory> settingsViewModelFactoryProvider;

  private Provider<ToastHelper> toastHelperProvider;

  private Provider<MatchesOptionsRepo> matchesOptionsRepoProvider;

  private Provider<MeetSettingsRepository> meetSettingsRepositoryProvider;

  /**
   * The three module instances are final and used directly by the static provide methods below;
   * they must be set before any of the experiment, profile option or draft settings factories run.
   */
  private final ExperimentModule experimentModule;

  private final ProfileDetailModule profileDetailModule;

  private final SettingModule settingModule;

  /**
   * Fills the fragment's injected fields after the platform has created it. Each call builds a
   * fresh tracking manager, Kafka tracker and photo view model, so two fragments never share those
   * three objects through this method.
   */
  private DrPhotoUploadFragment injectDrPhotoUploadFragment(DrPhotoUploadFragment instance) {
    DrPhotoUploadFragment_MembersInjector.injectDrPhotoTracker(instance, createTrackingManager());
    DrPhotoUploadFragment_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    DrPhotoUploadFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DrPhotoUploadFragment_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
    DrPhotoUploadFragment_MembersInjector.injectPhotoViewModel(instance, createPhotoViewModel());
    return instance;
  }

  private MeetPreferencesDialogFragment injectMeetPreferencesDialog(
      MeetPreferencesDialogFragment instance) {
    MeetPreferencesDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The view holder only needs the profile detail repo; a new repo is built for every holder
   * passed in, so a long list creates one per holder.
   */
  private MiniProfileCardDelegate.ProfileViewHolder injectMatchesMoreDelegate(
      MiniProfileCardDelegate.ProfileViewHolder instance) {
    DelegateMembersInjector.injectDetailTarget(instance, createProfileDetailRepo());
    return instance;
  }

  /**
   * Order matters only where one call depends on another's side effects; here each value is built
   * independently, so reordering these calls does not change what the activity receives.
   */
  private StackInboxActivity injectStackInboxActivity(StackInboxActivity instance) {
    StackInboxActivity_MembersInjector.injectCtaStateMachine(instance, createCtaStateMachine());
    StackInboxActivity_MembersInjector.injectPremiumPitchType(instance, createPremiumPitchType());
    StackInboxActivity_MembersInjector.injectWhatsappCtaExperiment(instance, whatsappCtaExperimentBucket());
    StackInboxActivity_MembersInjector.injectProjectTracking(instance, createProjectTracking());
    StackInboxActivity_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
    StackInboxActivity_MembersInjector.injectInboxQROpenCloseTracking(instance, createInboxQROpenCloseTracking());
    StackInboxActivity_MembersInjector.injectProfileDetailsIntentHandler(instance, createProfileDetailViewModel());
    return instance;
  }

  /**
   * Builds a new use case and a new match pool repo on every call; callers that need a shared repo
   * must keep the returned use case rather than calling this again.
   */
  private MatchPoolUseCase createMatchPoolUseCase() {
    return new MatchPoolUseCase(createMatchPoolRepo());
  }

  /**
   * The listing config reads its experiment bucket once, at construction, so a later bucket change
   * is not seen by a config already handed out.
   */
  private SwitcherListingConfig createSwitcherListingConfig() {
    return new SwitcherListingConfig(switcherListingBucket());
  }

  /**
   * The four ExperimentModule bucket methods in this class differ only in the factory used; each
   * asks the experiment store for its current value on every call.
   */
  private ExperimentBucket chatExperimentBucket() {
    return ExperimentModule_ChatBucketFactory.provideBucket(experimentModule, experimentStoreProvider.get());
  }

  private OnboardingPostLoginApiSoa createOnboardingPostLoginApiSoa() {
    return new OnboardingPostLoginApiSoa(retrofitProvider.get(), headersMapProvider);
  }

  /**
   * The module decides which repo the draft settings screens see; the implementation is always
   * built first and passed in, even if the module returns something else.
   */
  private IDraftSettings.Repo createDraftSettingsRepo() {
    return SettingModule_ProvideDraftSettingsRepoFactory.provideDraftSettingsRepo(settingModule, createDraftSettingsRepoImpl());
  }

  private AcceptsBottomSheetViewManager injectAcceptsBottomSheetViewManager(
      AcceptsBottomSheetViewManager instance) {
    AcceptsBottomSheetViewManager_MembersInjector.injectExperimentBucketForWriteMessage(instance, writeMessageExperimentBucket());
    return instance;
  }

  /**
   * The BaseFragment members are set before the fragment's own members, in the same order used for
   * EditDraftFragment and StackInboxFragment, so base and subclass fields are filled in one pass.
   */
  private DraftListFragment injectDraftListFragment(DraftListFragment instance) {
    BaseFragment_MembersInjector.injectEventJourneyFactory(instance, eventJourneyFactoryProvider.get());
    BaseFragment_MembersInjector.injectChatComponent(instance, getChatComponent());
    BaseFragment_MembersInjector.injectMeetTrackerVoip(instance, createMeetTrackerVoip());
    DraftListFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    DraftListFragment_MembersInjector.injectWhatsappCtaExperiment(instance, whatsappCtaExperimentBucket());
    return instance;
  }

  private MeetSettingsConfirmationBottomSheet injectMeetSettingsConfirmationBottomSheet(
      MeetSettingsConfirmationBottomSheet instance) {
    MeetSettingsConfirmationBottomSheet_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  private MatchesProfileDelegate.ProfileViewHolder injectMatchesRevampAdapter(
      MatchesProfileDelegate.ProfileViewHolder instance) {
    MatchesProfileDelegateInjector.injectRepo(instance, createProfileDetailRepo());
    return instance;
  }

  /**
   * createExpiringInterestCase is called twice and createFilterInInboxCase twice, so the fragment
   * receives two separate instances in each pair of fields rather than one shared object.
   */
  private StackInboxFragment injectStackInboxFragment2(StackInboxFragment instance) {
    BaseFragment_MembersInjector.injectEventJourneyFactory(instance, eventJourneyFactoryProvider.get());
    BaseFragment_MembersInjector.injectChatComponent(instance, getChatComponent());
    BaseFragment_MembersInjector.injectMeetTrackerVoip(instance, createMeetTrackerVoip());
    StackInboxFragment_MembersInjector.injectPremiumPitchType(instance, createPremiumPitchType());
    StackInboxFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    StackInboxFragment_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    StackInboxFragment_MembersInjector.injectViewContactViewModel(instance, createViewContactPresenter());
    StackInboxFragment_MembersInjector.injectAppRatingLauncher(instance, appRatingLauncherProvider.get());
    StackInboxFragment_MembersInjector.injectSortScreenTracking(instance, createInboxFilterAndSortKibanaTracking());
    StackInboxFragment_MembersInjector.injectQuickResponseExperiment(instance, quickResponseExperimentBucket());
    // The inbox repo is injected into the field for the tab position use case; the repo type must
    // keep satisfying that field's declared type.
    StackInboxFragment_MembersInjector.injectInboxTabPositionUseCase(instance, createInboxRepo());
    StackInboxFragment_MembersInjector.injectProjectTracking(instance, createProjectTracking());
    StackInboxFragment_MembersInjector.injectKafkaTracker(instance, createSnowPlowKafkaTracker());
    StackInboxFragment_MembersInjector.injectExpiringUICase(instance, createExpiringInterestCase());
    StackInboxFragment_MembersInjector.injectProfileDetailsIntentHandler(instance, createProfileDetailViewModel());
    StackInboxFragment_MembersInjector.injectFilterInInboxCase(instance, createFilterInInboxCase());
    StackInboxFragment_MembersInjector.injectFilterTracking(instance, createInboxReceivedFiltersTracking());
    StackInboxFragment_MembersInjector.injectInboxFiltersCase(instance, createFilterInInboxCase());
    StackInboxFragment_MembersInjector.injectDeclineButtonTitleBucket(instance, declineButtonTitleBucket());
    StackInboxFragment_MembersInjector.injectQuickResponseMessageStateWithWhiteUIBucket(instance, quickResponseWhiteUiBucket());
    StackInboxFragment_MembersInjector.injectProfileDecorator(instance, getProfileDecorator());
    StackInboxFragment_MembersInjector.injectExpiringInterestCase(instance, createExpiringInterestCase());
    return instance;
  }

  /**
   * Takes the same retrofit client and header provider as the other request classes, plus a toast
   * helper so payment errors can be shown to the user.
   */
  private EmiPaymentRepo createEmiPaymentRepo() {
    return new EmiPaymentRepo(retrofitProvider.get(), headersMapProvider, appPreferenceHelperProvider.get(), toastHelperProvider.get());
  }

  /**
   * Both inbox tracking helpers receive their own new project tracker and Kafka tracker, so events
   * go to both channels through separate instances.
   */
  private InboxQROpenCloseTracking createInboxQROpenCloseTracking() {
    return new InboxQROpenCloseTracking(createProjectTracking(), createSnowPlowKafkaTracker());
  }

  private ExperimentBucket profileExperimentBucket() {
    return ExperimentModule_ProfileBucketFactory.provideBucket(experimentModule, experimentStoreProvider.get());
  }

  /**
   * The onboarding repo gets the application context from the context provider, not an activity,
   * so it can outlive a single screen.
   */
  private OnboardingRepo getOnboardingRepo() {
    return new OnboardingRepo(createRequestApi(), appPreferenceHelperProvider.get(), toastHelperProvider.get(), createOnboardingDataSource(), context.get());
  }

  /**
   * The profile detail module chooses the option repo; the option source is always built first and
   * passed in.
   */
  private IProfileOption.Repo createProfileOptionRepo() {
    return ProfileDetailModule_ProvideProfileOptionRepoFactory.provideProfileOptionRepo(profileDetailModule, createProfileOptionSource());
  }

  private AccountDeleteActivity injectAccountDeleteActivity(AccountDeleteActivity instance) {
    AccountDeleteActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AccountDeleteActivity_MembersInjector.injectToastHelper(instance, toastHelperProvider.get());
    return instance;
  }

  private EditDraftFragment injectEditDraftFragment(EditDraftFragment instance) {
    BaseFragment_MembersInjector.injectEventJourneyFactory(instance, eventJourneyFactoryProvider.get());
    BaseFragment_MembersInjector.injectChatComponent(instance, getChatComponent());
    BaseFragment_MembersInjector.injectMeetTrackerVoip(instance, createMeetTrackerVoip());
    EditDraftFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * The BaseRevampActivity members are injected before the stoppage activity's own, including the
   * connection repository and tracker that the base class uses.
   */
  private MeetSettingsStoppageActivity injectMeetSettingsStoppageActivity(
      MeetSettingsStoppageActivity instance) {
    BaseRevampActivity_MembersInjector.injectEventJourneyFactory(instance, eventJourneyFactoryProvider.get());
    BaseRevampActivity_MembersInjector.injectConnectionRepository(instance, createConnectionRepository());
    BaseRevampActivity_MembersInjector.injectTracker(instance, createTrackingManager());
    MeetSettingsStoppageActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MeetSettingsStoppageActivity_MembersInjector.injectMeetPermissionState(instance, meetPermissionStateProvider.get());
    MeetSettingsStoppageActivity_MembersInjector.injectChatComponent(instance, getChatComponent());
    MeetSettingsStoppageActivity_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    MeetSettingsStoppageActivity_MembersInjector.injectTrackingHelper(instance, createTrackingHelper());
    return instance;
  }

  private MatchesProfileV2Delegate.ProfileV2ViewHolder injectMatchesRevampAdapterU(
      MatchesProfileV2Delegate.ProfileV2ViewHolder instance) {
    MatchesProfileV2DelegateInjector.injectRepo(instance, createProfileDetailRepo());
    return instance;
  }

  /**
   * This holder's preference helper comes from appPreferenceHelper, while most injectors here use
   * appPreferenceHelperProvider; the two are separate providers and may not return the same
   * object.
   */
  private StackProfileViewHolder injectStackProfileViewHolder(StackProfileViewHolder instance) {
    StackProfileViewHolder_MembersInjector.injectAppRatingLauncher(instance, appRatingLauncherProvider.get());
    StackProfileViewHolder_MembersInjector.injectRepo(instance, createProfileDetailRepo());
    StackProfileViewHolder_MembersInjector.injectFocUsecase(instance, createFocUseCase());
    StackProfileViewHolder_MembersInjector.injectRelationshipViewModel(instance, relationshipPresenter());
    StackProfileViewHolder_MembersInjector.injectExpiringTagUseCase(instance, createExpiringTagUseCase());
    StackProfileViewHolder_MembersInjector.injectPrefHelper(instance, appPreferenceHelper.get());
    return instance;
  }

  /**
   * Built from appPreferenceHelper, typed as IPreferenceHelper, rather than the concrete
   * AppPreferenceHelper provider.
   */
  private PrefsRepo createPrefsRepo() {
    return new PrefsRepo(appPreferenceHelper.get());
  }

  private InboxReceivedFiltersTracking createInboxReceivedFiltersTracking() {
    return new InboxReceivedFiltersTracking(createProjectTracking(), createSnowPlowKafkaTracker());
  }

  private ExperimentBucket whatsappMigrationBucket() {
    return ExperimentModule_WhatsappMigrationBucketFactory.provideBucket(experimentModule, experimentStoreProvider.get());
  }

  private PaymentTracking createPaymentTracking() {
    return new PaymentTracking(createSnowPlowKafkaTracker(), appPreferenceHelperProvider.get(), context.get());
  }

  /**
   * A new OptionBasedProfileRemovalCondition is created for each use case; it takes no
   * dependencies here.
   */
  private ProfileOptionUseCase createProfileOptionUseCase() {
    return new ProfileOptionUseCase(createProfileOptionRepo(), createTrackingManager(), createProfileDetailRepo(), countsRepoProvider.get(), new OptionBasedProfileRemovalCondition());
  }

  /**
   * The chat message service supplies the XMPP connection; the account manager reads whatever
   * instance that provider returns at injection time.
   */
  private AccountManager injectAccountManager2(AccountManager instance) {
    AccountManager_MembersInjector.injectXmppConnection(instance, chatMessageService.get());
    return instance;
  }

  private EmailUpdateDialog injectEmailUpdateDialog(EmailUpdateDialog instance) {
    EmailUpdateDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Only the tracker from BaseActivity is injected before this activity's own members; the other
   * members come straight from providers or fresh factory calls.
   */
  private MeetStoppageNewUsersActivity injectMeetStoppageNewUsersActivity(
      MeetStoppageNewUsersActivity instance) {
    BaseActivity_MembersInjector.injectTracker(instance, createTrackingManager());
    MeetStoppageNewUsersActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MeetStoppageNewUsersActivity_MembersInjector.injectTrackingHelper(instance, createTrackingHelper());
    MeetStoppageNewUsersActivity_MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    MeetStoppageNewUsersActivity_MembersInjector.injectZalvaraMeetManager(instance, zalvaraMeetManagerProvider.get());
    MeetStoppageNewUsersActivity_MembersInjector.injectChatComponent(instance, getChatComponent());
    MeetStoppageNewUsersActivity_MembersInjector.injectMeetPermissionState(instance, meetPermissionStateProvider.get());
    return instance;
  }

  /**
   * A new call type mapper is created for each item view; it takes no dependencies.
   */
  private ProfileChatListVOIPItemView injectProfileChatListVOIPItemView2(
      ProfileChatListVOIPItemView instance) {
    ProfileChatListVOIPItemView_MembersInjector.injectCallTypeMapper(instance, new CallTypeMapperImpl());
    return instance;
  }

  /**
   * The inbox repo is passed where a tab position use case is expected, as in StackInboxFragment,
   * so both screens read tab position through the same repo type.
   */
  private SwitcherListingStackFragment injectSwitcherListingStackFragment(
      SwitcherListingStackFragment instance) {
    SwitcherListingStackFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    SwitcherListingStackFragment_MembersInjector.injectInboxDesignCase(instance, createInboxDesignCase());
    SwitcherListingStackFragment_MembersInjector.injectExpiringInterestCase(instance, createExpiringInterestCase());
    SwitcherListingStackFragment_MembersInjector.injectInboxTabPositionUseCase(instance, createInboxRepo());
    SwitcherListingStackFragment_MembersInjector.injectFilterInInboxCase(instance, createFilterInInboxCase());
    return instance;
  }

  /**
   * The cache reset use case gets both the preference helper and a prefs repo wrapping another
   * helper, plus its own experiment bucket read at construction.
   */
  private DrCacheResetUseCase createDrCacheResetUseCase() {
    return new DrCacheResetUseCase(appPreferenceHelperProvider.get(), createDrCacheRepo(), createPrefsRepo(), drCacheExperimentBucket());
  }

  /**
   * The builder receives its own filter use case, separate from any the fragments hold, so filter
   * state kept inside one instance is not shared with the other.
   */
  private InboxItemsBuilder createInboxItemsBuilder() {
    return new InboxItemsBuilder(createInboxItemsSource(), createInboxItemsMapper(), createFilterInInboxCase());
  }

  private ExperimentBucket inboxExperimentBucket() {
    return ExperimentModule_InboxBucketFactory.provideBucket(experimentModule, experimentStoreProvider.get());
  }

  /**
   * planModule and the context are passed to the factory; the plans tracking object is rebuilt on
   * every call.
   */
  private PlansTracking createPlansTracking() {
    return PlanModule_ProvidePlansTrackingFactory.providePlansTracking(planModule, context.get(), appPreferenceHelperProvider.get());
  }

  /**
   * Shares the main retrofit client; the secondary client is not used here.
   */
  private RequestAPI createRequestApi() {
    return new RequestAPI(retrofitProvider.get(), headersMapProvider);
  }
}
