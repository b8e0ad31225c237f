package com.zalvara.android.di;
import android.content.Context;

import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.db.RoomModule_ProvideRvGatingDaoFactory;
import com.zalvara.android.data.db.RoomModule_ProvidesRelationshipDaoFactory;
import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.network.soa_api.request.RequestAPI_Factory;
import com.zalvara.android.data.network.soa_api.request.RequestBodyPreparer;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PrefSaverOld_Factory;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter;
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter_Factory;
import com.zalvara.android.data.preference.PremiumMessageProvider;
import com.zalvara.android.data.preference.PremiumMessageProvider_Factory;
import com.zalvara.android.experiment.FeatureBucketFactory;
import com.zalvara.android.experiment.FilteredOutBucketFactory;
import com.zalvara.android.experiment.FilteredOutCommunicationBucketFactory;
import com.zalvara.android.experiment.MatchesBucketFactory;
import com.zalvara.android.experiment.ProfilePagerBucketFactory;
import com.zalvara.android.experiment.StackInboxBucketFactory;
import com.zalvara.android.model.ProfileDetailLogic_Factory;
import com.zalvara.android.model.ProfilePagerLogic;
import com.zalvara.android.model.ProfilePagerLogic_Factory;
import com.zalvara.android.model.profile.menu.OptionBasedProfileRemovalCondition_Factory;
import com.zalvara.android.model.profile.menu.ProfileOptionsUseCase_Factory;
import com.zalvara.android.model.relationship.DateProvider_Factory;
import com.zalvara.android.model.relationship.IPremiumMessageProvider;
import com.zalvara.android.model.relationship.RelationshipAutoConnectMachine_Factory;
import com.zalvara.android.model.relationship.RelationshipModel_Factory;
import com.zalvara.android.model.relationship.RelationshipStateMachine_Factory;
import com.zalvara.android.repo.counts.CountRemoteDataProvider;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.app_rating.AppRatingLaunchUseCase;
import com.zalvara.android.ui.inbox.stack.IStackInbox;
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase;
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase_Factory;
import com.zalvara.android.ui.inbox.stack.QRActionApi;
import com.zalvara.android.ui.inbox.stack.QRActionApi_Factory;
import com.zalvara.android.ui.inbox.stack.StackInboxRepo;
import com.zalvara.android.ui.inbox.stack.StackInboxRepo_Factory;
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel_Factory;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptProfilesRepo;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptProfilesRepo_Factory;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptedProfileUseCase;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptedProfileUseCase_Factory;
import com.zalvara.android.ui.inbox.stack.accepts.IAcceptedProfiles;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideAcceptRepoFactory;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideAcceptsUseCaseFactory;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideStackRepoV2Factory;
import com.zalvara.android.ui.matches.revamp.data.BannerRepo_Factory;
import com.zalvara.android.ui.matches.revamp.data.BannerTracking_Factory;
import com.zalvara.android.ui.profile.detail.ProfileDetailViewModel;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.setting.draft.DraftSettingsApi;
import com.zalvara.android.ui.setting.draft.DraftSettingsApi_Factory;
import com.zalvara.android.ui.setting.draft.DraftSettingsRepo_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.di.PowerOptimisationSettingsModule;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.ProjectTracking_Factory;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dependency graph for the app: each field holds a Provider, and consumers receive these Provider
 * objects rather than built instances. Several interfaces are bound to an implementation by
 * wrapping the implementation's Provider in a module factory (for example, relationshipRepository
 * wraps relationshipRepositoryImpl).
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<Context> context;

    private Provider<ProjectTracking> projectTracking;

    private Provider<com.zalvara.android.ui.matches.screen.MatchesScreenPresenter> matchesScreenPresenter;

    private Provider<IPreferenceHelper> preferenceHelper;

    private Provider<ExperimentBucket> experimentBucket;

    private Provider<com.zalvara.android.ui.forgot_password.ForgotPasswordService> forgotPasswordService;

    private Provider<com.zalvara.android.ui.app_rating.AppRatingRepositoryImpl> appRatingRepository;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepositoryImpl> forgotPasswordOtpRepositoryImpl;

    private Provider<AppRatingLaunchUseCase> appRatingLaunchUseCase;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepository> forgotPasswordOtpRepository;

    private Provider<Retrofit> retrofit;

    private Provider<com.zalvara.android.ui.app_rating.AppRatingLauncher> appRatingLauncher;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordInputHelper> forgotPasswordInputHelper;

    private Provider<TrackerManager> profileTracking;

    private Provider<ProfileDetailViewModel> profileDetailViewModel;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpLogicImpl> forgotPasswordOtpLogicImpl;

    private Provider<com.zalvara.android.repo.counts.ProfileListCountRepo> countsRepo;

    private Provider<ProfilePagerLogic> profilePagerLogic;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpLogic> forgotPasswordOtpLogic;

    private Provider<com.zalvara.android.di.factory.ProfileEmailRepository> profileEmailRepository;

    private Provider<com.zalvara.android.ui.profile.pager.ProfileListController> profileListController;

    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel> forgotPasswordOtpViewModel;

    private Provider<RequestAPI> requestApi;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepoImpl> resetPasswordRepoImpl;

    private Provider<RoomAppDatabase> database;

    private Provider<com.zalvara.android.ui.profile.detail.dao.RelationshipDao> relationshipDao;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepo> resetPasswordRepo;

    private Provider<RequestBodyPreparer> requestBodyPreparer;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogicImpl> resetPasswordLogicImpl;

    private Provider<com.zalvara.android.data.api.ErrorLabelRepository> errorLabelRepository;

    /**
     * Three ExperimentBucket providers share this type (rvGating, stackInbox, card), so they are
     * told apart only by field name. Swapping them compiles without error but feeds the wrong
     * bucket to a consumer.
     */
    private Provider<ExperimentBucket> rvGatingExperimentBucket;

    private Provider<PremiumMessagePreferenceWriter> premiumMessagePreferenceWriter;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogic> resetPasswordLogic;

    private Provider<com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ConnectionChatCodeSender> connectionChatCodeSender;

    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModel> resetPasswordViewModel;

    private Provider<com.zalvara.android.relationship.action.RelationshipRepositoryImpl> relationshipRepositoryImpl;

    private Provider<ExperimentBucket> stackInboxExperimentBucket;

    private Provider<com.zalvara.android.relationship.action.RelationshipRepository> relationshipRepository;

    private Provider<AcceptProfilesRepo> acceptProfilesRepo;

    private Provider<com.zalvara.android.feature.view_config.data.ViewConfigRepositoryImpl> viewConfigRepository;

    private Provider<IAcceptedProfiles.Repo> acceptedProfilesRepo;

    private Provider<com.zalvara.android.ui.profile.detail.dao.ProfileDao> profileDao;

    private Provider<com.zalvara.android.feature.view_config.query.ViewConfigQueryHandlerImpl> viewConfigQueryHandler;

    private Provider<AcceptedProfileUseCase> acceptedProfileUseCase;

    private Provider<com.zalvara.android.feature.phone_verify_gamification.usecase.gate.DefaultPaGate> paGate;

    private Provider<IAcceptedProfiles.UseCase> acceptedProfilesUseCase;

    private Provider<com.zalvara.android.di.factory.ProfilePagingCache> profilePagingCache;

    private Provider<com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusRepository> paStatusRepository;

    private Provider<QRActionApi> qrActionApi;

    private Provider<com.zalvara.android.di.factory.ProfileTypeRepository> profileTypeRepository;

    private Provider<com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase> inboxDesignCase;

    private Provider<com.zalvara.android.features.connected.data.repository.dao.ConnectedProfilesDao> connectedProfilesDao;

    private Provider<StackInboxRepo> stackInboxRepo;

    /**
     * Passed together with retrofit to every API factory in this class (RequestAPI,
     * DraftSettingsApi, ChatApi, MobileBannerApi), so those APIs all receive the same header
     * provider.
     */
    private Provider<Map<String, String>> headersMap;

    private Provider<com.zalvara.android.di.gamification.connected.ConnectedProfilesRepository> connectedProfilesRepository;

    private Provider<IStackInbox.Repo> stackInboxRepoContract;

    private Provider<PremiumMessageProvider> premiumMessageProvider;

    private Provider<InboxEmptyNavigationUseCase> inboxEmptyNavigationUseCase;

    private Provider<ExperimentBucket> cardExperimentBucket;

    private Provider<IPremiumMessageProvider> premiumMessageProviderContract;

    private Provider<com.zalvara.android.repo.counts.CountRepository> countRepository;

    private Provider<WhatsappCtaExperimentTracking> whatsappCtaExperimentTracking;

    private Provider<PreferenceUtil> preferenceUtil;

    private Provider<IStringLoader> stringLoader;

    private Provider<CountRemoteDataProvider> countRemoteDataProvider;

    private Provider<com.zalvara.android.ui.profile.card.ProfileStringConstants> profileStringConstants;

    private Provider<com.zalvara.android.repo.counts.CountRepo> countRepo;

    private Provider<DraftSettingsApi> draftSettingsApi;

    private Provider<AppPreferenceHelper> appPreferenceHelper;

    private final NetworkProvider networkProvider;

    // Creates one group of the component's providers; each is built after the providers it depends on.
    private void initialize(final AppModule appModuleParam, final com.melvozo.helpers.di.HelperComponent helperComponentParam, final RoomModule roomModuleParam, final NetworkProvider networkProviderParam, final com.melvozo.helpers.di.HelperService helperServiceParam, final com.zalvara.android.ui.setting.di.SettingModule settingModuleParam, final com.zalvara.android.notification.handler.NotificationCollectionFactory notificationCollectionFactoryParam, final StackInboxModule stackInboxModuleParam, final com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule forgotPasswordModuleParam, final com.zalvara.android.di.advancedsearch.AdvancedSearchModule advancedSearchModuleParam, final com.zalvara.android.ui.login.module.LoginBindingModule loginBindingModuleParam, final com.zalvara.android.ui.number_verification.wiring.NumberVerificationFactory numberVerificationFactoryParam, final com.zalvara.android.ui.profile.detail.di.ProfileDetailModule profileDetailModuleParam, final com.zalvara.android.tracking.di.TrackingModule trackingModuleParam, final com.zalvara.android.experiment.ExperimentBucketResolver experimentBucketResolverParam, final com.zalvara.android.service.background.di.BackgroundServiceModule backgroundServiceModuleParam, final com.zalvara.android.di.dailyrecommendation.DailyRecommendationModule dailyRecommendationModuleParam, final com.zalvara.android.ui.matches.more.info.MatchPreferenceHelper matchPreferenceHelperParam, final com.zalvara.android.ui.main.pay2stay.di.PayToStayModule payToStayModuleParam, final com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModule emiModuleParam, final com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks.PaytmVerificationProviders paytmVerificationProvidersParam, final com.zalvara.android.ui.payment.pp2_modes.mode.di.PaymentModeModule paymentModeModuleParam, final com.zalvara.android.ui.inbox.phonebook.factory.PhoneBookModule phoneBookModuleParam, final com.zalvara.android.ui.photo.reg_upload.di.RegUploadModule regUploadModuleParam, final com.zalvara.android.domain.scope.CoroutineScopeModule coroutineScopeModuleParam, final PowerOptimisationSettingsModule powerOptimisationSettingsModuleParam, final com.zalvara.android.ui.setting.di.DispatcherModule dispatcherModuleParam, final com.zalvara.android.ui.account_deletion.gallery.RepositoryModule repositoryModuleParam, final com.zalvara.android.ui.matches.upgrade_to_premium.PitchTypeResolver pitchTypeResolverParam, final com.zalvara.android.matchpool.di.MatchPoolDatabaseModule matchPoolDatabaseModuleParam, final com.zalvara.android.ui.achivement_splash.usecases.UseCaseAdapter useCaseAdapterParam, final com.zalvara.android.ui.payment.pp1_plans.navigation.PaymentPlansModule paymentPlansModuleParam, final com.zalvara.android.chat.di.allowchat.ChatDaoModule chatDaoModuleParam, final com.zalvara.android.ui.bulk_interest.di.BulkInterestModule bulkInterestModuleParam, final com.zalvara.android.chat.di.allowchat.ChatAllowApiSelector chatAllowApiSelectorParam, final com.zalvara.android.di.database.PushNotificationDaoModule pushNotificationDaoModuleParam, final com.zalvara.android.di.registration.RegistrationModule registrationModuleParam, final com.zalvara.android.connectedprofiles.db.ConnectedProfilesDaoProvider connectedProfilesDaoProviderParam, final com.zalvara.android.cache.di.AndroidCacheModule androidCacheModuleParam) {
        // Every create call reads the field's current value when it runs. A dependency field must
        // therefore be assigned before the line that passes it, or the consumer captures whatever
        // the field held at that moment. profileDetailBinder, profileTracking, toastHelper and
        // other fields read here are never assigned in this method, so they must be set before it
        // runs.
        this.profileDetailLogic = ProfileDetailLogic_Factory.create(this.profileDetailBinder, this.profileTracking);
        this.profileDetailProvider = com.zalvara.android.ui.profile.detail.di.ProfileDetailLogicModuleFactory.create(profileDetailModuleParam, this.profileDetailLogic);
        this.dateProvider = com.zalvara.android.ui.profile.detail.di.DateProviderModuleFactory.create(profileDetailModuleParam, DateProvider_Factory.create());
        this.membershipTagProvider = com.zalvara.android.ui.matches.more.di.MembershipTagProviderFactory.create(matchPreferenceHelperParam, this.preferenceUtil);
        this.preferenceExperimentBucket = com.zalvara.android.experiment.PreferenceBucketProviderFactory.create(experimentBucketResolverParam, this.preferenceHelper);
        // The provider is kept in a local so that itsAMatchProvider below gets the very same
        // object that is stored in coroutineScopeProvider.
        com.zalvara.android.accountdeletion.CoroutineScopeFactory coroutineScopeFactory = com.zalvara.android.accountdeletion.CoroutineScopeFactory.create(coroutineScopeModuleParam, this.toastHelper);
        this.coroutineScopeProvider = coroutineScopeFactory;
        // Depends on dateProvider, membershipTagProvider and preferenceExperimentBucket, which are
        // all assigned just above. Moving this line earlier would capture unassigned fields.
        this.itsAMatchProvider = com.zalvara.android.di.itsamatch.ItsAMatchPresenterFactory.create(this.preferenceHelper, this.dateProvider, this.membershipTagProvider, this.preferenceExperimentBucket, this.preferenceUtil, this.profileDetailBinder, coroutineScopeFactory);
        this.itsAMatchContract = com.zalvara.android.ui.profile.detail.di.ItsAMatchModuleFactory.create(profileDetailModuleParam, this.itsAMatchProvider);
        this.projectTracking = ProjectTracking_Factory.create(this.preferenceHelper);
        // The same provider instance is stored as experimentBucket and also passed to the app
        // rating repository, so both draw from one source.
        com.zalvara.android.experiment.AppRatingBucketFactory appRatingBucketFactory = com.zalvara.android.experiment.AppRatingBucketFactory.create(experimentBucketResolverParam, this.experimentStore);
        this.experimentBucket = appRatingBucketFactory;
        // Requires projectTracking, which is assigned on the line before this one.
        this.appRatingRepository = dagger.internal.c.a(com.zalvara.android.ui.app_rating.AppRatingRepositoryImplFactory.create(this.preferenceHelper, this.toastHelper, this.appRatingStorage, this.projectTracking, this.kafkaTracker, appRatingBucketFactory));
        this.appRatingLaunchUseCase = com.zalvara.android.ui.app_rating.AppRatingLaunchUseCaseFactory.create(this.appRatingRepository);
        // The wrapped provider is held in a local so that the field and profileDetailViewModel
        // share one instance.
        Provider appRatingLauncherProvider = dagger.internal.c.a(com.zalvara.android.ui.app_rating.AppRatingLauncherFactory.create(this.appRatingLaunchUseCase, this.experimentBucket));
        this.appRatingLauncher = appRatingLauncherProvider;
        this.profileDetailViewModel = com.zalvara.android.ui.profile.detail.ProfileDetailViewModelFactory.create(this.profileDetailProvider, this.itsAMatchContract, this.profileTracking, appRatingLauncherProvider);
        this.profilePagerLogic = ProfilePagerLogic_Factory.create(this.profileDetailBinder);
        this.profileListController = com.zalvara.android.ui.profile.detail.di.ProfileListControllerModuleFactory.create(profileDetailModuleParam, this.profilePagerLogic);
        // retrofit and headersMap are read here but never assigned in this method, so they must be
        // set before this point.
        this.requestApi = RequestAPI_Factory.create(this.retrofit, this.headersMap);
        this.relationshipDao = RoomModule_ProvidesRelationshipDaoFactory.create(roomModuleParam, this.database);
        this.requestBodyPreparer = com.zalvara.android.ui.profile.detail.di.RequestBodyPreparerModuleFactory.create(profileDetailModuleParam, this.appPreferenceHelper);
        this.premiumMessagePreferenceWriter = PremiumMessagePreferenceWriter_Factory.create(this.preferenceHelper);
        com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ConnectionChatCodeSenderFactory connectionChatCodeSenderFactory = com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ConnectionChatCodeSenderFactory.create(this.preferenceHelper);
        this.connectionChatCodeSender = connectionChatCodeSenderFactory;
        // This repository needs relationshipDao, requestBodyPreparer,
        // premiumMessagePreferenceWriter and the chat code sender, and all of them must be
        // assigned above this line. The cast is needed only to pass the concrete factory where a
        // raw Provider is expected.
        this.relationshipRepositoryImpl = com.zalvara.android.ui.profile.detail.di.RelationshipRepositoryImplFactory.create(profileDetailModuleParam, this.requestApi, this.relationshipDao, this.toastHelper, this.appPreferenceHelper, this.requestBodyPreparer, this.premiumMessagePreferenceWriter, this.errorLabelRepository, this.profileDao, this.profilePagingCache, this.profileTracking, (Provider) connectionChatCodeSenderFactory);
        // The interface binding must come after the Impl, because the module factory wraps the
        // Impl provider.
        this.relationshipRepository = com.zalvara.android.ui.profile.detail.di.RelationshipRepositoryModuleFactory.create(profileDetailModuleParam, this.relationshipRepositoryImpl);
        this.viewConfigRepository = com.zalvara.android.feature.view_config.data.repository.ViewConfigRepositoryImplFactory.create(this.preferenceHelper);
        com.zalvara.android.feature.view_config.domain.query.ViewConfigQueryHandlerImplFactory viewConfigQueryHandlerFactory = com.zalvara.android.feature.view_config.domain.query.ViewConfigQueryHandlerImplFactory.create(this.viewConfigRepository);
        this.viewConfigQueryHandler = viewConfigQueryHandlerFactory;
        // Gate and status must be built in this order: paStatusRepository receives paGate.
        this.paGate = dagger.internal.c.a(com.zalvara.android.feature.phone_verify_gamification.usecase.gate.DefaultPaGateFactory.create(this.preferenceUtil, this.preferenceHelper, (Provider) viewConfigQueryHandlerFactory));
        this.paStatusRepository = dagger.internal.c.a(com.zalvara.android.feature.phone_verify_gamification.usecase.status.PaStatusRepositoryFactory.create(this.paGate, this.preferenceHelper));
        this.connectedProfilesDao = com.zalvara.android.features.connected.di.module.provider.ConnectedProfilesDaoFactory.create(connectedProfilesDaoProviderParam, this.database);
        this.connectedProfilesRepository = com.zalvara.android.features.connected.data.repository.ConnectedProfilesRepositoryFactory.create(this.connectedProfilesDao, this.profileDetailBinder, this.toastHelper);
        this.premiumMessageProvider = PremiumMessageProvider_Factory.create(this.preferenceHelper);
        this.premiumMessageProviderContract = com.zalvara.android.ui.profile.detail.di.PremiumMessageProviderModuleFactory.create(profileDetailModuleParam, this.premiumMessageProvider);
        this.stringLoader = StringLoaderFactory.create(appModuleParam, this.context);
        this.profileStringConstants = ProfileStringConstantsFactory.create(appModuleParam);
        this.draftSettingsApi = DraftSettingsApi_Factory.create(this.retrofit, this.headersMap);
        Provider dispatchers = dagger.internal.c.a(DispatchersFactory.create(appModuleParam, this.toastHelper));
        this.coroutineDispatchers = dispatchers;
        this.draftSettingsRepo = DraftSettingsRepo_Factory.create(this.preferenceHelper, this.draftSettingsApi, dispatchers);
        this.draftSettingsRepoProvider = com.zalvara.android.ui.setting.di.DraftSettingsRepoModuleFactory.create(settingModuleParam, this.draftSettingsRepo);
        // This is the widest dependency point in this method. It needs relationshipRepository,
        // paGate, paStatusRepository, connectedProfilesRepository, premiumMessageProviderContract,
        // stringLoader, profileStringConstants and draftSettingsRepoProvider, all assigned above.
        // The two state machine factories are created fresh here rather than taken from fields.
        this.relationshipModel = RelationshipModel_Factory.create(this.relationshipRepository, this.itsAMatchProvider, (Provider) this.paGate, (Provider) this.paStatusRepository, (Provider) this.connectedProfilesRepository, RelationshipStateMachine_Factory.create(), this.premiumMessageProviderContract, this.dateProvider, RelationshipAutoConnectMachine_Factory.create(), this.profileDetailBinder, this.preferenceUtil, this.stringLoader, this.profileStringConstants, this.profileTracking, this.draftSettingsRepoProvider, this.toastHelper);
        this.chatApi = com.zalvara.android.remote.profile.chat.ChatApiFactory.create(this.retrofit, this.headersMap, this.preferenceHelper);
        com.zalvara.android.ui.profile.detail.di.ChatApiModuleFactory chatApiModuleFactory = com.zalvara.android.ui.profile.detail.di.ChatApiModuleFactory.create(profileDetailModuleParam, this.chatApi);
        this.chatApiContract = chatApiModuleFactory;
        // Reads connectionDao, profileTypeRepository and profilePagingCache, which are not
        // assigned in this method. Also reuses the connectionChatCodeSender that was passed to the
        // relationship repository, so both share one sender provider.
        this.chatRepository = com.zalvara.android.remote.profile.chat.ChatRepositoryFactory.create(this.profileTypeRepository, chatApiModuleFactory, this.toastHelper, this.preferenceHelper, this.connectionDao, this.relationshipDao, (Provider) this.connectionChatCodeSender, this.errorLabelRepository, this.profileDao, this.profilePagingCache);
        this.chatRepositoryContract = com.zalvara.android.ui.profile.detail.di.ChatRepositoryModuleFactory.create(profileDetailModuleParam, this.chatRepository);
        this.profileOptionsExperimentBucket = com.zalvara.android.experiment.ProfileOptionsBucketFactory.create(experimentBucketResolverParam, this.experimentStore);
        this.filteredOutExperimentBucket = FilteredOutBucketFactory.create(experimentBucketResolverParam, this.experimentStore);
        FilteredOutCommunicationBucketFactory filteredOutCommunicationBucketFactory = FilteredOutCommunicationBucketFactory.create(experimentBucketResolverParam, this.experimentStore);
        this.filteredOutCommunicationExperimentBucket = filteredOutCommunicationBucketFactory;
        // Takes relationshipRepositoryImpl directly rather than the relationshipRepository
        // binding.
        this.filteredOutCommunication = com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationFactory.create(this.filteredOutExperimentBucket, filteredOutCommunicationBucketFactory, this.preferenceHelper, this.relationshipRepositoryImpl, this.kafkaTracker, this.projectTracking);
        // relationshipModel and chatRepositoryContract must already exist;
        // filteredOutCommunication is assigned on the previous line.
        this.profileOptionsUseCase = ProfileOptionsUseCase_Factory.create(this.relationshipModel, this.profileDetailBinder, this.chatRepositoryContract, this.preferenceUtil, this.profileTracking, this.profileOptionsConfig, this.profileOptionsExperimentBucket, this.countsRepo, OptionBasedProfileRemovalCondition_Factory.create(), this.filteredOutCommunication, this.inboxDesignCase);
        this.profileOptionsUseCaseContract = com.zalvara.android.ui.profile.detail.di.ProfileOptionsUseCaseModuleFactory.create(profileDetailModuleParam, this.profileOptionsUseCase);
        this.profilePagerExperimentBucket = ProfilePagerBucketFactory.create(experimentBucketResolverParam, this.experimentStore);
        // sharedState is one provider instance handed to both profilePagerPresenter and
        // matchesListViewModel. Replacing it with separate providers would give those two
        // consumers separate instances.
        this.sharedState = dagger.internal.c.a(com.zalvara.android.common.SharedStateFactory.getInstance());
        // coroutineDispatchers is read from the field, which is set above together with
        // draftSettingsRepo.
        this.profilePagerPresenter = com.zalvara.android.ui.profile.pager.ProfilePagerPresenterFactory.create(this.profileListController, com.zalvara.android.ui.profile.detail.ProfileDetailStateFactory.getInstance(), this.profileOptionsUseCaseContract, this.membershipTagProvider, com.zalvara.android.ui.profile.pager.message.MessageFragmentFactory.getInstance(), this.profileDetailBinder, this.profilePagingCache, this.profileTracking, this.profilePagerExperimentBucket, this.coroutineDispatchers, (Provider) this.sharedState);
        this.profileActionRepository = com.zalvara.android.remote.profile.ProfileActionRepositoryFactory.create(this.profileEmailRepository, this.toastHelper, this.preferenceHelper, this.errorLabelRepository);
        this.rvGatingDao = RoomModule_ProvideRvGatingDaoFactory.create(roomModuleParam, this.database);
        // rvGatingExperimentBucket is read here but not assigned in this method.
        this.rvGatingPolicy = com.zalvara.android.ui.matches.more.RvGatingPolicyFactory.create(this.rvGatingDao, this.preferenceHelper, this.rvGatingExperimentBucket, this.coroutineDispatchers);
        this.rvGatingPolicyContract = com.zalvara.android.ui.profile.detail.di.RvGatingPolicyModuleFactory.create(profileDetailModuleParam, this.rvGatingPolicy);
        this.matchesListViewModel = com.zalvara.android.ui.matches.revamp.MatchesListViewModelFactory.create(this.profileListController, com.zalvara.android.ui.profile.detail.ProfileDetailStateFactory.getInstance(), this.itsAMatchContract, this.profileOptionsUseCaseContract, com.zalvara.android.ui.profile.pager.message.MessageFragmentFactory.getInstance(), this.appRatingLauncher, this.preferenceHelper, this.profileActionRepository, this.rvGatingPolicyContract, this.coroutineDispatchers, (Provider) this.sharedState);
        com.zalvara.android.ui.main.chatstatus.CardPresenterFactory cardPresenterFactory = com.zalvara.android.ui.main.chatstatus.CardPresenterFactory.create(this.stringLoader, this.profileStringConstants, this.cardExperimentBucket);
        this.cardPresenter = cardPresenterFactory;
        // countsPresenter receives the same card presenter provider that is stored in
        // cardPresenter.
        this.countsPresenter = com.zalvara.android.ui.main.chatstatus.CountsPresenterFactory.create(this.countsRepo, cardPresenterFactory);
        MatchesBucketFactory matchesBucketFactory = MatchesBucketFactory.create(experimentBucketResolverParam, this.experimentStore);
        this.matchesExperimentBucket = matchesBucketFactory;
        this.matchesInteractor = com.zalvara.android.ui.matches.factories.MatchesInteractorFactory.create(this.profileDetailBinder, this.membershipTagProvider, matchesBucketFactory);
        this.matchesScreenPresenter = com.zalvara.android.ui.matches.factories.MatchesScreenPresenterFactory.create(this.matchesInteractor);
        // The same forgotPasswordService provider is shared by the OTP repository and the reset
        // password repository below.
        this.forgotPasswordService = dagger.internal.c.a(com.zalvara.android.ui.forgot_password.ForgotPasswordServiceFactory.create(this.retrofit));
        this.forgotPasswordOtpRepositoryImpl = com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpRepositoryImplFactory.create(this.forgotPasswordService, this.preferenceHelper, this.errorLabelRepository);
        this.forgotPasswordOtpRepository = com.zalvara.android.ui.forgot_password.di.ForgotPasswordOtpRepositoryModuleFactory.create(forgotPasswordModuleParam, this.forgotPasswordOtpRepositoryImpl);
        // The input helper factory takes only the module, with no other dependencies.
        com.zalvara.android.ui.forgot_password.di.ForgotPasswordInputHelperModuleFactory inputHelperFactory = com.zalvara.android.ui.forgot_password.di.ForgotPasswordInputHelperModuleFactory.create(forgotPasswordModuleParam);
        this.forgotPasswordInputHelper = inputHelperFactory;
        this.forgotPasswordOtpLogicImpl = com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpLogicImplFactory.create(this.forgotPasswordOtpRepository, inputHelperFactory);
        this.forgotPasswordOtpLogic = com.zalvara.android.ui.forgot_password.di.ForgotPasswordOtpLogicModuleFactory.create(forgotPasswordModuleParam, this.forgotPasswordOtpLogicImpl);
        this.forgotPasswordOtpViewModel = com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModelFactory.create(this.forgotPasswordOtpLogic, this.forgotPasswordOtpRepository, this.toastHelper);
        this.resetPasswordRepoImpl = com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordRepoImplFactory.create(this.forgotPasswordService, this.preferenceHelper, this.errorLabelRepository);
        this.resetPasswordRepo = com.zalvara.android.ui.forgot_password.di.ResetPasswordRepoModuleFactory.create(forgotPasswordModuleParam, this.resetPasswordRepoImpl);
        this.resetPasswordLogicImpl = com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogicImplFactory.create(this.resetPasswordRepo);
        this.resetPasswordLogic = com.zalvara.android.ui.forgot_password.di.ResetPasswordLogicModuleFactory.create(forgotPasswordModuleParam, this.resetPasswordLogicImpl);
        this.resetPasswordViewModel = com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModelFactory.create(this.resetPasswordLogic, this.resetPasswordRepo, this.toastHelper);
        this.stackInboxExperimentBucket = StackInboxBucketFactory.create(experimentBucketResolverParam, this.preferenceHelper);
        // stackInboxExperimentBucket on the line above is resolved from preferenceHelper, while
        // most buckets in this method are resolved from experimentStore.
        this.acceptProfilesRepo = AcceptProfilesRepo_Factory.create(this.preferenceHelper, this.toastHelper, this.preferenceUtil, this.profileDetailBinder);
        this.acceptedProfilesRepo = StackInboxModule_ProvideAcceptRepoFactory.create(stackInboxModuleParam, this.acceptProfilesRepo);
        this.acceptedProfileUseCase = AcceptedProfileUseCase_Factory.create(this.acceptedProfilesRepo);
        this.acceptedProfilesUseCase = StackInboxModule_ProvideAcceptsUseCaseFactory.create(stackInboxModuleParam, this.acceptedProfileUseCase);
        QRActionApi_Factory qrActionApiFactory = QRActionApi_Factory.create(this.preferenceUtil);
        this.qrActionApi = qrActionApiFactory;
        // Needs profileActionRepository, assigned earlier in this method, and the QR action API
        // from the local just above.
        this.stackInboxRepo = StackInboxRepo_Factory.create(this.preferenceHelper, this.connectionDao, this.profileActionRepository, qrActionApiFactory, this.countsRepo, this.coroutineScopeProvider);
        this.stackInboxRepoContract = StackInboxModule_ProvideStackRepoV2Factory.create(stackInboxModuleParam, this.stackInboxRepo);
        this.inboxEmptyNavigationUseCase = InboxEmptyNavigationUseCase_Factory.create(this.countsRepo);
        com.zalvara.android.repo.counts.CountRepositoryFactory countRepositoryFactory = com.zalvara.android.repo.counts.CountRepositoryFactory.create(this.countsRepo);
        this.countRepository = countRepositoryFactory;
        // countRepositoryFactory is passed both here and through the countRepository field, so one
        // provider backs both. countsApi is read here but not assigned in this method.
        this.countRemoteDataProvider = com.zalvara.android.repo.counts.CountRemoteDataProviderFactory.create(this.countsApi, this.preferenceHelper, this.countsRepo, countRepositoryFactory, com.zalvara.android.repo.counts.CountItemIdentifierFactory.create(), this.coroutineScopeProvider);
        this.countRepo = com.zalvara.android.repo.counts.CountRepoFactory.create(this.countRemoteDataProvider, this.countsRepo);
        this.inboxDesignExperimentBucket = com.zalvara.android.experiment.InboxDesignBucketFactory.create(experimentBucketResolverParam, this.experimentStore);
        this.inboxDesignUseCase = com.zalvara.android.domain.inbox.InboxDesignUseCaseFactory.create(this.inboxDesignExperimentBucket, this.inboxDesignCase);
        this.inboxExperimentBucket = com.zalvara.android.experiment.InboxBucketFactory.create(experimentBucketResolverParam, this.experimentStore);
        this.inboxExperimentUseCase = com.zalvara.android.domain.inbox.InboxExperimentUseCaseFactory.create(this.inboxExperimentBucket);
        // This step must come after inboxDesignUseCase, inboxExperimentUseCase and countRepo,
        // because it receives all three.
        this.stackInboxViewModel = StackInboxViewModel_Factory.create(this.stackInboxExperimentBucket, this.acceptedProfilesUseCase, com.zalvara.android.ui.profile.detail.ProfileDetailStateFactory.getInstance(), this.stackInboxRepoContract, this.inboxEmptyNavigationUseCase, this.countRepo, this.itsAMatchProvider, this.preferenceHelper, this.inboxDesignUseCase, this.inboxExperimentUseCase);
        // contextMap and settingsMap are both built from networkProviderParam using the same
        // preferenceHelper and context inputs.
        this.contextMap = ContextMapFactory.create(networkProviderParam, this.preferenceHelper, this.context);
        SettingsMapFactory settingsMapFactory = SettingsMapFactory.create(networkProviderParam, this.preferenceHelper, this.context);
        this.settingsMap = settingsMapFactory;
        this.loginRepository = com.zalvara.android.ui.login.LoginRepositoryFactory.create(this.retrofit, this.contextMap, settingsMapFactory);
        // The mapper is given the PreferenceDefaults singleton factory as its only input.
        com.zalvara.android.features.prefs.mapper.PreferenceMapperFactory preferenceMapperFactory = com.zalvara.android.features.prefs.mapper.PreferenceMapperFactory.create((Provider) com.zalvara.android.features.prefs.defaults.PreferenceDefaultsFactory.getInstance());
        this.preferenceMapper = preferenceMapperFactory;
        // plansBinder is read here but is not assigned in this method.
        this.prefSaver = dagger.internal.c.a(PrefSaverOld_Factory.create(this.preferenceUtil, this.plansBinder, this.experimentStore, this.preferenceHelper, (Provider) preferenceMapperFactory));
        this.mobileBannerApi = com.zalvara.android.remote.banner.MobileBannerApiFactory.create(this.retrofit, this.headersMap);
        BannerTracking_Factory bannerTrackingFactory = BannerTracking_Factory.create(this.profileTracking);
        this.bannerTracking = bannerTrackingFactory;
        // The banner API and tracking must be assigned first; both are passed into the repo.
        this.bannerRepo = dagger.internal.c.a(BannerRepo_Factory.create(this.preferenceUtil, (Provider) this.mobileBannerApi, this.toastHelper, bannerTrackingFactory));
        // Reuses viewConfigRepository and paStatusRepository from the phone verification
        // gamification section above, so gamificationViewConfig shares those providers.
        this.gamificationViewConfig = com.zalvara.android.feature.view_config.command.ViewConfigGamificationFactory.create((Provider) this.viewConfigRepository, (Provider) this.paStatusRepository);
        this.featureExperimentBucket = FeatureBucketFactory.create(experimentBucketResolverParam, this.experimentStore);
    }

}
