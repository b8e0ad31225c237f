package com.zalvara.android.di;

import androidx.lifecycle.d0;
import com.zalvara.android.common.UserSessionHelper;
import com.zalvara.android.common.WebViewHelper;
import com.zalvara.android.data.network.soa_api.account_delete.AccountDeleteAPI;
import com.zalvara.android.data.network.soa_api.inbox.ExpiringInterestAPI;
import com.zalvara.android.data.network.soa_api.inbox.IExpiringInterestAPI;
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI;
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PrefSaverOld;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.model.ProfileDetailLogic;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel;
import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase;
import com.zalvara.android.model.relationship.IDateProvider;
import com.zalvara.android.model.relationship.IPremiumMessageProvider;
import com.zalvara.android.model.relationship.RelationshipModel;
import com.zalvara.android.model.view_contact.ViewContactUseCase;
import com.zalvara.android.repo.counts.CountRemoteDataProvider;
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa;
import com.zalvara.android.tracking.events.ProfileMarkAsViewedTracker;
import com.zalvara.android.ui.advanced_search.dataLayer.dao.LookupDao;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.AdvancedSearchRepoImp;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.ICacheDataSource;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.IRemoteDataSource;
import com.zalvara.android.ui.app_update.InAppUpdateTrackingSnowplow;
import com.zalvara.android.ui.bulk_interest.OnBoardingKibanaTracking;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment;
import com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi;
import com.zalvara.android.ui.chat.meet.repo.ZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet_tab.MeetsDao;
import com.zalvara.android.ui.chat.meet_tab.MeetsViewModel;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestRepo;
import com.zalvara.android.ui.inbox.expiring.IExpiringInterestRepo;
import com.zalvara.android.ui.inbox.expiring.LocalAutoConnectUsecase;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherKibanaTracking;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherSessionSingleton;
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel;
import com.zalvara.android.ui.inbox.stack.accepts.CTAStateMachine;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.MatchPoolDatabase;
import com.zalvara.android.ui.matches.revamp.data.BannerRepo;
import com.zalvara.android.ui.matches.revamp.data.BannerTracking;
import com.zalvara.android.ui.profile.detail.data.inbox.dao.InboxDataDao;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.setting.draft.DraftSettingsApi;
import com.zalvara.android.ui.setting.draft.DraftSettingsRepo;
import com.zalvara.android.ui.setting.draft.IDraftSettings;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.android.utils.tracking.ExitIntentTrackingUseCase;
import com.zalvara.android.utils.tracking.IExitIntentTracker;
import com.zalvara.android.utils.tracking.IProjectTracking;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowRealtimeTracker;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;
import com.zalvara.android.utils.tracking.snow_plow.ViewedUnviewedBatchTracking;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.m0;

import retrofit2.Retrofit;

