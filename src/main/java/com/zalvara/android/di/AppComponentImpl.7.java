package com.zalvara.android.di;

import android.content.Context;

import com.zalvara.android.common.EventTracker;
import com.zalvara.android.common.api.AppAttributesApiFactory;
import com.zalvara.android.common.settings.AppSettings;
import com.zalvara.android.common.store.PreferenceStore;
import com.zalvara.android.accountdeletion.AccountDeletionModule;
import com.zalvara.android.core.matchpool.data.helper.FilterValueHelper;
import com.zalvara.android.core.matchpool.data.helper.FilterValueHelperFactory;
import com.zalvara.android.core.matchpool.data.helper.PreferenceSaveHelper;
import com.zalvara.android.core.matchpool.data.helper.PreferenceSaveHelperFactory;
import com.zalvara.android.core.matchpool.data.helper.SuggestionHelperFactory;
import com.zalvara.android.core.matchpool.data.remote.api.MatchPoolApiFactory;
import com.zalvara.android.core.matchpool.data.remote.api.MatchPoolSearchApi;
import com.zalvara.android.core.matchpool.data.remote.api.MatchPoolSearchApiFactory;
import com.zalvara.android.core.matchpool.data.repository.FilterCacheRepository;
import com.zalvara.android.core.matchpool.data.repository.FilterCacheRepositoryFactory;
import com.zalvara.android.core.matchpool.data.repository.LocalFilterRepository;
import com.zalvara.android.core.matchpool.data.repository.LocalFilterRepositoryFactory;
import com.zalvara.android.core.matchpool.data.repository.PartnerPreferenceRepository;
import com.zalvara.android.core.matchpool.data.repository.PartnerPreferenceRepositoryFactory;
import com.zalvara.android.core.matchpool.data.source.MatchPoolDataSource;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolDataSourceFactory;
import com.zalvara.android.core.matchpool.data.source.MatchPoolLocalDataSourceFactory;
import com.zalvara.android.core.matchpool.data.source.MatchPoolSearchDataSource;
import com.zalvara.android.core.matchpool.data.source.MatchPoolSearchDataSourceFactory;
import com.zalvara.android.core.matchpool.data.source.PreferenceDataSource;
import com.zalvara.android.core.matchpool.data.source.PreferenceDataSourceFactory;
import com.zalvara.android.core.matchpool.data.source.SuggestionDataSource;
import com.zalvara.android.core.matchpool.data.source.SuggestionDataSourceFactory;
import com.zalvara.android.core.matchpool.di.MatchPoolDaoFactory;
import com.zalvara.android.matchpool.di.MatchPoolDatabaseModule;
import com.zalvara.android.core.matchpool.ui.state.FilterStateReducer;
import com.zalvara.android.core.matchpool.ui.state.FilterStateReducerFactory;
import com.zalvara.android.core.matchpool.ui.state.FilterTracker;
import com.zalvara.android.core.matchpool.ui.state.FilterTrackerFactory;
import com.zalvara.android.core.matchpool.ui.state.ListSelectionHandlerFactory;
import com.zalvara.android.core.matchpool.ui.state.RangeSelectionHandlerFactory;
import com.zalvara.android.di.dailyrecommendation.DailyRecommendationModule;
import com.zalvara.android.di.advancedsearch.AdvancedSearchModule;
import com.zalvara.android.core.search.data.di.SearchDatabaseFactory;
import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.network.soa_api.inbox.ExpiringInterestAPI_Factory;
import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PremiumMessageProvider;
import com.zalvara.android.experiment.BulkInterestBucketFactory;
import com.zalvara.android.experiment.ExperimentBucketResolver;
import com.zalvara.android.experiment.MatchPoolFilterBucketFactory;
import com.zalvara.android.experiment.MatchPoolRedesignBucketFactory;
import com.zalvara.android.experiment.MatchPoolSuggestionBucketFactory;
import com.zalvara.android.feature.android_cache.usecase.android_cache.CacheStoreFactory;
import com.zalvara.android.model.ProfilePagerLogic;
import com.zalvara.android.model.daily_recommendation.DRRepo;
import com.zalvara.android.model.relationship.RelationshipAutoConnectMachine_Factory;
import com.zalvara.android.model.relationship.RelationshipStateMachine_Factory;
import com.zalvara.android.notification.handler.NotificationCollectionFactory;
import com.zalvara.android.repo.counts.CountsRepo;
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa_Factory;
import com.zalvara.android.service.tracking.TrackingConfig;
import com.zalvara.android.service.tracking.TrackingSender;
import com.zalvara.android.cache.di.AndroidCacheModule;
import com.zalvara.android.cache.di.CacheModuleProvideUseCaseFactory;
import com.zalvara.android.chat.di.allowchat.ChatAllowApiSelector;
import com.zalvara.android.chat.di.allowchat.ChatDaoModule;
import com.zalvara.android.shared.chat.meet.config.ConfigFactory_Factory;
import com.zalvara.android.connectedprofiles.db.ConnectedProfilesDaoProvider;
import com.zalvara.android.shared.itsamatch.data.repository.local.ItsAMatchViewModelFactory_Factory;
import com.zalvara.android.shared.itsamatch.domain.config.ExperimentConfigFactory_Factory;
import com.zalvara.android.chat.meet.settings.ValidatorFactory;
import com.zalvara.android.di.database.PushNotificationDaoModule;
import com.zalvara.android.di.registration.RegistrationModule;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.account_deletion.gallery.ContextGalleryFactory;
import com.zalvara.android.ui.account_deletion.gallery.GalleryModuleFactory;
import com.zalvara.android.ui.account_deletion.gallery.GalleryViewModelFactory;
import com.zalvara.android.ui.account_deletion.gallery.RepositoryModule;
import com.zalvara.android.ui.account_deletion.logic.AccountDeletionLogicFactory;
import com.zalvara.android.ui.account_deletion.logic.AccountDeletionReasonsFactory;
import com.zalvara.android.ui.account_deletion.repo.AccountDeletionRepoFactory;
import com.zalvara.android.ui.achivement_splash.AchievementSplashPresenter;
import com.zalvara.android.ui.achivement_splash.AchievementSplashRepo;
import com.zalvara.android.ui.achivement_splash.AchievementSplashUseCase;
import com.zalvara.android.ui.achivement_splash.AchievementSplashUseCaseFactory;
import com.zalvara.android.ui.achivement_splash.AchievementSplashViewModel;
import com.zalvara.android.ui.achivement_splash.AchievementSplashViewModelFactory;
import com.zalvara.android.ui.achivement_splash.usecases.PresenterFactory;
import com.zalvara.android.ui.achivement_splash.usecases.UseCaseAdapter;
import com.zalvara.android.ui.app_update.AppAttributesTrackRepo_Factory;
import com.zalvara.android.ui.app_update.AppAttributesTrackViewModel_Factory;
import com.zalvara.android.ui.bulk_interest.BulkInterestTrackingFactory;
import com.zalvara.android.ui.bulk_interest.di.BulkInterestModule;
import com.zalvara.android.ui.bulk_interest.di.BulkInterestRepositoryFactory;
import com.zalvara.android.ui.bulk_interest.repo.BulkInterestDataSourceFactory;
import com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestListingViewModelFactory;
import com.zalvara.android.ui.bulk_interest.ui.listing.relationship.BulkInterestRelationshipFactory;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.MeetPermissionState_Factory;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking_Factory;
import com.zalvara.android.ui.chat.meet.data.MeetSettingsAPI;
import com.zalvara.android.ui.chat.meet.data.MeetSettingsAPI_Factory;
import com.zalvara.android.ui.chat.meet.di.ZalvaraMeetModule_BindMeetSettingsRepoFactory;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepoImpl;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepoImpl_Factory;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsViewmodel;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsViewmodel_Factory;
import com.zalvara.android.ui.chat.meet_tab.IMeets;
import com.zalvara.android.ui.chat.meet_tab.MeetLogsApi;
import com.zalvara.android.ui.chat.meet_tab.MeetLogsApi_Factory;
import com.zalvara.android.ui.chat.meet_tab.MeetsRepo;
import com.zalvara.android.ui.chat.meet_tab.MeetsRepo_Factory;
import com.zalvara.android.ui.chat.meet_tab.MeetsTabModule_ProvidesMeetsApiFactory;
import com.zalvara.android.ui.chat.meet_tab.MeetsTabModule_ProvidesMeetsRepoFactory;
import com.zalvara.android.ui.chat.meet_tab.MeetsViewModel;
import com.zalvara.android.ui.chat.meet_tab.MeetsViewModel_Factory;
import com.zalvara.android.ui.forgot_password.ForgotPasswordRepository;
import com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule;
import com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.PreOtpViewModelFactory;
import com.zalvara.android.ui.free2free.Free2FreeViewModel;
import com.zalvara.android.ui.free2free.Free2FreeViewModelFactory;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestRepo_Factory;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestUseCase_Factory;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestViewModel_Factory;
import com.zalvara.android.ui.inbox.expiring.LocalAutoConnectUsecase_Factory;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListViewModel_Factory;
import com.zalvara.android.ui.inbox.phonebook.factory.PhoneBookModule;
import com.zalvara.android.ui.inbox.received.InboxRefineTitleProviderFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxControllerFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxCountsPresenter;
import com.zalvara.android.ui.inbox.received.revamp.InboxCountsPresenterFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxFilterHelperFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxPreferenceHelperFactory;
import com.zalvara.android.ui.inbox.received.revamp.InboxProfileFilter;
import com.zalvara.android.ui.inbox.received.revamp.RevampFactory;
import com.zalvara.android.ui.inbox.received.revamp.v1.ReceivedInboxFactory;
import com.zalvara.android.ui.inbox.received.revamp.v1.ReceivedInboxViewModel;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherSessionFactory;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherTrackingFactory;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherViewModelFactory;
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideExpiringInterestAPIFactory;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule_ProvideExpiringInterestRepoFactory;
import com.zalvara.android.ui.login.module.LoginBindingModule;
import com.zalvara.android.ui.main.pay2stay.di.PayToStayModule;
import com.zalvara.android.ui.match_pool_screens_soa.data.db.cache.MatchPoolCacheFactory;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.GetSuggestionsUseCase;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.GetSuggestionsUseCaseFactory;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SortOptionsUseCaseFactory;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SortVisibilityUseCaseFactory;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionSelectionUseCaseFactory;
import com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.SuggestionVisibilityUseCaseFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolFilterViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolFilterViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolPreferenceViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolPreferenceViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolSearchViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolSearchViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolSelectionViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolSelectionViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolSortViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.MatchPoolSortViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.income.IncomeCurrencyViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.income.IncomeRangeViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.filter.income.IncomeSelectionViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.RedesignFilterViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.RedesignIncomeViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.RedesignSortViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.RedesignSortViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.RedesignSuggestionListViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.RedesignSuggestionSelectionViewModelFactory;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.RedesignSuggestionViewModel;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.filters.RedesignSuggestionViewModelFactory;
import com.zalvara.android.ui.matches.more.info.GenderProvider;
import com.zalvara.android.ui.matches.more.info.MatchPreferenceHelper;
import com.zalvara.android.ui.matches.upgrade_to_premium.PitchTypeResolver;
import com.zalvara.android.ui.number_verification.wiring.NumberVerificationFactory;
import com.zalvara.android.ui.on_boarding.OnboardingTrackerFactory;
import com.zalvara.android.ui.payment.pp1_plans.navigation.PaymentPlansModule;
import com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModule;
import com.zalvara.android.ui.payment.pp2_modes.order.di.OrderLogicModule;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.callbacks.PaytmVerificationProviders;
import com.zalvara.android.ui.photo.reg_upload.di.RegUploadModule;
import com.zalvara.android.ui.profile.detail.ProfileDetailStateFactory;
import com.zalvara.android.ui.profile.detail.di.ProfileDetailModule;
import com.zalvara.android.ui.profile.detail.viewmodel.ProfileDetailViewModel;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.pager.message.MessageFragmentFactory;
import com.zalvara.android.ui.search.more_matches.MoreMatchesViewModelFactory;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionApiFactory;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionRepoFactory;
import com.zalvara.android.ui.setting.auto_subscription.viewmodel.AutoSubscriptionViewModelFactory;
import com.zalvara.android.ui.setting.di.DispatcherModule;
import com.zalvara.android.ui.setting.di.SettingModule;
import com.zalvara.android.ui.setting.di.SettingsHelperFactory;
import com.zalvara.android.ui.setting.email.EmailSettingsRepo;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimisationTrackingSnowplow_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationLayerViewModel;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationLayerViewModel_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationTrackingRepo;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationTrackingRepo_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.api.PowerOptimisationApi;
import com.zalvara.android.ui.stoppage.power_optimize.api.PowerOptimisationApi_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.di.PowerOptimisationSettingsModule;
import com.zalvara.android.ui.stoppage.power_optimize.di.PowerOptimisationSettingsModule_GetPowerOptimisationSettingsRepoFactory;
import com.zalvara.android.utils.tracking.ProjectTracking;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Wires the app's object graph. Each field holds a Provider, not an instance. Consumers receive
 * the Provider and call get() later, so nothing here builds a dependency eagerly.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<Context> contextProvider;
    private Provider<ProjectTracking> projectTrackingProvider;
    private Provider<InboxCountsPresenter> inboxCountsPresenterProvider;
    private Provider<LocalFilterRepository> localFilterRepository;
    private Provider<IPreferenceHelper> preferenceHelper;
    private Provider<ForgotPasswordRepository> forgotPasswordRepository;
    private Provider<InboxProfileFilter> inboxProfileFilterProvider;
    private Provider<FilterValueHelper> filterValueHelper;
    private Provider<ReceivedInboxViewModel> inboxCardViewModelProvider;
    private Provider<PreferenceDataSource> preferenceDataSource;
    private Provider<TrackingConfig> trackingConfig;
    private Provider<PowerOptimisationApi> powerOptimisationApi;
    private Provider<FilterStateReducer> filterStateReducer;
    private Provider<Retrofit> retrofit;
    private Provider<TrackingSender> trackingSender;
    private Provider<PowerOptimizationTrackingRepo> powerOptimizationTrackingRepo;
    private Provider<PartnerPreferenceRepository> partnerPreferenceRepository;
    private Provider<TrackerManager> trackerManager;
    private Provider<AchievementSplashRepo> achievementSplashRepo;
    private Provider<IPowerOptimisationTrackingRepo> powerOptimisationTrackingRepo;
    private Provider<SuggestionDataSource> suggestionDataSource;
    private Provider<CountsRepo> countsRepo;
    private Provider<ProfilePagerLogic> profilePagerLogic;
    private Provider<PowerOptimisationTrackingSnowplow> powerOptimisationSnowplow;
    private Provider<GetSuggestionsUseCase> getSuggestionsUseCase;
    private Provider<PowerOptimizationLayerViewModel> powerOptimizationViewModel;
    private Provider<ExperimentBucket> matchPoolSuggestionBucket;
    private Provider<RequestAPI> requestApi;
    private Provider<Free2FreeViewModel> free2FreeViewModel;
    private Provider<PreferenceSaveHelper> preferenceSaveHelper;
    private Provider<RoomAppDatabase> database;
    private Provider<AchievementSplashUseCase> achievementSplashUseCase;
    private Provider<ExperimentBucket> matchPoolRedesignBucket;
    private Provider<AchievementSplashPresenter> achievementSplashPresenter;
    private Provider<MatchPoolDataSource> matchPoolDataSource;
    private Provider<EventTracker> eventTracker;
    private Provider<AchievementSplashViewModel> achievementSplashViewModel;
    private Provider<FilterTracker> filterTracker;
    private Provider<MeetSettingsAPI> meetSettingsApi;
    private Provider<ExperimentBucket> matchPoolFilterBucket;
    private Provider<EmailSettingsRepo> emailSettingsRepo;
    private Provider<MeetingSettingsRepoImpl> meetingSettingsRepo;
    private Provider<MatchPoolFilterViewModel> matchPoolFilterViewModel;
    private Provider<PreferenceStore> preferenceStore;
    private Provider<MeetingSettingsRepo> meetSettingsRepo;
    private Provider<MatchPoolPreferenceViewModel> matchPoolPreferenceViewModel;
    private Provider<DRRepo> dailyRecommendationRepo;
    private Provider<MeetSettingsViewmodel> meetSettingsViewModel;
    private Provider<MatchPoolSelectionViewModel> matchPoolSelectionViewModel;
    private Provider<ProfileDetailViewModel> profileDetailViewModel;
    private Provider<MeetLogsApi> meetLogsApi;
    private Provider<MatchPoolSearchApi> matchPoolSearchApi;
    private Provider<IMeets.Api> meetsApi;
    private Provider<FilterCacheRepository> filterCacheRepository;
    private Provider<AppSettings> appSettings;
    private Provider<MeetsRepo> meetsRepo;
    private Provider<MatchPoolSearchDataSource> matchPoolSearchDataSource;
    private Provider<IMeets.Repo> meetsRepoInterface;
    private Provider<MatchPoolSearchViewModel> matchPoolSearchViewModel;
    private Provider<Map<String, String>> headersMap;
    private Provider<ExpiringInterestCase> expiringInterestCaseProvider;
    private Provider<ZalvaraMeetPermissionTracking> meetPermissionTracking;
    private Provider<MatchPoolSortViewModel> matchPoolSortViewModel;
    private Provider<PremiumMessageProvider> premiumMessageProvider;
    private Provider<InboxEmptyNavigationUseCase> inboxEmptyNavigationProvider;
    private Provider<MeetPermissionState> meetPermissionState;
    private Provider<RedesignSortViewModel> redesignSortViewModel;
    private Provider<MeetsViewModel> meetsViewModel;
    private Provider<RedesignSuggestionViewModel> redesignSuggestionViewModel;
    /**
     * Final, so it must be assigned in the constructor. Only the Provider fields are filled in by
     * the initialize methods.
     */
    private final NetworkProvider networkProvider;

    /**
     * Statements run in dependency order. Each create call takes the current value of the fields
     * and locals it is given, so a provider must be assigned before any line that passes it on. A
     * field read before its assignment would be handed over as null, and the consumer would only
     * fail when it calls get().
     */
    private void initializeFeatureProviders(
            AppModule appModule,
            com.melvozo.helpers.b.c helperComponent,
            RoomModule roomModule,
            NetworkProvider networkModule,
            com.melvozo.helpers.b.h_2 helperModule,
            SettingModule settingModule,
            NotificationCollectionFactory notificationModule,
            StackInboxModule stackInboxModule,
            ForgotPasswordModule forgotPasswordModule,
            AdvancedSearchModule advancedSearchModule,
            LoginBindingModule loginBindingModule,
            NumberVerificationFactory numberVerificationFactory,
            ProfileDetailModule profileDetailModule,
            com.zalvara.android.tracking.di.TrackingModule trackingModule,
            ExperimentBucketResolver experimentBucketResolver,
            com.zalvara.android.service.tracking.di.TrackingModule serviceTrackingModule,
            DailyRecommendationModule dailyRecommendationModule,
            MatchPreferenceHelper matchPreferenceHelper,
            PayToStayModule payToStayModule,
            OrderLogicModule orderLogicModule,
            PaytmVerificationProviders paytmVerificationProviders,
            EmiModule emiModule,
            PhoneBookModule phoneBookModule,
            RegUploadModule regUploadModule,
            AccountDeletionModule accountDeletionModule,
            PowerOptimisationSettingsModule powerOptimisationSettingsModule,
            DispatcherModule dispatcherModule,
            RepositoryModule repositoryModule,
            PitchTypeResolver pitchTypeResolver,
            MatchPoolDatabaseModule matchPoolDatabaseModule,
            UseCaseAdapter useCaseAdapter,
            PaymentPlansModule paymentPlansModule,
            ChatDaoModule chatDaoModule,
            BulkInterestModule bulkInterestModule,
            ChatAllowApiSelector chatAllowApiSelector,
            PushNotificationDaoModule pushNotificationDaoModule,
            RegistrationModule registrationModule,
            ConnectedProfilesDaoProvider connectedProfilesDaoProvider,
            AndroidCacheModule androidCacheModule) {
        // The wrapped provider, not the bare factory, is kept in the local and the field. It is
        // also passed to the account deletion repo below, so every consumer shares one wrapper
        // instance.
        Provider itsAMatchProvider = dagger.internal.c.a(ItsAMatchViewModelFactory_Factory.create((Provider) itsAMatchDataSource, this.coroutineDispatchers, (Provider) ExperimentConfigFactory_Factory.create(), itsAMatchExperimentBucket));
        this.itsAMatchViewModelFactoryProvider = itsAMatchProvider;
        // Takes itsAMatchProvider from the line above, so this line has to stay after it.
        AccountDeletionRepoFactory accountDeletionRepoFactory = AccountDeletionRepoFactory.create(toastHelper, database, appPreferenceHelper, contextProvider, this.achievementBinder, voxEnvironmentProvider, schedulerProvider, (Provider) sessionProvider, itsAMatchProvider);
        this.accountDeletionRepository = accountDeletionRepoFactory;
        // Receives the repo factory through the local, which is the same object just stored in
        // accountDeletionRepository.
        this.accountDeletionLogic = AccountDeletionLogicFactory.create(this.accountDeletionApi, coroutineScopeProvider, accountDeletionRepoFactory, AccountDeletionReasonsFactory.create(), emailSettingsRepo, (Provider) appConstantsProvider);
        this.galleryLoader = ContextGalleryFactory.create(contextProvider);
        // galleryLoader must already be set on the line above. Otherwise this factory would
        // capture null.
        this.galleryRepository = GalleryModuleFactory.create(repositoryModule, galleryLoader);
        SettingsHelperFactory settingsHelperFactory = SettingsHelperFactory.create(dispatcherModule);
        this.settingHelper = settingsHelperFactory;
        // The settings helper local and the settingHelper field are one object, so the gallery
        // view model and any later reader of the field share it.
        this.galleryViewModel = GalleryViewModelFactory.create(galleryRepository, settingsHelperFactory);
        this.appAttributesApi = AppAttributesApiFactory.create(retrofit);
        this.appAttributesTrackRepoProvider = AppAttributesTrackRepo_Factory.create(appAttributesApi);
        this.appAttributesTrackViewModel = AppAttributesTrackViewModel_Factory.create(appAttributesTrackRepoProvider);
        this.moreMatchesProvider = MoreMatchesViewModelFactory.create(profileDetailBinder, appSettings, matchesNudgeBinder);
        // The same GenderProvider object is stored in genderEnumProvider and passed to the refine
        // title provider.
        GenderProvider genderProvider = GenderProvider.create(matchPreferenceHelper, preferenceHelper);
        this.genderEnumProvider = genderProvider;
        this.inboxRefineTitleProvider = InboxRefineTitleProviderFactory.create(contextProvider, genderProvider);
        // Needs inboxRefineTitleProvider, assigned on the previous line.
        this.inboxHelper = RevampFactory.create(inboxRefineTitleProvider, this.inboxListConfig, this.inboxTracking);
        this.inboxPreferenceHelper = InboxPreferenceHelperFactory.create(preferenceUtil, dateProvider);
        this.inboxController = InboxControllerFactory.create(contextProvider);
        // Must come before ReceivedInboxFactory.create below, which reads this field.
        this.inboxCountsPresenterProvider = InboxCountsPresenterFactory.create(countsRepo);
        // Also has to precede the received inbox wiring. The raw Provider cast at that call means
        // a type mismatch only shows up as a ClassCastException when get() runs.
        this.inboxProfileFilterProvider = InboxFilterHelperFactory.create(profileDetailViewModel, preferenceHelper);
        // Reads inboxHelper, inboxPreferenceHelper, inboxController, inboxCountsPresenterProvider
        // and inboxProfileFilterProvider. All of them are assigned on the lines just above.
        // ProfileDetailStateFactory and MessageFragmentFactory are created inline, so this view
        // model gets its own factory objects rather than shared fields.
        this.inboxCardViewModelProvider = ReceivedInboxFactory.create(profileDetailBinder, ProfileDetailStateFactory.create(), inboxHelper, (Provider) inboxPreferenceHelper, inboxController, inboxCountsPresenterProvider, (Provider) inboxProfileFilterProvider, profileOptionUseCase, this.coroutineDispatchers, MessageFragmentFactory.create(), countsRepo, (Provider) appConstantsProvider, this.inboxTracking, inboxEmptyNavigationProvider, inboxRefineTitleProvider, this.inboxListConfig);
        this.powerOptimisationApi = PowerOptimisationApi_Factory.create(retrofit);
        // The wrapped provider is stored. The settings repo on the next line is built on top of
        // this wrapper, not on the bare factory.
        this.powerOptimizationTrackingRepo = dagger.internal.c.a(PowerOptimizationTrackingRepo_Factory.create(powerOptimisationApi));
        // Needs powerOptimizationTrackingRepo from the previous line. Moving it above that line
        // would pass null.
        this.powerOptimisationTrackingRepo = PowerOptimisationSettingsModule_GetPowerOptimisationSettingsRepoFactory.create(powerOptimisationSettingsModule, powerOptimizationTrackingRepo);
        // One wrapper is stored in the field and handed to the layer view model through the local,
        // so both refer to the same provider.
        Provider snowplowProvider = dagger.internal.c.a(PowerOptimisationTrackingSnowplow_Factory.create(batchTracker, realtimeTracker, kafkaTracker));
        this.powerOptimisationSnowplow = snowplowProvider;
        // Depends on powerOptimisationTrackingRepo and the snowplow provider from the two lines
        // above.
        this.powerOptimizationViewModel = PowerOptimizationLayerViewModel_Factory.create(powerOptimisationTrackingRepo, preferenceHelper, snowplowProvider);
        this.free2FreeViewModel = Free2FreeViewModelFactory.create(this.draftSettingsRepoProvider, (Provider) analyticsRepo, this.coroutineDispatchers);
        // Use case, then presenter, then view model. Each step captures the field set by the step
        // before it, so this order must hold.
        this.achievementSplashUseCase = AchievementSplashUseCaseFactory.create(achievementDataProvider, dailyRecommendationRepo);
        this.achievementSplashPresenter = PresenterFactory.create(useCaseAdapter, achievementSplashUseCase);
        this.achievementSplashViewModel = AchievementSplashViewModelFactory.create(achievementSplashPresenter, achievementSplashRepo, trackerManager, trackingSender, toastHelper);
        this.meetSettingsApi = MeetSettingsAPI_Factory.create(retrofit, preferenceHelper);
        // meetSettingsApi was assigned just above. The repo impl is then bound to the
        // MeetingSettingsRepo interface on the next line.
        this.meetingSettingsRepo = MeetingSettingsRepoImpl_Factory.create(meetSettingsApi, appPreferenceHelper);
        // The wrapped binding is what the settings view model receives.
        this.meetSettingsRepo = dagger.internal.c.a(ZalvaraMeetModule_BindMeetSettingsRepoFactory.create(meetingSettingsRepo));
        // ValidatorFactory is created inline and cast to raw Provider, so its element type is not
        // checked at this call.
        this.meetSettingsViewModel = MeetSettingsViewmodel_Factory.create(meetSettingsRepo, (Provider) ValidatorFactory.create());
        this.meetLogsApi = MeetLogsApi_Factory.create(retrofit, headersMap, preferenceHelper);
        // The api factory is both stored in meetsApi and passed straight into MeetsRepo, so both
        // refer to one object.
        MeetsTabModule_ProvidesMeetsApiFactory meetsApiFactory = MeetsTabModule_ProvidesMeetsApiFactory.create(meetLogsApi);
        this.meetsApi = meetsApiFactory;
        // ConfigFactory_Factory is created fresh here rather than read from a field.
        this.meetsRepo = MeetsRepo_Factory.create(profileDetailBinder, meetsApiFactory, meetsDao, toastHelper, this.coroutineDispatchers, preferenceHelper, ConfigFactory_Factory.create());
        // The interface binding wraps meetsRepo, so it must follow the line that assigns
        // meetsRepo.
        this.meetsRepoInterface = MeetsTabModule_ProvidesMeetsRepoFactory.create(meetsRepo);
        this.meetPermissionTracking = ZalvaraMeetPermissionTracking_Factory.create(contextProvider, toastHelper, trackingSender, appPreferenceHelper);
        // The wrapped permission state is stored and passed to MeetsViewModel through the same
        // local. The tracking provider it captures is set on the line above.
        Provider permissionStateProvider = dagger.internal.c.a(MeetPermissionState_Factory.create(meetPermissionTracking, contextProvider));
        this.meetPermissionState = permissionStateProvider;
        this.meetsViewModel = MeetsViewModel_Factory.create(meetsRepoInterface, permissionStateProvider);
        this.bulkInterestDataSource = BulkInterestDataSourceFactory.create(interestActionApi, preferenceHelper, requestApi, appSettings);
        // Needs bulkInterestDataSource from the previous line.
        this.bulkInterestRepository = BulkInterestRepositoryFactory.create(bulkInterestModule, bulkInterestDataSource);
        this.onboardingPostLoginApi = OnboardingPostLoginApiSoa_Factory.create(retrofit, headersMap);
        this.onboardingTracker = OnboardingTrackerFactory.create(batchTracker, realtimeTracker, appPreferenceHelper);
        // Built from the same resolver and metadata provider as the match pool bucket factories
        // further down. Only the factory class differs.
        BulkInterestBucketFactory bulkInterestBucketFactory = BulkInterestBucketFactory.create(experimentBucketResolver, appTrackingMetadataProvider);
        this.bulkInterestBucket = bulkInterestBucketFactory;
        // Gets the bucket factory through the local, which is the same object as the
        // bulkInterestBucket field.
        this.bulkInterestTracking = BulkInterestTrackingFactory.create(projectTrackingProvider, kafkaTracker, bulkInterestBucketFactory);
        // The relationship machine factories are created inline. This consumer and the local auto
        // connect use case below each get their own factory objects.
        this.bulkInterestRelationship = BulkInterestRelationshipFactory.create(RelationshipAutoConnectMachine_Factory.create(), RelationshipStateMachine_Factory.create(), profileDetailBinder, preferenceStore);
        // Reads onboardingPostLoginApi, onboardingTracker, bulkInterestTracking,
        // bulkInterestRelationship and bulkInterestRepository. All of them are set earlier in this
        // method, so this call must stay after them.
        this.bulkInterestListing = BulkInterestListingViewModelFactory.create(profilePagerLogic, ProfileDetailStateFactory.create(), preferenceHelper, bulkInterestRepository, coroutineScopeProvider, (Provider) onboardingPostLoginApi, this.onboardingTracker, trueViewTracking, this.bulkInterestTracking, premiumMessageProvider, bulkInterestRelationship);

        this.switcherTracking = SwitcherTrackingFactory.create(kafkaTracker, projectTrackingProvider);
        // Only the wrapped session provider is stored and passed to the switcher view model. Both
        // see the same wrapper.
        Provider switcherSessionProvider = dagger.internal.c.a(SwitcherSessionFactory.create());
        this.switcherSession = switcherSessionProvider;
        this.switcherViewModel = SwitcherViewModelFactory.create(switcherTracking, switcherSessionProvider);
        // The api factory is shared, through the local, between the autoSubscriptionApi field and
        // the repo.
        AutoSubscriptionApiFactory autoSubscriptionApiFactory = AutoSubscriptionApiFactory.create(retrofit, headersMap, preferenceHelper);
        this.autoSubscriptionApi = autoSubscriptionApiFactory;
        this.autoSubscriptionRepo = AutoSubscriptionRepoFactory.create(preferenceHelper, autoSubscriptionApiFactory);
        this.autoSubscriptionViewModel = AutoSubscriptionViewModelFactory.create(autoSubscriptionRepo, this.coroutineDispatchers);
        this.expiringInterestApi = ExpiringInterestAPI_Factory.create(retrofit, headersMap, preferenceHelper);
        // Wraps the plain expiring interest api through the stack inbox module. The repo below
        // receives this module-provided version, not the raw api field.
        StackInboxModule_ProvideExpiringInterestAPIFactory expiringInterestApiFactory = StackInboxModule_ProvideExpiringInterestAPIFactory.create(stackInboxModule, expiringInterestApi);
        this.providedExpiringInterestApi = expiringInterestApiFactory;
        this.expiringInterestRepo = ExpiringInterestRepo_Factory.create(interestActionApi, requestApi, appPreferenceHelper, expiringInterestApiFactory, appSettings, trackingConfig, coroutineScopeProvider);
        // The expiring interest use case and the list view model both read this module-provided
        // repo rather than expiringInterestRepo directly.
        this.providedExpiringInterestRepo = StackInboxModule_ProvideExpiringInterestRepoFactory.create(stackInboxModule, expiringInterestRepo);
        // Creates separate relationship machine factory objects from the ones given to the bulk
        // interest relationship.
        this.localAutoConnectUseCase = LocalAutoConnectUsecase_Factory.create(RelationshipAutoConnectMachine_Factory.create(), RelationshipStateMachine_Factory.create(), profileDetailBinder, preferenceStore, coroutineScopeProvider);
        this.androidCacheStore = CacheStoreFactory.create(cacheDataSource);
        // The cache use case is built on the store created just above and is shared, through the
        // local, with the expiring interest use case.
        CacheModuleProvideUseCaseFactory cacheUseCaseFactory = CacheModuleProvideUseCaseFactory.create(androidCacheModule, androidCacheStore);
        this.androidCacheUseCase = cacheUseCaseFactory;
        // Needs providedExpiringInterestRepo, localAutoConnectUseCase and the cache use case, all
        // assigned above.
        this.expiringInterestUseCase = ExpiringInterestUseCase_Factory.create(providedExpiringInterestRepo, preferenceHelper, localAutoConnectUseCase, cacheUseCaseFactory);
        this.expiringInterestViewModel = ExpiringInterestViewModel_Factory.create(expiringInterestUseCase, expiringInterestCaseProvider, appPreferenceHelper);
        // Shares expiringInterestUseCase with the view model on the previous line, so the field
        // must be set before both.
        this.expiringInboxListViewModel = ExpiringInboxListViewModel_Factory.create(expiringInterestUseCase, expiringInterestCaseProvider, premiumMessageProvider, providedExpiringInterestRepo);
        this.matchPoolApi = MatchPoolApiFactory.create(retrofit, preferenceHelper);
        this.searchDatabase = SearchDatabaseFactory.create(advancedSearchModule, contextProvider);
        // The match pool DAO comes from the search database created on the line above, through the
        // match pool database module. Everything below that takes matchPoolDao depends on this
        // order.
        this.matchPoolDao = MatchPoolDaoFactory.create(matchPoolDatabaseModule, searchDatabase);
        // The cache sits on the DAO. The local data source, the suggestion data source and
        // everything downstream depend on it.
        this.matchPoolCache = MatchPoolCacheFactory.create(matchPoolDao, schedulerProvider);
        this.matchPoolLocalDataSource = MatchPoolLocalDataSourceFactory.create(matchPoolCache);
        this.localFilterRepository = LocalFilterRepositoryFactory.create(matchPoolLocalDataSource);
        // Takes the local data source through a raw Provider cast. An element type mismatch would
        // only surface at get().
        this.filterValueHelper = FilterValueHelperFactory.create((Provider) matchPoolLocalDataSource);
        this.preferenceDataSource = PreferenceDataSourceFactory.create(matchPoolDao, appPreferenceHelper);
        // The range and list selection handler factories are created inline and never stored, so
        // nothing else in this method shares them.
        FilterStateReducerFactory filterStateReducerFactory = FilterStateReducerFactory.create((Provider) RangeSelectionHandlerFactory.create(), (Provider) ListSelectionHandlerFactory.create());
        this.filterStateReducer = filterStateReducerFactory;
        // Receives the reducer through the local, which is the same object as the
        // filterStateReducer field.
        this.partnerPreferenceRepository = PartnerPreferenceRepositoryFactory.create(preferenceDataSource, matchPoolDao, (Provider) filterStateReducerFactory);
        this.suggestionDataSource = SuggestionDataSourceFactory.create(matchPoolCache, SuggestionHelperFactory.create());
        this.getSuggestionsUseCase = GetSuggestionsUseCaseFactory.create(suggestionDataSource);
        // The same suggestion bucket factory is stored in the field and passed to
        // PreferenceSaveHelper, and later used by the suggestion selection view model.
        MatchPoolSuggestionBucketFactory suggestionBucketFactory = MatchPoolSuggestionBucketFactory.create(experimentBucketResolver, appTrackingMetadataProvider);
        this.matchPoolSuggestionBucket = suggestionBucketFactory;
        // Reads filterStateReducer and getSuggestionsUseCase from fields, so both must already be
        // assigned. They are set on lines 420 and 423.
        this.preferenceSaveHelper = PreferenceSaveHelperFactory.create(preferenceDataSource, matchPoolDao, (Provider) filterStateReducer, (Provider) getSuggestionsUseCase, suggestionBucketFactory);
        // This redesign bucket is shared by the data source and the redesign sort, suggestion and
        // filter view models below.
        this.matchPoolRedesignBucket = MatchPoolRedesignBucketFactory.create(experimentBucketResolver, appTrackingMetadataProvider);
        // Reads partnerPreferenceRepository, preferenceSaveHelper, localFilterRepository,
        // filterValueHelper and matchPoolRedesignBucket. Each of them must be assigned above this
        // line. SortOptionsUseCaseFactory is created inline for this call only.
        this.matchPoolDataSource = MatchPoolDataSourceFactory.create(contextProvider, matchPoolApi, schedulerProvider, preferenceHelper, matchPoolDao, localFilterRepository, filterValueHelper, preferenceDataSource, database, (Provider) partnerPreferenceRepository, (Provider) preferenceSaveHelper, SortOptionsUseCaseFactory.create(), matchPoolRedesignBucket);
        this.filterTracker = FilterTrackerFactory.create(schedulerProvider, appPreferenceHelper);
        // The filter bucket factory is given to the filter view model through the local and to the
        // selection view model through the field. Both are the same object.
        MatchPoolFilterBucketFactory filterBucketFactory = MatchPoolFilterBucketFactory.create(experimentBucketResolver, appTrackingMetadataProvider);
        this.matchPoolFilterBucket = filterBucketFactory;
        // Every raw Provider cast here hides the element type, so a wrong argument order fails
        // only when get() runs.
        this.matchPoolFilterViewModel = MatchPoolFilterViewModelFactory.create((Provider) matchPoolDataSource, (Provider) matchPoolLocalDataSource, (Provider) filterStateReducer, (Provider) filterTracker, filterBucketFactory);
        this.matchPoolPreferenceViewModel = MatchPoolPreferenceViewModelFactory.create((Provider) matchPoolLocalDataSource, preferenceDataSource);
        this.matchPoolSelectionViewModel = MatchPoolSelectionViewModelFactory.create((Provider) matchPoolLocalDataSource, (Provider) filterStateReducer, matchPoolFilterBucket);
        this.matchPoolSearchApi = MatchPoolSearchApiFactory.create(retrofit, preferenceHelper);
        // Stored in the field and passed to the search data source through the local, so both
        // share it.
        FilterCacheRepositoryFactory filterCacheRepositoryFactory = FilterCacheRepositoryFactory.create(appPreferenceHelper);
        this.filterCacheRepository = filterCacheRepositoryFactory;
        // The search data source needs matchPoolSearchApi, assigned two lines above.
        this.matchPoolSearchDataSource = MatchPoolSearchDataSourceFactory.create(contextProvider, matchPoolSearchApi, schedulerProvider, database, matchPoolDao, localFilterRepository, (Provider) filterCacheRepositoryFactory);
        this.matchPoolSearchViewModel = MatchPoolSearchViewModelFactory.create(matchPoolSearchDataSource);
        this.matchPoolSortViewModel = MatchPoolSortViewModelFactory.create((Provider) matchPoolDataSource);
        // SortVisibilityUseCaseFactory is created inline and not shared.
        this.redesignSortViewModel = RedesignSortViewModelFactory.create((Provider) matchPoolDataSource, matchPoolRedesignBucket, SortVisibilityUseCaseFactory.create());
        // Creates its own SuggestionVisibilityUseCaseFactory. The redesign filter view model below
        // creates a separate one.
        this.redesignSuggestionViewModel = RedesignSuggestionViewModelFactory.create((Provider) matchPoolDataSource, (Provider) suggestionDataSource, matchPoolRedesignBucket, SuggestionVisibilityUseCaseFactory.create());
        // Reads suggestionDataSource, filterStateReducer, getSuggestionsUseCase and
        // matchPoolDataSource fields, all assigned above.
        this.redesignSuggestionListViewModel = RedesignSuggestionListViewModelFactory.create((Provider) suggestionDataSource, (Provider) filterStateReducer, (Provider) getSuggestionsUseCase, (Provider) matchPoolDataSource);
        this.redesignFilterViewModel = RedesignFilterViewModelFactory.create((Provider) matchPoolDataSource, (Provider) matchPoolLocalDataSource, (Provider) filterTracker, matchPoolRedesignBucket, SuggestionVisibilityUseCaseFactory.create());
        this.incomeRangeViewModel = IncomeRangeViewModelFactory.create((Provider) matchPoolLocalDataSource, preferenceDataSource);
        this.incomeSelectionViewModel = IncomeSelectionViewModelFactory.create((Provider) matchPoolLocalDataSource);
        IncomeCurrencyViewModelFactory incomeCurrencyViewModelFactory = IncomeCurrencyViewModelFactory.create((Provider) matchPoolLocalDataSource);
        this.incomeCurrencyViewModel = incomeCurrencyViewModelFactory;
        // Needs the income range, selection and currency providers from the three preceding lines.
        // The currency factory is passed through its local, the same object as
        // incomeCurrencyViewModel.
        this.redesignIncomeViewModel = RedesignIncomeViewModelFactory.create((Provider) incomeRangeViewModel, (Provider) this.incomeSelectionViewModel, (Provider) incomeCurrencyViewModelFactory);
        SuggestionSelectionUseCaseFactory suggestionSelectionUseCaseFactory = SuggestionSelectionUseCaseFactory.create((Provider) suggestionDataSource);
        this.suggestionSelectionUseCase = suggestionSelectionUseCaseFactory;
        // Receives the selection use case through the local, the same object as
        // suggestionSelectionUseCase. It also shares the suggestion bucket built for
        // PreferenceSaveHelper.
        this.redesignSuggestionSelectionViewModel = RedesignSuggestionSelectionViewModelFactory.create((Provider) matchPoolDataSource, suggestionSelectionUseCaseFactory, matchPoolSuggestionBucket);
        this.preOtpViewModel = PreOtpViewModelFactory.create(forgotPasswordRepository, toastHelper, preferenceHelper, eventTracker);
    }

}