/**
 * Holds one javax.inject.Provider per binding that AppComponent exposes or that other bindings
 * depend on. Each field is the only handle to its binding here, so renaming or retyping a field
 * changes every place that reads it. Whether a provider's get() returns one shared instance or a
 * fresh one each call is set by how that provider is built, not by the field type. Callers should
 * not assume either.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<IDateProvider> dateProvider;

  /**
   * This is one of many Provider<ExperimentBucket> fields. The compiler cannot tell them apart, so
   * wiring the wrong bucket into a consumer still compiles and fails only at runtime as the wrong
   * experiment's behaviour. Keep each field paired with the consumer of the same feature name.
   */
  private Provider<ExperimentBucket> chatExperimentProvider;

  /**
   * This is the only final field and the only module held directly rather than behind a Provider.
   * It must be assigned in every constructor path before any provider that reads it is first asked
   * for a value. Otherwise that provider sees null.
   */
  private final com.zalvara.android.service.tracking.di.TrackingModule serviceModule;

  private Provider<com.zalvara.android.tracking.metadata.JourneyResolver> trackingMetadata;

  /**
   * This field has the same type as chatExperimentProvider and the other ExperimentBucket fields,
   * so its name is the only thing that ties it to the inbox screens.
   */
  private Provider<ExperimentBucket> inboxExperimentProvider;

  private Provider<ExperimentBucket> matchesExperimentProvider;

  private Provider<com.zalvara.android.domain.profile.options.ProfileOptionsRepo> profileOptionsRepoProvider;

  private Provider<IPremiumMessageProvider> premiumMessageProvider;

  private Provider<com.zalvara.android.repo.counts.CountsRepository> countsRepositoryProvider;

  private Provider<ExperimentBucket> paymentExperimentProvider;

  private Provider<KafkaTrackingRepo> kafkaTrackingRepo;

  private Provider<MeetsViewModel> meetsViewModelProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MultiSelectAdapter> multiSelectAdapterProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.conversation.ConversationViewModel> conversationViewModelProvider;

  private Provider<WhatsappCtaExperimentTracking> whatsappCtaTracking;

  private Provider<IProjectTracking> projectTrackingProvider;

  private Provider<PreferenceUtil> preferenceUtil;

  /**
   * This field has the same d0<Boolean> type as refreshLiveDataProvider. Swapping the two compiles
   * cleanly, but a dismiss signal would then reach listeners of the refresh signal.
   */
  private Provider<d0<Boolean>> dismissLiveDataProvider;

  private Provider<IStringLoader> stringLoaderProvider;

  private Provider<CountRemoteDataProvider> countRemoteDataProvider;

  private Provider<com.zalvara.android.modules.config.data.api.ConfigApi> configApiProvider;

  private Provider<com.zalvara.android.ui.rog.idproof.IdProofRepo> idProofRepoProvider;

  private Provider<com.zalvara.android.ui.bulk_interest.data.BulkInterestApi> bulkInterestApiProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MultiSelectViewModel> multiSelectViewModelProvider;

  private Provider<com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel> profileChatListItemViewModelProvider;

  private Provider<com.zalvara.android.ui.matches.upgrade_to_premium.UpgradeToPremiumViewModel> upgradeToPremiumViewModelProvider;

  private Provider<ExitIntentTrackingUseCase> exitIntentTracking;

  /**
   * A bare Provider<String> gives no type-level guard. Any other String binding could be assigned
   * here without a compile error. The field name is the only marker of what the value means.
   */
  private Provider<String> deviceId;

  private Provider<InboxDataDao> inboxDataDaoProvider;

  private Provider<com.zalvara.android.ui.profile.card.ProfileCardHelper> profileCardHelperProvider;

  private Provider<com.zalvara.android.repo.counts.CountLocalDataProvider> countLocalDataProvider;

  private Provider<DailyRecommendationViewModel> dailyRecommendationViewModelProvider;

  private Provider<AccountDeleteAPI> accountDeleteApiProvider;

  private Provider<com.zalvara.android.ui.bulk_interest.data.BulkInterestRepo> bulkInterestRepoProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MultiSelectRepo> multiSelectRepoProvider;

  private Provider<com.zalvara.android.modules.chat.domain.messages.read.ReadMessagesUseCase> readMessagesUseCaseProvider;

  private Provider<com.zalvara.kmm.registration.domain.usecase.create_reg_session.CreateRegSessionUseCase> createRegSessionUseCaseProvider;

  private Provider<IExitIntentTracker> exitIntentTrackerProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelper;

  private Provider<com.zalvara.android.modules.chat.data.local.db.history.ChatHistoryDao> chatHistoryDaoProvider;

  private Provider<DraftSettingsApi> draftSettingsApiProvider;

  private Provider<ExperimentBucket> profileExperimentProvider;

  private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayRepo> payToStayRepoProvider;

  private Provider<com.zalvara.android.ui.account_deletion.repo.AccountDeletionRepo> accountDeletionRepoProvider;

  private Provider<OnboardingPostLoginApiSoa> onboardingPostLoginApiProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.CurrencySelectionDelegate> currencySelectionDelegateProvider;

  private Provider<ExperimentBucket> searchExperimentProvider;

  private Provider<com.zalvara.android.infra.DeviceInfoHelper> deviceInfoHelperProvider;

  private Provider<com.zalvara.android.domain.profile.quick.QuickResponseUseCase> quickResponseUseCaseProvider;

  private Provider<TrueViewTracking> trueViewTracking;

  private Provider<com.zalvara.android.modules.chat.data.local.db.pagination.ChatsPaginationRepo> chatsPaginationRepoProvider;

  /**
   * The dispatchers bundle is shared through this one provider. Code that needs the same threading
   * as the rest of the graph should read it from here rather than create its own.
   */
  private Provider<AppCoroutineDispatchers> coroutineDispatchers;

  private Provider<com.zalvara.android.payments.flow.PaymentFlowRepo> paymentFlowRepoProvider;

  private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayUseCase> payToStayUseCaseProvider;

  private Provider<com.zalvara.android.ui.account_deletion.repo.AccountDeletionRemoteSource> accountDeletionRemoteSourceProvider;

  private Provider<com.zalvara.android.ui.on_boarding.OnboardingRepo> onboardingRepoProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.IncomeSelectionViewModel> incomeSelectionViewModelProvider;

  private Provider<com.zalvara.android.chat.list.viewmodel.ChatListViewModel> chatListViewModelProvider;

  private Provider<com.zalvara.android.ui.matches.more.delegates.MoreMatchesDelegate> moreMatchesDelegateProvider;

  private Provider<com.zalvara.android.ui.stoppage.StoppageRepo> stoppageRepoProvider;

  private Provider<com.zalvara.android.tracking.events.ProfileEventsTracker> profileEventsTrackerProvider;

  private Provider<com.zalvara.android.chat.dao.ChatsPaginationIndexDao> chatsPaginationIndexDaoProvider;

  private Provider<DraftSettingsRepo> draftSettingsRepo;

  private Provider<ExperimentBucket> onboardingExperimentProvider;

  private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayConfigSource> payToStayConfigSourceProvider;

  private Provider<com.zalvara.android.ui.achivement_splash.GoogleSignInHelper> googleSignInHelperProvider;

  private Provider<ExperimentBucket> registrationExperimentProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.IncomeToSelectionDelegate> incomeToSelectionDelegateProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.list.ChatListAdapterFactory> chatListAdapterFactoryProvider;

  /**
   * This shares its type with dismissLiveDataProvider. See that field before reusing either one.
   */
  private Provider<d0<Boolean>> refreshLiveDataProvider;

  private Provider<InAppUpdateTrackingSnowplow> appUpdateTracking;

  private Provider<ViewedUnviewedBatchTracking> viewedUnviewedBatchTracking;

  private Provider<com.zalvara.android.feature.chat.data.chat_message.repository.service.SmackConnection> smackConnectionProvider;

  /**
   * This field's type is IDraftSettings.Repo, while draftSettingsRepo holds the concrete
   * DraftSettingsRepo. Code that depends on the interface should use this field.
   */
  private Provider<IDraftSettings.Repo> draftSettingsRepoProvider;

  private Provider<com.zalvara.android.payments.flow.PaymentFlowUseCase> paymentFlowUseCaseProvider;

  private Provider<com.zalvara.android.ui.main.pay2stay.PayToStayViewModel> payToStayViewModelProvider;

  private Provider<ZalvaraMeetApi> zalvaraMeetApiProvider;

  private Provider<OnBoardingKibanaTracking> onBoardingKibanaTrackingProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.IncomeViewModel> incomeViewModelProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.list.ChatListTracker> chatListTrackerProvider;

  private Provider<com.zalvara.android.tracking.kibana.KibanaTracker> kibanaTrackerProvider;

  private Provider<com.zalvara.android.ui.relationship.connect.ConnectRepo> connectRepoProvider;

  private Provider<com.zalvara.android.tracking.events.ProfileEventsBatchTracker> profileEventsBatchTrackerProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.presence.PresenceViewModel> presenceViewModelProvider;

  private Provider<RelationshipModel> relationshipModelProvider;

  private Provider<StackInboxViewModel> stackInboxViewModelProvider;

  private Provider<ViewContactAPI> viewContactApiProvider;

  /**
   * The concrete ZalvaraMeetRepo. Interface consumers go through iZalvaraMeetRepoProvider instead.
   */
  private Provider<ZalvaraMeetRepo> zalvaraMeetRepoProvider;

  private Provider<com.zalvara.android.ui.bulk_interest.ui.listing.relationship.RelationshipListingHelper> relationshipListingHelperProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolSelectionsUseCase> matchPoolSelectionsUseCaseProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.attachment.AttachmentViewModel> attachmentViewModelProvider;

  private Provider<ExperimentBucket> premiumExperimentProvider;

  private Provider<com.zalvara.android.ui.main.MainRepo> mainRepoProvider;

  private Provider<com.zalvara.android.tracking.events.ScreenViewTracker> screenViewTrackerProvider;

  private Provider<com.zalvara.android.chat.repository.ChatMessageRepository> chatMessageRepositoryProvider;

  private Provider<com.zalvara.android.domain.profile.photo.PhotoUploadRepo> photoUploadRepoProvider;

  /**
   * One of two Map<String, String> header providers. The other is soaHeadersProvider. Requests
   * built on one Retrofit instance need the matching map. Because the types are identical, a
   * mix-up compiles and shows up only in request headers.
   */
  private Provider<Map<String, String>> headersProvider;

  private Provider<SendSMSAPI> sendSmsApiProvider;

  private Provider<IZalvaraMeetRepo> iZalvaraMeetRepoProvider;

  private Provider<com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestListingViewModel> bulkInterestListingViewModelProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MultiSelectTracker> multiSelectTrackerProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.input.ChatInputViewModel> chatInputViewModelProvider;

  private Provider<com.zalvara.android.ui.matches.more.MoreMatchesRepo> moreMatchesRepoProvider;

  private Provider<com.zalvara.android.tracking.trackers.framework.TrackingFramework> trackingFrameworkProvider;

  private Provider<com.zalvara.android.domain.online.OnlineStatusRepo> onlineStatusRepoProvider;

  private Provider<com.zalvara.android.domain.profile.ProfileRepo> profileRepoProvider;

  private Provider<com.zalvara.android.domain.profile.photo.PhotoUploadApi> photoUploadApiProvider;

  /**
   * The SOA counterpart of headersProvider. Keep it paired with soaRetrofitProvider rather than
   * retrofitProvider.
   */
  private Provider<Map<String, String>> soaHeadersProvider;

  private Provider<com.zalvara.android.domain.premium.PremiumStatusRepo> premiumStatusRepoProvider;

  private Provider<VoxSdkEnvironment> voxSdkEnvironmentProvider;

  private Provider<SwitcherKibanaTracking> switcherKibanaTracking;

  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepositoryImpl> preOtpRepositoryImplProvider;

  private Provider<com.zalvara.android.modules.profile.data.remote.ProfileRemoteSource> profileRemoteSourceProvider;

  private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsImpl> contactDetailsImplProvider;

  /**
   * One of three Provider<Retrofit> fields, along with soaRetrofitProvider and
   * authRetrofitProvider. An API built from the wrong one still compiles but calls the wrong base
   * setup. When adding an API provider, pick the Retrofit field whose name matches the API family.
   */
  private Provider<Retrofit> retrofitProvider;

  private Provider<ProfileMarkAsViewedTracker> profileMarkAsViewedTrackerProvider;

  private Provider<MeetsDao> meetsDaoProvider;

  private Provider<com.zalvara.android.domain.profile.photo.PhotoUploadUseCase> photoUploadUseCaseProvider;

  private Provider<com.zalvara.android.ui.login.LoginHelper> loginHelperProvider;

  private Provider<com.zalvara.android.ui.view_contact.ViewContactRepo> viewContactRepoProvider;

  private Provider<MatchPoolDatabase> matchPoolDatabaseProvider;

  /**
   * The type is named as a singleton. Whether get() really returns the same instance each time
   * depends on how this provider is built.
   */
  private Provider<SwitcherSessionSingleton> switcherSessionProvider;

  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpRepository> preOtpRepositoryProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.quickreply.QuickReplyViewModel> quickReplyViewModelProvider;

  private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsUseCase> contactDetailsUseCaseProvider;

  /**
   * The Retrofit used for SOA endpoints. It shares its type with retrofitProvider and
   * authRetrofitProvider, so only the name distinguishes it.
   */
  private Provider<Retrofit> soaRetrofitProvider;

  private Provider<SnowPlowBatchTracker> batchTracker;

  private Provider<com.zalvara.android.ui.on_boarding.OnboardingTracker> onboardingTrackerProvider;

  /**
   * This is the interface-typed repo for profile options, kept separate from
   * profileOptionsRepoProvider in the domain package. The two fields have different types, so they
   * are not interchangeable.
   */
  private Provider<IProfileOption.Repo> iProfileOptionRepoProvider;

  private Provider<com.zalvara.android.modules.search.data.api.SearchApi> searchApiProvider;

  private Provider<ViewContactUseCase> viewContactUseCaseProvider;

  private Provider<com.zalvara.android.ui.match_pool_screens_soa.data.db.dao.MatchPoolPhotoDao> matchPoolPhotoDaoProvider;

  private Provider<com.zalvara.android.ui.inbox.received.switcher.SwitcherRepo> switcherRepoProvider;

  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModel> preOtpViewModelProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.settings.ChatSettingsViewModel> chatSettingsViewModelProvider;

  private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsPresenter> contactDetailsPresenterProvider;

  private Provider<SnowPlowRealtimeTracker> snowPlowRealtimeTrackerProvider;

  private Provider<com.zalvara.android.ui.bulk_interest.data.BulkInterestUseCase> bulkInterestUseCaseProvider;

  private Provider<ExperimentBucket> meetExperimentProvider;

  private Provider<PrefSaverOld> prefSaver;

  private Provider<com.zalvara.android.ui.view_contact.ViewContactViewModel> viewContactViewModelProvider;

  private Provider<com.zalvara.android.modules.onboarding.data.remote.api.entity.OnboardingEntityMapper> onboardingEntityMapperProvider;

  private Provider<com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionRepo> autoSubscriptionRepoProvider;

  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpLogic> preOtpLogicProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.header.ChatHeaderViewModel> chatHeaderViewModelProvider;

  private Provider<com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsHelper> contactDetailsHelperProvider;

  private Provider<com.zalvara.android.payments.billing.data.BillingDataSource> billingDataSourceProvider;

  private Provider<com.zalvara.android.domain.home.HomeRepo> homeRepoProvider;

  private Provider<ExperimentBucket> bannerExperimentProvider;

  private Provider<com.zalvara.android.domain.login.LoginRepo> loginRepoProvider;

  private Provider<com.zalvara.android.ui.inbox.phonebook.PhonebookHelper> phonebookHelperProvider;

  private Provider<ExperimentBucket> nudgeExperimentProvider;

  private Provider<com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionUseCase> autoSubscriptionUseCaseProvider;

  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpTracking> preOtpTrackingProvider;

  private Provider<com.zalvara.android.modules.chat.domain.connection.usecase.ConnectionUseCase> connectionUseCaseProvider;

  private Provider<CTAStateMachine> ctaStateMachineProvider;

  private Provider<com.zalvara.android.tracking.events.ListingEventsTracker> listingEventsTrackerProvider;

  private Provider<ExperimentBucket> switcherExperimentProvider;

  private Provider<ExperimentBucket> stackExperimentProvider;

  private Provider<BannerTracking> bannerTracking;

  private Provider<com.zalvara.android.ui.inbox.phonebook.PhonebookRepo> phonebookRepoProvider;

  private Provider<com.zalvara.android.modules.onboarding.data.remote.api.OnboardingApi> onboardingApiProvider;

  private Provider<com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionApi> autoSubscriptionApiProvider;

  private Provider<IRemoteDataSource> remoteDataSourceProvider;

  private Provider<com.zalvara.android.modules.chat.domain.delivery.status.DeliveryStatusUseCase> deliveryStatusUseCaseProvider;

  /**
   * The Retrofit for authenticated calls. It shares its type with the other two Retrofit
   * providers.
   */
  private Provider<Retrofit> authRetrofitProvider;

  private Provider<com.zalvara.android.domain.home.HomeApi> homeApiProvider;

  private Provider<ExperimentBucket> contactExperimentProvider;

  private Provider<com.zalvara.android.ui.filtered_out_communication.FilteredOutRepo> filteredOutRepoProvider;

  private Provider<BannerRepo> bannerRepo;

  private Provider<com.zalvara.android.ui.inbox.phonebook.PhonebookUseCase> phonebookUseCaseProvider;

  private Provider<com.zalvara.android.ui.account_deletion.repo.AccountDeletionLocalSource> accountDeletionLocalSourceProvider;

  /**
   * Both the concrete ExpiringInterestAPI and the IExpiringInterestAPI interface have their own
   * provider. Consumers of the interface should read iExpiringInterestApiProvider, so that
   * substituting the implementation behind it touches only that one binding.
   */
  private Provider<ExpiringInterestAPI> expiringInterestApiProvider;

  private Provider<LookupDao> lookupDaoProvider;

  private Provider<com.zalvara.android.modules.chat.domain.delivery.status.failed.FailedDeliveryUseCase> failedDeliveryUseCaseProvider;

  private Provider<com.zalvara.android.ui.payment.pp1_plans.b_select_plans.SelectPlansViewModel> selectPlansViewModelProvider;

  private Provider<SnowPlowKafkaTracker> snowPlowKafkaTrackerProvider;

  private Provider<ExperimentBucket> recommendationExperimentProvider;

  private Provider<ProfileOptionsUseCase> profileOptionsUseCaseProvider;

  private Provider<com.zalvara.android.feature.view_config.command.ViewConfigCommandHandlerImpl> viewConfigCommandHandlerProvider;

  private Provider<com.zalvara.android.ui.payment.pp2_modes.netbanking.NetBankingViewModel> netBankingViewModelProvider;

  private Provider<com.zalvara.android.ui.account_deletion.logic.AccountDeletionLogic> accountDeletionLogicProvider;

  /**
   * This is the interface-typed view of the expiring-interest API. Changing what it supplies
   * affects every consumer that depends on IExpiringInterestAPI rather than on the concrete class.
   */
  private Provider<IExpiringInterestAPI> iExpiringInterestApiProvider;

  private Provider<ICacheDataSource> cacheDataSourceProvider;

  private Provider<ExperimentBucket> relationshipExperimentProvider;

  private Provider<com.zalvara.android.ui.payment.pptracking.PaymentTracking> paymentTrackingProvider;

  private Provider<com.zalvara.android.infra.NetworkMonitor> networkMonitorProvider;

  private Provider<ExperimentBucket> whatsappExperimentProvider;

  private Provider<IProfileOption.UseCase> iProfileOptionUseCaseProvider;

  private Provider<ExperimentBucket> exitIntentExperimentProvider;

  private Provider<com.zalvara.android.ui.payment.pp2_modes.netbanking.NetBankingRepo> netBankingRepoProvider;

  private Provider<com.zalvara.android.ui.account_deletion.gallery.GalleryUseCase> galleryUseCaseProvider;

  /**
   * The concrete expiring-interest repository. iExpiringInterestRepoProvider exposes it through
   * IExpiringInterestRepo, so the concrete and interface fields must stay in step.
   */
  private Provider<ExpiringInterestRepo> expiringInterestRepoProvider;

  private Provider<AdvancedSearchRepoImp> advancedSearchRepoProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.keyboard.ChatKeyboardViewModel> chatKeyboardViewModelProvider;

  private Provider<com.zalvara.android.ui.payment.pptracking.snowplow.PaymentSnowplowTracking> paymentSnowplowTrackingProvider;

  private Provider<com.zalvara.android.tracking.events.SearchEventsTracker> searchEventsTrackerProvider;

  private Provider<com.zalvara.android.ui.matches.revamp.nudge.NudgeRepo> nudgeRepoProvider;

  private Provider<ExperimentBucket> trueViewExperimentProvider;

  private Provider<ExperimentBucket> deletionExperimentProvider;

  private Provider<com.zalvara.android.ui.payment.pp2_modes.netbanking.NetBankingApi> netBankingApiProvider;

  private Provider<com.zalvara.android.ui.account_deletion.gallery.GalleryRepository> galleryRepositoryProvider;

  private Provider<IExpiringInterestRepo> iExpiringInterestRepoProvider;

  private Provider<com.zalvara.android.payments.core.api.PaymentApi> paymentApiProvider;

  private Provider<com.zalvara.android.modules.chat.presentation.report.ReportChatViewModel> reportChatViewModelProvider;

  private Provider<com.zalvara.android.ui.payment.pp2_modes.bank.BankModeHelper> bankModeHelperProvider;

  private Provider<WebViewHelper> webViewHelperProvider;

  /**
   * This cache's value type is a kotlin.Pair of Boolean and Integer. Changing the type parameter
   * here changes the type that every reader of the cache receives.
   */
  private Provider<com.zalvara.android.payments.core.base.cache.MemoryCache<kotlin.Pair<Boolean, Integer>>> memoryCacheProvider;

  private Provider<com.zalvara.android.base.AppBuildConfig> appBuildConfigProvider;

  private Provider<com.zalvara.android.domain.home.HomeUseCase> homeUseCaseProvider;

  private Provider<com.zalvara.android.ui.payment.pp2_modes.netbanking.NetBankingUseCase> netBankingUseCaseProvider;

  /**
   * The coroutine scope supplied to consumers. Work launched in it lives as long as the scope the
   * provider supplies, not as long as the consumer that launched it.
   */
  private Provider<m0> coroutineScope;

  private Provider<LocalAutoConnectUsecase> localAutoConnectUsecaseProvider;

  private Provider<com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaViewModel> searchByCriteriaViewModelProvider;

  private Provider<com.zalvara.android.modules.chat.domain.block.check.BlockCheckUseCase> blockCheckUseCaseProvider;

  private Provider<ExperimentBucket> galleryExperimentProvider;

  private Provider<UserSessionHelper> userSessionHelperProvider;

  private Provider<com.zalvara.android.di.factory.ProfileDetailRepo> profileDetailRepoProvider;

  private Provider<com.zalvara.android.ui.profile.pager.ProfilePagerRepo> profilePagerRepoProvider;

  private Provider<com.zalvara.android.domain.home.cards.HomeCardsRepo> homeCardsRepoProvider;

  private Provider<com.zalvara.android.ui.payment.pp2_modes.netbanking.NetBankingBankList> netBankingBankListProvider;

  private Provider<com.zalvara.android.ui.account_deletion.gallery.LocalGalleryViewModel> localGalleryViewModelProvider;

  private Provider<com.zalvara.android.feature.android_cache.usecase.android_cache.CacheUseCase> cacheUseCaseProvider;

  private Provider<com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdViewModel> searchByIdViewModelProvider;

  private Provider<com.zalvara.android.modules.config.cache.local.db.ConfigCacheDao> configCacheDaoProvider;

  private Provider<com.zalvara.kmm.helpers.analytics.AnalyticsHelper> analyticsHelperProvider;

  private Provider<ExperimentBucket> advancedSearchExperimentProvider;

  private Provider<com.zalvara.android.ui.profile.detail.ProfileDetailViewModelFactory> profileDetailViewModelFactoryProvider;

  private Provider<com.zalvara.android.domain.profile.ProfileCache> profileCacheProvider;

  private Provider<com.zalvara.android.modules.account.data.remote.api.AccountApi> accountApiProvider;

  private Provider<com.zalvara.android.ui.payment.pp2_modes.netbanking.NetBankingTracking> netBankingTrackingProvider;

  private Provider<com.zalvara.android.domain.online.OnlineStatusApi> onlineStatusApiProvider;

  private Provider<com.zalvara.android.feature.android_cache.usecase.android_cache.AndroidCacheUseCase> androidCacheUseCase;

  private Provider<com.zalvara.android.modules.feed.data.remote.api.dto.FeedResponseMapper> feedResponseMapperProvider;

  private Provider<com.zalvara.android.modules.discovery.cache.local.db.DiscoveryDao> discoveryDaoProvider;

  private Provider<com.zalvara.kmm.helpers.date.DateHelper> dateHelperProvider;

  private Provider<com.zalvara.android.tracking.events.ConnectEventsTracker> connectEventsTrackerProvider;

  private Provider<ProfileDetailLogic> profileDetailLogicProvider;

  private Provider<com.zalvara.android.ui.matches.more.RvGatingPolicy> rvGatingPolicyProvider;
}
