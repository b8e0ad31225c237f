package com.zalvara.android.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.zalvara.android.data.db.RoomAppDatabase;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper;
import com.zalvara.android.data.preference.persistable_preferences.PersistablePreferencesHelper_Factory;
import com.zalvara.android.experiment.ExperimentModule_ProvideActionsBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_ProvideChatListBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_ProvideChatProfileBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_ProvideMeetBucketFactory;
import com.zalvara.android.feature.payment.usecase.order_summary.get_zalvara_cares_data.GetZalvaraCaresData_Factory;
import com.zalvara.android.feature.payment.usecase.order_summary.product_data_processor.ProductsDataProcessor_Factory;
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferral_Factory;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel;
import com.zalvara.android.model.profile.menu.OptionBasedProfileRemovalCondition_Factory;
import com.zalvara.android.model.relationship.RelationshipStateMachine_Factory;
import com.zalvara.android.tracking.events.ProfileEventTracker;
import com.zalvara.android.tracking.metadata.SettingsJourneyCreator_Factory;
import com.zalvara.android.tracking.metadata.ShareJourneyCreator_Factory;
import com.zalvara.android.tracking.metadata.ShortlistJourneyCreator_Factory;
import com.zalvara.android.tracking.metadata.ViewContactJourneyCreator_Factory;
import com.zalvara.android.ui.advanced_search.dataLayer.repository.AdvancedSearchRepoImp_Factory;
import com.zalvara.android.ui.app_update.AppAttributesTrackViewModel;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall;
import com.zalvara.android.ui.chat.meet.GetProfilesForCall_Factory;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.di.ZalvaraMeetModule_ProvidesZalvaraMeetManagerFactory;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsViewmodel;
import com.zalvara.android.ui.chat.meet_tab.MeetsTabEventJourneyCreator_Factory;
import com.zalvara.android.ui.chat.meet_tab.MeetsViewModel;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestViewModel;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListViewModel;
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel;
import com.zalvara.android.ui.inbox.stack.StackInboxViewModel;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule;
import com.zalvara.android.ui.profile.detail.ProfileDetailViewModel;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipActionMapper_Factory;
import com.zalvara.android.ui.setting.draft.DraftSettingsViewModel;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationLayerViewModel;
import com.zalvara.android.ui.stoppage.power_optimize.di.PowerOptimisationSettingsModule;
import com.zalvara.android.utils.tracking.snow_plow.WhatsappCtaExperimentTracking_Factory;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private Provider<Context> contextProvider;
    private Provider<com.zalvara.android.ui.matches.tabs.MatchesTabViewModel> matchesTabViewModelProvider;
    private Provider<PersistablePreferencesHelper> persistablePreferencesHelperProvider;
    private Provider<com.zalvara.android.modules.payment.data.summary.repository.OrderSummaryRepositoryImpl> orderSummaryRepositoryProvider;
    private Provider<IPreferenceHelper> preferenceHelperProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel> emiPlansViewModelProvider;
    private Provider<com.zalvara.android.modules.meet.data.repository.impl.MeetRepositoryImpl> meetRepositoryProvider;
    private Provider<com.zalvara.android.modules.payment.presentation.summary.viewmodel.OrderSummaryViewModel> orderSummaryViewModelProvider;
    private Provider<com.zalvara.android.ui.inbox.received.revamp.v1.ReceivedInboxViewModel> receivedInboxViewModelProvider;
    private Provider<com.zalvara.android.modules.meet.domain.usecase.GetMeetsUseCase> getMeetsUseCaseProvider;
    private Provider<com.zalvara.android.feature.location_capture.data.location.repository.remote.LocationRemoteSource> locationRemoteSourceProvider;
    private Provider<com.zalvara.android.ui.complete_your_profile.search.CompleteProfileSearchViewModel> completeProfileSearchViewModelProvider;
    private Provider<ExperimentBucket> meetExperimentBucketProvider;
    private Provider<com.zalvara.android.feature.location_capture.data.location.repository.LocationRepository> locationRepositoryProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<com.zalvara.android.ui.app_rating.AppRatingManager> appRatingProvider;
    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpTracking> forgotPasswordPreOtpTrackingProvider;
    private Provider<com.zalvara.android.modules.meet.presentation.history.viewmodel.MeetHistoryViewModel> meetHistoryViewModelProvider;
    private Provider<com.zalvara.android.feature.location_capture.viewmodel.LocationCaptureViewModel> locationCaptureViewModelProvider;
    private Provider<Retrofit> secondaryRetrofitProvider;
    private Provider<ProfileEventTracker> profileEventTrackerProvider;
    private Provider<ProfileDetailViewModel> profileDetailViewModelProvider;
    private Provider<com.zalvara.android.modules.meet.presentation.schedule.viewmodel.ScheduleMeetViewModel> scheduleMeetViewModelProvider;
    private Provider<com.zalvara.android.modules.premiumnav.data.remote.PremiumNavRemoteSource> premiumNavRemoteSourceProvider;
    private Provider<Map<String, String>> headersProvider;
    private Provider<com.zalvara.android.repo.counts.CountsRepository> countsRepositoryProvider;
    private Provider<com.zalvara.android.ui.login.LoginViewModel> loginViewModelProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsViewModel> emiCardDetailsViewModelProvider;
    private Provider<com.zalvara.android.modules.meet.presentation.schedule.viewmodel.RescheduleMeetViewModel> rescheduleMeetViewModelProvider;
    private Provider<com.zalvara.android.modules.payment.data.summary.repository.remote.PaymentProductsRemoteSource> paymentProductsRemoteSourceProvider;
    private Provider<com.zalvara.android.core.service.ProfileService> profileServiceProvider;
    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel> forgotPasswordOtpViewModelProvider;
    private Provider<PowerOptimizationLayerViewModel> powerOptimizationLayerViewModelProvider;
    private Provider<Application> applicationProvider;
    private Provider<com.zalvara.android.modules.premiumnav.data.local.PremiumNavLocalSource> premiumNavLocalSourceProvider;
    private Provider<com.zalvara.android.ui.free2free.Free2FreeViewModel> free2FreeViewModelProvider;
    private Provider<GetProfilesForCall> getProfilesForCallProvider;
    private Provider<com.zalvara.android.modules.premiumnav.data.PremiumNavRepositoryImpl> premiumNavRepositoryProvider;
    private Provider<RoomAppDatabase> roomAppDatabaseProvider;
    private Provider<com.zalvara.android.ui.chat.ChatPreferences> chatPreferencesProvider;
    private Provider<com.zalvara.android.modules.premiumnav.domain.navigation.GetPremiumNavUseCase> getPremiumNavUseCaseProvider;
    private Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;
    private Provider<com.zalvara.android.modules.premiumnav.presentation.screen.viewmodel.PremiumNavViewModel> premiumNavViewModelProvider;
    private Provider<com.zalvara.android.core.SessionManager> sessionManagerProvider;
    private Provider<com.zalvara.android.ui.achivement_splash.AchievementSplashViewModel> achievementSplashViewModelProvider;
    private Provider<com.zalvara.android.modules.meet.presentation.call.viewmodel.MeetCallViewModel> meetCallViewModelProvider;
    private Provider<com.zalvara.android.modules.notifications.presentation.settings.viewmodel.NotificationSettingsViewModel> notificationSettingsViewModelProvider;
    private Provider<com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModel> resetPasswordViewModelProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationViewModel> paymentVerificationViewModelProvider;
    private Provider<com.zalvara.android.modules.chat.presentation.profile.viewmodel.ChatProfileViewModel> chatProfileViewModelProvider;
    private Provider<com.zalvara.android.modules.notifications.presentation.prompt.viewmodel.NotificationPromptViewModel> notificationPromptViewModelProvider;
    private Provider<com.zalvara.android.ui.setting.email.EmailSettingsRepository> emailSettingsRepositoryProvider;
    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationViewModel> numberVerificationViewModelProvider;
    private Provider<com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoViewModel> contextualPhotoViewModelProvider;
    private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.MatchPoolListViewModel> matchPoolListViewModelProvider;
    private Provider<com.zalvara.android.modules.chat.data.profile.local.dao.ChatProfileDao> chatProfileDaoProvider;
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;
    private Provider<com.zalvara.android.modules.chat.data.profile.local.ChatProfileLocalSource> chatProfileLocalSourceProvider;
    private Provider<com.zalvara.android.core.counts.CountsManager> countsManagerProvider;
    private Provider<MeetingSettingsRepo> meetingSettingsRepoProvider;
    private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.MatchPoolFilterViewModel> matchPoolFilterViewModelProvider;
    private Provider<com.zalvara.android.modules.chat.presentation.profile.viewmodel.ChatProfileActionsViewModel> chatProfileActionsViewModelProvider;
    private Provider<com.melvozo.helpers.di.ViewModelFactory> viewModelFactoryProvider;
    private Provider<com.zalvara.android.ui.setting.email.EmailSettingsViewModel> emailSettingsViewModelProvider;
    private final AppModule appModule;

    /**
     * Wires every provider field once, in dependency order. Each `create` call keeps the provider
     * reference it is handed at that moment. A field passed before it has been assigned is kept as
     * null, and the failure only shows when `get()` runs later. Any new line must therefore come
     * after the lines that assign the providers it reads.
     */
    private void initializeProviders(ApplicationModule applicationModule, com.melvozo.helpers.di.HelpersModule helpersModule, RoomModule roomModule, AppModule appModule,
            com.melvozo.helpers.di.ViewModelModule viewModelModule, com.zalvara.android.ui.setting.di.SettingsModule settingsModule, com.zalvara.android.platform.storage.StorageModule storageModule,
            StackInboxModule stackInboxModule, com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule forgotPasswordModule, com.zalvara.android.di.advancedsearch.AdvancedSearchModule advancedSearchModule,
            com.zalvara.android.ui.login.di.LoginModule loginModule, com.zalvara.android.ui.number_verification.di.NumberVerificationModule numberVerificationModule,
            com.zalvara.android.ui.profile.detail.di.ProfileDetailModule profileDetailModule, com.zalvara.android.tracking.di.TrackingModule trackingModule, com.zalvara.android.experiment.ExperimentModule experimentModule,
            com.zalvara.android.service.background.di.BackgroundServiceModule backgroundServiceModule, com.zalvara.android.injection.feed.di.FeedModule feedModule,
            com.zalvara.android.ui.matches.more.di.MoreMatchesModule moreMatchesModule, com.zalvara.android.ui.main.pay2stay.di.Pay2StayModule pay2StayModule,
            com.zalvara.android.ui.payment.pp2_modes.wallet.di.WalletModule walletModule,
            com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.di.PaymentVerificationModule paymentVerificationModule,
            com.zalvara.android.ui.payment.pp2_modes.card.di.CardModule cardModule, com.zalvara.android.ui.inbox.phonebook.di.PhonebookModule phonebookModule,
            com.zalvara.android.ui.photo.reg_upload.di.RegUploadModule regUploadModule, com.zalvara.android.injection.base.BaseModule baseModule,
            PowerOptimisationSettingsModule powerOptimisationSettingsModule, com.zalvara.android.ui.setting.di.SettingsRepositoryModule settingsRepositoryModule,
            com.zalvara.android.ui.account_deletion.gallery.DeletionGalleryModule deletionGalleryModule, com.zalvara.android.ui.matches.upgrade_to_premium.UpgradeToPremiumModule upgradeToPremiumModule,
            com.zalvara.android.injection.gallery.di.GalleryModule galleryModule, com.zalvara.android.ui.achivement_splash.di.AchievementSplashModule achievementSplashModule,
            com.zalvara.android.ui.payment.pp1_plans.di.PlansModule plansModule, com.zalvara.android.modules.chat.di.module.ChatDatabaseModule chatDatabaseModule,
            com.zalvara.android.ui.bulk_interest.di.BulkInterestModule bulkInterestModule, com.zalvara.android.modules.chat.di.module.ChatDataModule chatDataModule,
            com.zalvara.android.modules.listing.di.module.ListingModule listingModule, com.zalvara.android.modules.media.data.di.MediaModule mediaModule, com.zalvara.android.modules.actions.di.module.ActionsModule actionsModule,
            com.zalvara.android.modules.account.di.module.AccountModule accountModule) {
        // The nested assignments store the API, repository and tracking providers in their fields
        // while they are built. Later lines such as the view-model map can then reuse those same
        // provider objects.
        forgotPasswordPreOtpViewModelProvider = com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpViewModel_Factory.create(forgotPasswordRepositoryProvider = com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule_ProvideRepositoryFactory.create(forgotPasswordModule,
                forgotPasswordPreOtpRepositoryProvider = com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpRepository_Factory.create(forgotPasswordApiProvider = com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule_ProvideApiFactory.create(forgotPasswordModule,
                forgotPasswordRemoteProvider), emailSettingsRepositoryProvider, accountRepositoryProvider, forgotPasswordPreOtpTrackingProvider)), loggerProvider);
        // The search remote source takes both the primary and the secondary Retrofit providers.
        // Both fields must already be set when this line runs.
        advancedSearchRemoteSourceProvider = com.zalvara.android.injection.search.advanced.di.AdvancedSearchModule_ProvideRemoteSourceFactory.create(advancedSearchModule, contextProvider, retrofitProvider, secondaryRetrofitProvider, preferenceHelperProvider);
        // The cast keeps a typed handle to the local-source factory just stored in the field. It
        // is passed straight into the repository implementation below.
        com.zalvara.android.injection.search.advanced.di.AdvancedSearchModule_ProvideLocalSourceFactory localSourceFactory = (com.zalvara.android.injection.search.advanced.di.AdvancedSearchModule_ProvideLocalSourceFactory) (advancedSearchLocalSourceProvider = com.zalvara.android.injection.search.advanced.di.AdvancedSearchModule_ProvideLocalSourceFactory.create(advancedSearchModule,
                advancedSearchDaoProvider = com.zalvara.android.injection.search.advanced.di.AdvancedSearchModule_ProvideDaoFactory.create(advancedSearchModule, advancedSearchDatabaseProvider)));
        // The repository provider is assigned inside this call. The by-ID search view model on the
        // next statement depends on that, because it reads the field.
        searchByCriteriaViewModelProvider = com.zalvara.android.injection.search.advanced.di.AdvancedSearchModule_ProvideSearchByCriteriaViewModelFactory.create(advancedSearchModule,
                advancedSearchRepositoryProvider = com.zalvara.android.injection.search.advanced.di.AdvancedSearchModule_ProvideRepositoryFactory.create(advancedSearchModule, advancedSearchRepoImpProvider = AdvancedSearchRepoImp_Factory.create(advancedSearchRemoteSourceProvider, localSourceFactory, profileRepositoryProvider, sessionManagerProvider)),
                loggerProvider, preferenceHelperProvider);
        // This reuses the DAO provider assigned with the local source above. It is not created a
        // second time.
        searchByIdViewModelProvider = com.zalvara.android.injection.search.advanced.di.AdvancedSearchModule_ProvideSearchByIdViewModelFactory.create(advancedSearchModule, advancedSearchRepositoryProvider, loggerProvider, preferenceHelperProvider, advancedSearchDaoProvider);
        // Content loads through the secondary Retrofit provider with the shared headers map, not
        // the primary Retrofit instance.
        contentViewModelProvider = com.zalvara.android.modules.content.presentation.screen.viewmodel.ContentViewModel_Factory.create(contentRepositoryProvider = com.zalvara.android.modules.content.data.remote.repository.ContentRepositoryImpl_Factory.create(contentApiSourceProvider = com.zalvara.android.modules.content.data.remote.repository.api.ContentApiSource_Factory.create(secondaryRetrofitProvider,
                headersProvider)), dispatcherProvider);
        // The actions experiment bucket is read from the experiment repository. The same factory
        // instance feeds the actions repository on the next line.
        ExperimentModule_ProvideActionsBucketFactory actionsBucketFactory = (ExperimentModule_ProvideActionsBucketFactory) (actionsBucketProvider = ExperimentModule_ProvideActionsBucketFactory.create(experimentModule, experimentRepositoryProvider));
        // The actions repository provider is assigned here and shared by the accept, decline and
        // connect view models. This line must stay ahead of the decline and connect lines.
        acceptActionViewModelProvider = com.zalvara.android.modules.actions.presentation.accept.viewmodel.AcceptActionViewModel_Factory.create(actionsRepositoryProvider = com.zalvara.android.modules.actions.ActionsRepository_Factory.create(preferenceHelperProvider, actionsBucketFactory), (Provider) connectHandlerProvider, (Provider) actionResultHandlerProvider, this.analyticsProvider);
        declineActionViewModelProvider = com.zalvara.android.modules.actions.presentation.decline.viewmodel.DeclineActionViewModel_Factory.create(actionsRepositoryProvider, (Provider) actionResultHandlerProvider, this.analyticsProvider);
        connectActionViewModelProvider = com.zalvara.android.modules.actions.presentation.connect.viewmodel.ConnectActionViewModel_Factory.create(actionsRepositoryProvider, (Provider) connectHandlerProvider, (Provider) actionResultHandlerProvider, this.analyticsProvider);
        // The upcoming and past meet mappers have no dependencies, so fresh factories are created
        // inline.
        upcomingMeetsViewModelProvider = com.zalvara.android.modules.meet.presentation.upcoming.viewmodel.UpcomingMeetsViewModel_Factory.create(meetingSettingsRepoProvider, dispatcherProvider, (Provider) com.zalvara.android.modules.meet.domain.upcoming.UpcomingMeetMapper_Factory.create(),
                (Provider) com.zalvara.android.modules.meet.domain.past.PastMeetMapper_Factory.create());
        // `DoubleCheck` memoizes, so the whole component shares one preferences helper, created
        // lazily on first `get()`. The same provider is handed to the meet repository and to later
        // view models.
        Provider persistablePreferences = persistablePreferencesHelperProvider = dagger.internal.DoubleCheck.provider(PersistablePreferencesHelper_Factory.create(contextProvider));
        // The meet repository provider is assigned inside this call. The history view model reads
        // that field a few lines below.
        getMeetsUseCaseProvider = com.zalvara.android.modules.meet.domain.usecase.GetMeetsUseCase_Factory.create(meetRepositoryProvider = com.zalvara.android.modules.meet.data.repository.impl.MeetRepositoryImpl_Factory.create(contextProvider, dispatcherProvider, persistablePreferences, meetingSettingsRepoProvider));
        // The meet experiment bucket is kept both in its field and as a typed local. The history
        // view model receives the local.
        ExperimentModule_ProvideMeetBucketFactory meetBucketFactory = (ExperimentModule_ProvideMeetBucketFactory) (meetExperimentBucketProvider = ExperimentModule_ProvideMeetBucketFactory.create(experimentModule, experimentRepositoryProvider));
        meetHistoryViewModelProvider = com.zalvara.android.modules.meet.presentation.history.viewmodel.MeetHistoryViewModel_Factory.create(meetingSettingsRepoProvider, (Provider) getMeetsUseCaseProvider, (Provider) meetRepositoryProvider, meetTrackerProvider, meetBucketFactory);
        scheduleMeetViewModelProvider = com.zalvara.android.modules.meet.presentation.schedule.viewmodel.ScheduleMeetViewModel_Factory.create(meetingSettingsRepoProvider, (Provider) com.zalvara.android.modules.meet.domain.slots.MeetSlotMapper_Factory.create(), (Provider) meetRepositoryProvider);
        rescheduleMeetViewModelProvider = com.zalvara.android.modules.meet.presentation.schedule.viewmodel.RescheduleMeetViewModel_Factory.create(meetingSettingsRepoProvider, (Provider) com.zalvara.android.modules.meet.domain.slots.MeetSlotMapper_Factory.create());
        // This application provider is memoized, and the memoized instance must exist before the
        // meet manager below, which takes it.
        applicationProvider = dagger.internal.DoubleCheck.provider(com.melvozo.helpers.di.HelpersModule_ProvideApplicationFactory.create(helpersModule));
        getProfilesForCallProvider = GetProfilesForCall_Factory.create(profileRepositoryProvider, (Provider) chatRepositoryProvider, this.analyticsProvider);
        // The chat preferences factory is kept as a local so it can be passed to the meet manager.
        com.zalvara.android.ui.chat.ChatPreferences_Factory chatPreferencesFactory = (com.zalvara.android.ui.chat.ChatPreferences_Factory) (chatPreferencesProvider = com.zalvara.android.ui.chat.ChatPreferences_Factory.create(preferenceHelperProvider));
        // The meet manager is memoized, so every meet call view model gets the same manager
        // instance. The provider is stored in its field as part of this call.
        meetCallViewModelProvider = com.zalvara.android.modules.meet.presentation.call.viewmodel.MeetCallViewModel_Factory.create(zalvaraMeetManagerProvider = dagger.internal.DoubleCheck.provider(ZalvaraMeetModule_ProvidesZalvaraMeetManagerFactory.create(applicationProvider,
                meetConfigProvider, this.analyticsProvider, meetServiceProvider, getProfilesForCallProvider, meetNotifierProvider, chatPreferencesFactory, meetSettingsPreferencesProvider)));
        chatProfileViewModelProvider = com.zalvara.android.modules.chat.presentation.profile.viewmodel.ChatProfileViewModel_Factory.create(profileRepositoryProvider);
        // The chat profile DAO is memoized, so one DAO instance is drawn from the Room database
        // provider. That provider must already be assigned.
        Provider chatProfileDao = chatProfileDaoProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.modules.chat.di.module.ChatDatabaseModule_ProvideChatProfileDaoFactory.create(chatDatabaseModule, roomAppDatabaseProvider));
        chatProfileActionsViewModelProvider = com.zalvara.android.modules.chat.presentation.profile.viewmodel.ChatProfileActionsViewModel_Factory.create(profileRepositoryProvider, (Provider) chatTrackerProvider, dispatcherProvider, this.analyticsProvider, chatProfileDao);
        // The profile status checker is kept as a typed local for the chat actions view model.
        com.zalvara.android.modules.common.domain.profile.ProfileStatusChecker_Factory profileStatusCheckerFactory = (com.zalvara.android.modules.common.domain.profile.ProfileStatusChecker_Factory) (profileStatusCheckerProvider = com.zalvara.android.modules.common.domain.profile.ProfileStatusChecker_Factory.create(profileRepositoryProvider));
        chatActionsViewModelProvider = com.zalvara.android.modules.chat.presentation.actions.viewmodel.ChatActionsViewModel_Factory.create(this.analyticsProvider, (Provider) profileStatusCheckerFactory);
        // These three decorators all read the profile DAO and the profile repository. They must be
        // assigned before the set below is built, because the builder keeps whatever reference
        // each field holds at that moment.
        interestStatusDecoratorProvider = com.zalvara.android.repo.profile.decorators.InterestStatusDecorator_Factory.create(profileDaoProvider, profileRepositoryProvider);
        chatStatusDecoratorProvider = com.zalvara.android.repo.profile.decorators.ChatStatusDecorator_Factory.create(profileDaoProvider, profileRepositoryProvider);
        chatProfileDecoratorProvider = com.zalvara.android.modules.chat.data.profile.decorator.ChatProfileDecorator_Factory.create(chatProfileDaoProvider, profileRepositoryProvider);
        // Decorators applied by the decorated profile repository
        dagger.internal.SetFactory.Builder decoratorsBuilder = dagger.internal.SetFactory.builder(3, 0);
        decoratorsBuilder.addProvider(interestStatusDecoratorProvider);
        decoratorsBuilder.addProvider(chatStatusDecoratorProvider);
        decoratorsBuilder.addProvider(chatProfileDecoratorProvider);
        // The finished set provider is stored in its field and kept as a local for the decorated
        // repository.
        dagger.internal.SetFactory decoratorsFactory = (dagger.internal.SetFactory) (profileDecoratorsProvider = decoratorsBuilder.build());
        // The decorated repository receives the whole decorator set. List views that take it
        // therefore see profiles after all three decorators have run.
        decoratedProfileRepositoryProvider = com.zalvara.android.repo.profile.decorators.DecoratedProfileRepository_Factory.create(preferenceHelperProvider, gsonProvider, decoratorsFactory);
        // The removal use case takes a fresh option-based removal condition. Its provider is
        // shared by the chat list item view model and the chat list view model.
        com.zalvara.android.modules.chat.domain.removal.ProfileRemovalUseCase_Factory removalFactory = (com.zalvara.android.modules.chat.domain.removal.ProfileRemovalUseCase_Factory) (profileRemovalUseCaseProvider = com.zalvara.android.modules.chat.domain.removal.ProfileRemovalUseCase_Factory.create(profileActionsRepositoryProvider, profileEventTrackerProvider,
                profileRepositoryProvider, countsRepositoryProvider, OptionBasedProfileRemovalCondition_Factory.create()));
        profileChatListItemViewModelProvider = com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel_Factory.create((Provider) decoratedProfileRepositoryProvider, (Provider) chatTrackerProvider,
                this.analyticsProvider, (Provider) chatRepositoryProvider, (Provider) removalFactory);
        chatWindowViewModelProvider = com.zalvara.android.modules.chat.presentation.window.viewmodel.ChatWindowViewModel_Factory.create(profileRepositoryProvider, this.analyticsProvider, com.zalvara.android.ui.profile.detail.ProfileActionsMapper_Factory.create(),
                (Provider) com.zalvara.android.modules.chat.domain.sorting.ChatSortingUseCase_Factory.create());
        // The chat profile bucket chooses between the local and remote chat profile sources inside
        // the profile-source provider assigned below.
        chatProfileBucketProvider = ExperimentModule_ProvideChatProfileBucketFactory.create(experimentModule, experimentRepositoryProvider);
        this.localChatProfileSourceProvider = com.zalvara.android.modules.chat.domain.source.LocalChatProfileSource_Factory.create(contextProvider, gsonProvider);
        // The remote source needs both Retrofit and the OkHttp client. The local source needs only
        // the context and Gson.
        com.zalvara.android.modules.chat.domain.source.RemoteChatProfileSource_Factory remoteSourceFactory = (com.zalvara.android.modules.chat.domain.source.RemoteChatProfileSource_Factory) (this.remoteChatProfileSourceProvider = com.zalvara.android.modules.chat.domain.source.RemoteChatProfileSource_Factory.create(contextProvider, gsonProvider,
                retrofitProvider, okHttpClientProvider));
        // The profile-source provider is assigned inline and immediately wrapped by the chat
        // profile use case.
        getChatProfileUseCaseProvider = com.zalvara.android.modules.chat.domain.profile.GetChatProfileUseCase_Factory.create(this.chatProfileSourceProvider = com.zalvara.android.modules.chat.di.module.ChatDataModule_ProvideProfileSourceFactory.create(chatDataModule, chatProfileBucketProvider, this.localChatProfileSourceProvider, remoteSourceFactory));
        onlineStatusUseCaseProvider = com.zalvara.android.modules.chat.domain.online.OnlineStatusUseCase_Factory.create((Provider) chatRepositoryProvider);
        // The relationship checker reads counts and profile data. The chat header use case on the
        // next line takes it as a typed local.
        com.zalvara.android.modules.common.domain.relation.RelationshipStatusChecker_Factory relationshipCheckerFactory = (com.zalvara.android.modules.common.domain.relation.RelationshipStatusChecker_Factory) (relationshipStatusCheckerProvider = com.zalvara.android.modules.common.domain.relation.RelationshipStatusChecker_Factory.create(countsManagerProvider, profileRepositoryProvider));
        // The header use case combines the profile, online status, tracking, counts, app rating
        // and relationship providers. All of these must be assigned before this line.
        chatHeaderUseCaseProvider = com.zalvara.android.modules.chat.domain.header.ChatHeaderUseCase_Factory.create((Provider) getChatProfileUseCaseProvider, (Provider) onlineStatusUseCaseProvider, (Provider) chatTrackerProvider, countsManagerProvider, appRatingProvider, (Provider) relationshipCheckerFactory);
        typingStatusUseCaseProvider = com.zalvara.android.modules.chat.domain.typing.TypingStatusUseCase_Factory.create((Provider) chatRepositoryProvider, dispatcherProvider);
        blockStatusUseCaseProvider = com.zalvara.android.modules.chat.domain.block.BlockStatusUseCase_Factory.create(sessionManagerProvider, profileDaoProvider);
        // The chat list takes the chat profile decorator directly as well as through the decorated
        // repository. It also takes the shared removal use case and the memoized preferences
        // helper.
        chatListViewModelProvider = com.zalvara.android.modules.chat.presentation.list.viewmodel.ChatListViewModel_Factory.create((Provider) decoratedProfileRepositoryProvider, this.analyticsProvider, (Provider) com.zalvara.android.modules.chat.domain.date.MessageDateFormatter_Factory.create(),
                (Provider) com.zalvara.android.modules.chat.domain.grouping.MessageGrouper_Factory.create(), (Provider) chatHeaderUseCaseProvider, (Provider) typingStatusUseCaseProvider, chatProfileDecoratorProvider, chatRepositoryProvider, (Provider) profileRemovalUseCaseProvider, (Provider) blockStatusUseCaseProvider,
                (Provider) chatTrackerProvider, profileRepositoryProvider, (Provider) persistablePreferencesHelperProvider);
        // The inbox and filtered inbox view models each get their own inbox filter factory. Only
        // the filtered variant also reads persistable preferences.
        chatInboxViewModelProvider = com.zalvara.android.modules.chat.presentation.inbox.viewmodel.ChatInboxViewModel_Factory.create((Provider) decoratedProfileRepositoryProvider, (Provider) chatRepositoryProvider, this.analyticsProvider, (Provider) chatTrackerProvider,
                (Provider) com.zalvara.android.modules.chat.domain.filter.InboxFilter_Factory.create());
        filteredChatInboxViewModelProvider = com.zalvara.android.modules.chat.presentation.inbox.viewmodel.filtered.FilteredChatInboxViewModel_Factory.create((Provider) decoratedProfileRepositoryProvider, (Provider) chatRepositoryProvider, this.analyticsProvider, (Provider) chatTrackerProvider,
                (Provider) com.zalvara.android.modules.chat.domain.filter.InboxFilter_Factory.create(), (Provider) persistablePreferencesHelperProvider);
        // The last-message use case depends on the chat list experiment bucket, which is assigned
        // inline here.
        lastMessageUseCaseProvider = com.zalvara.android.modules.chat.domain.lastmessage.LastMessageUseCase_Factory.create(chatListBucketProvider = ExperimentModule_ProvideChatListBucketFactory.create(experimentModule, experimentRepositoryProvider), (Provider) com.zalvara.android.modules.chat.domain.preview.MessagePreviewFormatter_Factory.create());
        // Chat requests read the chat profile local source provider, so that field must already be
        // set.
        chatRequestsUseCaseProvider = com.zalvara.android.modules.chat.domain.requests.ChatRequestsUseCase_Factory.create((Provider) chatRepositoryProvider, (Provider) chatTrackerProvider, dispatcherProvider, (Provider) chatProfileLocalSourceProvider);
        chatRequestsViewModelProvider = com.zalvara.android.modules.chat.presentation.requests.viewmodel.ChatRequestsViewModel_Factory.create((Provider) decoratedProfileRepositoryProvider, (Provider) chatTrackerProvider, this.analyticsProvider, (Provider) lastMessageUseCaseProvider,
                (Provider) com.zalvara.android.modules.chat.domain.unread.UnreadCountUseCase_Factory.create(), (Provider) chatRequestsUseCaseProvider, chatRepositoryProvider);
        alertsViewModelProvider = com.zalvara.android.modules.alerts.presentation.screen.viewmodel.AlertsViewModel_Factory.create((Provider) alertsRepositoryProvider);
        verificationViewModelProvider = com.zalvara.android.modules.verification.presentation.screen.viewmodel.VerificationViewModel_Factory.create(this.analyticsProvider, (Provider) verificationServiceProvider);
        // The verification repository is kept as a typed local. Only the banner view model uses
        // it. The screen view model talks to the verification service directly.
        com.zalvara.android.modules.verification.data.VerificationRepository_Factory verificationRepositoryFactory = (com.zalvara.android.modules.verification.data.VerificationRepository_Factory) (verificationRepositoryProvider = com.zalvara.android.modules.verification.data.VerificationRepository_Factory.create(this.verificationPreferencesProvider, gsonProvider,
                (Provider) verificationServiceProvider));
        verificationBannerViewModelProvider = com.zalvara.android.modules.verification.banner.viewmodel.VerificationBannerViewModel_Factory.create(this.analyticsProvider, (Provider) verificationRepositoryFactory);
        // The HQ profile repository reads the profile service and preference helper providers.
        com.zalvara.android.feature.hq_profile.data.repository.HqProfileRepository_Factory hqProfileRepositoryFactory = (com.zalvara.android.feature.hq_profile.data.repository.HqProfileRepository_Factory) (hqProfileRepositoryProvider = com.zalvara.android.feature.hq_profile.data.repository.HqProfileRepository_Factory.create(profileServiceProvider,
                preferenceHelperProvider));
        hqProfileViewModelProvider = com.zalvara.android.feature.hq_profile.presentation.HqProfileViewModel_Factory.create(this.analyticsProvider, (Provider) hqProfileRepositoryFactory);
        // The plans service is memoized, so one service instance backs the plans repository.
        Provider plansService = plansServiceProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.ui.payment.pp1_plans.remote.PlansService_Factory.create(retrofitProvider, okHttpClientProvider));
        plansViewModelProvider = com.zalvara.android.modules.payment.presentation.plans.viewmodel.PlansViewModel_Factory.create(plansRepositoryProvider = com.zalvara.android.modules.payment.data.plans.repository.PlansRepositoryImpl_Factory.create(dispatcherProvider, plansService), this.analyticsProvider);
        // The order summary remote source is kept as a typed local for the repository built on the
        // next statement.
        com.zalvara.android.modules.payment.data.summary.repository.remote.OrderSummaryRemoteSource_Factory orderSummaryRemoteSourceFactory = (com.zalvara.android.modules.payment.data.summary.repository.remote.OrderSummaryRemoteSource_Factory) (orderSummaryRemoteSourceProvider = com.zalvara.android.modules.payment.data.summary.repository.remote.OrderSummaryRemoteSource_Factory.create(retrofitProvider,
                dispatcherProvider, okHttpClientProvider));
        // The summary view model gets stateless helpers for product processing, price formatting,
        // care data and discount calculation, each built inline.
        orderSummaryViewModelProvider = com.zalvara.android.modules.payment.presentation.summary.viewmodel.OrderSummaryViewModel_Factory.create(orderSummaryRepositoryProvider = com.zalvara.android.modules.payment.data.summary.repository.OrderSummaryRepositoryImpl_Factory.create(dispatcherProvider, (Provider) orderSummaryRemoteSourceFactory),
                (Provider) ProductsDataProcessor_Factory.create(), (Provider) com.zalvara.android.modules.payment.domain.summary.price.ProductPriceFormatter_Factory.create(),
                (Provider) GetZalvaraCaresData_Factory.create(), (Provider) com.zalvara.android.modules.payment.domain.summary.discount.DiscountCalculator_Factory.create());
        // The location repository assigns its remote source provider inline. The capture view
        // model takes the repository as a typed local.
        com.zalvara.android.feature.location_capture.data.location.repository.LocationRepository_Factory locationRepositoryFactory = (com.zalvara.android.feature.location_capture.data.location.repository.LocationRepository_Factory) (locationRepositoryProvider = com.zalvara.android.feature.location_capture.data.location.repository.LocationRepository_Factory.create(locationRemoteSourceProvider = com.zalvara.android.feature.location_capture.data.location.repository.remote.LocationRemoteSource_Factory.create(retrofitProvider,
                dispatcherProvider, okHttpClientProvider), preferenceHelperProvider));
        locationCaptureViewModelProvider = com.zalvara.android.feature.location_capture.presentation.screen.viewmodel.LocationCaptureViewModel_Factory.create(this.analyticsProvider, (Provider) locationRepositoryFactory);
        // Premium navigation merges a remote source, payment products and a local config source.
        // All three providers are assigned just before the repository line.
        premiumNavRemoteSourceProvider = com.zalvara.android.modules.premiumnav.data.remote.PremiumNavRemoteSource_Factory.create(contextProvider, retrofitProvider, okHttpClientProvider, dispatcherProvider);
        paymentProductsRemoteSourceProvider = com.zalvara.android.modules.payment.data.summary.repository.remote.PaymentProductsRemoteSource_Factory.create(dispatcherProvider, retrofitProvider, okHttpClientProvider);
        premiumNavLocalSourceProvider = com.zalvara.android.modules.premiumnav.data.local.PremiumNavLocalSource_Factory.create((Provider) com.zalvara.android.modules.premiumnav.domain.config.PremiumNavConfigMapper_Factory.create());
        premiumNavRepositoryProvider = com.zalvara.android.modules.premiumnav.data.PremiumNavRepositoryImpl_Factory.create(dispatcherProvider, gsonProvider, com.zalvara.android.modules.premiumnav.domain.items.PremiumNavItemsMapper_Factory.create(), (Provider) premiumNavRemoteSourceProvider, (Provider) paymentProductsRemoteSourceProvider, premiumNavLocalSourceProvider);
        // The navigation use case depends only on the dispatcher.
        com.zalvara.android.modules.premiumnav.domain.navigation.GetPremiumNavUseCase_Factory premiumNavUseCaseFactory = (com.zalvara.android.modules.premiumnav.domain.navigation.GetPremiumNavUseCase_Factory) (getPremiumNavUseCaseProvider = com.zalvara.android.modules.premiumnav.domain.navigation.GetPremiumNavUseCase_Factory.create(dispatcherProvider));
        premiumNavViewModelProvider = com.zalvara.android.modules.premiumnav.presentation.screen.viewmodel.PremiumNavViewModel_Factory.create((Provider) premiumNavRepositoryProvider, (Provider) premiumNavUseCaseFactory, (Provider) com.zalvara.android.modules.premiumnav.domain.badge.PremiumNavBadgeUseCase_Factory.create(),
                (Provider) com.zalvara.android.modules.premiumnav.domain.tracking.PremiumNavTrackingUseCase_Factory.create(), (Provider) com.zalvara.android.modules.premiumnav.domain.visibility.PremiumNavVisibilityUseCase_Factory.create(),
                (Provider) GetPremiumBottomNavPaymentReferral_Factory.create(), this.analyticsProvider, dispatcherProvider);
        // Both notification view models share the notification repository provider and the
        // memoized preferences helper.
        notificationSettingsViewModelProvider = com.zalvara.android.modules.notifications.presentation.settings.viewmodel.NotificationSettingsViewModel_Factory.create((Provider) notificationRepositoryProvider, (Provider) persistablePreferencesHelperProvider, dispatcherProvider);
        notificationPromptViewModelProvider = com.zalvara.android.modules.notifications.presentation.prompt.viewmodel.NotificationPromptViewModel_Factory.create((Provider) notificationRepositoryProvider, (Provider) persistablePreferencesHelperProvider);
        // ViewModel providers keyed by ViewModel class, consumed by the shared ViewModel factory
        dagger.internal.MapProviderFactory.Builder viewModelsBuilder = dagger.internal.MapProviderFactory.builder(87);
        viewModelsBuilder.put(com.zalvara.android.ui.complete_your_profile.search.CompleteProfileSearchViewModel.class, completeProfileSearchViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.setting.email.EmailSettingsViewModel.class, emailSettingsViewModelProvider);
        viewModelsBuilder.put(ProfileDetailViewModel.class, profileDetailViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.profile.pager.ProfilePagerViewModel.class, profilePagerViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.matches.revamp.MatchesRevampViewModel.class, matchesRevampViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.main.dashboard.DashboardViewModel.class, dashboardViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.matches.tabs.MatchesTabViewModel.class, matchesTabViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.forgot_password.forgot_password_otp.ForgotPasswordOtpViewModel.class, forgotPasswordOtpViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModel.class, resetPasswordViewModelProvider);
        viewModelsBuilder.put(StackInboxViewModel.class, this.stackInboxViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.login.LoginViewModel.class, loginViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.number_verification.NumberVerificationViewModel.class, numberVerificationViewModelProvider);
        viewModelsBuilder.put(DailyRecommendationViewModel.class, dailyRecommendationViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.main.pay2stay.Pay2StayViewModel.class, this.pay2StayViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.view_contact.ViewContactViewModel.class, viewContactViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.inbox.phonebook.PhonebookViewModel.class, phonebookViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.wallet.WalletViewModel.class, walletViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.card.CardPaymentViewModel.class, cardPaymentViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel.class, emiPlansViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsViewModel.class, emiCardDetailsViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationViewModel.class, paymentVerificationViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoViewModel.class, contextualPhotoViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.photo.reg_upload.RegUploadViewModel.class, regUploadViewModelProvider);
        viewModelsBuilder.put(DraftSettingsViewModel.class, draftSettingsViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.rog.multiple_profile.MultipleProfileViewModel.class, multipleProfileViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.rog.idproof.IdProofViewModel.class, idProofViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.account_deletion.logic.AccountDeletionViewModel.class, accountDeletionViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.account_deletion.gallery.DeletionGalleryViewModel.class, deletionGalleryViewModelProvider);
        viewModelsBuilder.put(AppAttributesTrackViewModel.class, appAttributesTrackViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.search.more_matches.MoreMatchesViewModel.class, moreMatchesViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.inbox.received.revamp.v1.ReceivedInboxViewModel.class, receivedInboxViewModelProvider);
        viewModelsBuilder.put(PowerOptimizationLayerViewModel.class, powerOptimizationLayerViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.free2free.Free2FreeViewModel.class, free2FreeViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.achivement_splash.AchievementSplashViewModel.class, achievementSplashViewModelProvider);
        viewModelsBuilder.put(MeetSettingsViewmodel.class, meetSettingsViewModelProvider);
        viewModelsBuilder.put(MeetsViewModel.class, meetsViewModelProvider);
        // View models with no dependencies get a fresh inline factory, with no field.
        viewModelsBuilder.put(com.zalvara.android.ui.profile.photo_album.PhotoAlbumViewModel.class, com.zalvara.android.ui.profile.photo_album.PhotoAlbumViewModel_Factory.create());
        viewModelsBuilder.put(com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestListingViewModel.class, bulkInterestListingViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.inbox.received.switcher.InboxSwitcherViewModel.class, inboxSwitcherViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.setting.auto_subscription.state.AutoSubscriptionViewModel.class, autoSubscriptionViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DailyRecommendationRedesignViewModel.class,
                com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DailyRecommendationRedesignViewModel_Factory.create());
        viewModelsBuilder.put(ExpiringInterestViewModel.class, expiringInterestViewModelProvider);
        viewModelsBuilder.put(ExpiringInboxListViewModel.class, expiringInboxListViewModelProvider);
        viewModelsBuilder.put(InboxReceivedRefineSortingViewModel.class, com.zalvara.android.ui.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel_Factory.create());
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.MatchPoolListViewModel.class, matchPoolListViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.MatchPoolHeaderViewModel.class,
                com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.MatchPoolHeaderViewModel_Factory.create());
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.MatchPoolFilterViewModel.class, matchPoolFilterViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.MatchPoolEmptyStateViewModel.class, matchPoolEmptyStateViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.MatchPoolCardViewModel.class, matchPoolCardViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui.components.viewmodel.MatchPoolUpgradeViewModel.class, matchPoolUpgradeViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.viewmodel.RedesignedPoolSummaryViewModel.class, redesignedPoolSummaryViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.viewmodel.RedesignedPoolCardViewModel.class, redesignedPoolCardViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.viewmodel.RedesignedPoolHeaderViewModel.class, redesignedPoolHeaderViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.viewmodel.RedesignedPoolFilterViewModel.class, redesignedPoolFilterViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.viewmodel.RedesignedPoolListViewModel.class, this.redesignedPoolListViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.viewmodel.RedesignedPoolUpgradeViewModel.class, redesignedPoolUpgradeViewModelProvider);
        // The provider entries from here on were all assigned earlier in this method. Moving any
        // of those earlier assignments below this block would place a null provider in the map.
        viewModelsBuilder.put(com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpViewModel.class, forgotPasswordPreOtpViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria.SearchByCriteriaViewModel.class, searchByCriteriaViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdViewModel.class, searchByIdViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.content.presentation.screen.viewmodel.ContentViewModel.class, contentViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.actions.presentation.accept.viewmodel.AcceptActionViewModel.class, acceptActionViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.actions.presentation.decline.viewmodel.DeclineActionViewModel.class, declineActionViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.actions.presentation.connect.viewmodel.ConnectActionViewModel.class, connectActionViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.meet.presentation.upcoming.viewmodel.UpcomingMeetsViewModel.class, upcomingMeetsViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.meet.presentation.history.viewmodel.MeetHistoryViewModel.class, meetHistoryViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.meet.presentation.schedule.viewmodel.ScheduleMeetViewModel.class, scheduleMeetViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.meet.presentation.schedule.viewmodel.RescheduleMeetViewModel.class, rescheduleMeetViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.meet.presentation.call.viewmodel.MeetCallViewModel.class, meetCallViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.chat.presentation.profile.viewmodel.ChatProfileViewModel.class, chatProfileViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.chat.presentation.profile.viewmodel.ChatProfileActionsViewModel.class, chatProfileActionsViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.chat.presentation.actions.viewmodel.ChatActionsViewModel.class, chatActionsViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel.class, profileChatListItemViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.chat.presentation.event.ChatWindowViewModel.class, chatWindowViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.chat.list.viewmodel.ChatListViewModel.class, chatListViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.chat.presentation.inbox.viewmodel.ChatInboxViewModel.class, chatInboxViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.chat.presentation.inbox.viewmodel.filtered.FilteredChatInboxViewModel.class, filteredChatInboxViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.chat.presentation.requests.viewmodel.ChatRequestsViewModel.class, chatRequestsViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.alerts.presentation.screen.viewmodel.AlertsViewModel.class, alertsViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.verification.presentation.screen.viewmodel.VerificationViewModel.class, verificationViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.verification.banner.viewmodel.VerificationBannerViewModel.class, verificationBannerViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.feature.hq_profile.presentation.HqProfileViewModel.class, hqProfileViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.payment.presentation.plans.viewmodel.PlansViewModel.class, plansViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.payment.presentation.summary.viewmodel.OrderSummaryViewModel.class, orderSummaryViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.feature.location_capture.viewmodel.LocationCaptureViewModel.class, locationCaptureViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.premiumnav.presentation.screen.viewmodel.PremiumNavViewModel.class, premiumNavViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.notifications.presentation.settings.viewmodel.NotificationSettingsViewModel.class, notificationSettingsViewModelProvider);
        viewModelsBuilder.put(com.zalvara.android.modules.notifications.presentation.prompt.viewmodel.NotificationPromptViewModel.class, notificationPromptViewModelProvider);
        // The view-model factory is memoized over the finished map. The map provider is also
        // stored in its field so the map can be reached without going through the factory.
        viewModelFactoryProvider = dagger.internal.DoubleCheck.provider(com.melvozo.helpers.di.ViewModelFactory_Factory.create(viewModelProvidersMapProvider = viewModelsBuilder.build()));
        // The relationship state provider is built from a stateless action mapper.
        relationshipStateProvider = com.zalvara.android.ui.profile.detail.di.ProfileDetailModule_ProvideRelationshipStateFactory.create(profileDetailModule, RelationshipActionMapper_Factory.create());
        profileActionsProvider = ApplicationModule_ProvideProfileActionsFactory.create(applicationModule);
        // The relationship manager is memoized twice. The inner wrapper is the raw manager stored
        // in its own field, and the outer wrapper is the module's profile-detail wrapper. Both
        // resolve to single instances for the component.
        profileRelationshipManagerProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.ui.profile.detail.di.ProfileDetailModule_ProvideRelationshipManagerFactory.create(profileDetailModule,
                relationshipManagerProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.ui.relationship.RelationshipManager_Factory.create(countsManagerProvider, relationshipStateProvider,
                RelationshipStateMachine_Factory.create(), profileActionsProvider))));
        // The profile cache is memoized, so every consumer shares one cache.
        profileCacheProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.ui.profile.ProfileCache_Factory.create());
        userMetadataCreatorProvider = com.zalvara.android.tracking.metadata.UserMetadataCreator_Factory.create(preferenceHelperProvider);
        // The journey creators collection is memoized, so it is built once on first access. Only
        // the user metadata creator has a dependency, the preference helper. The others are
        // created inline with no arguments.
        journeyCreatorsProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.tracking.di.TrackingModule_ProvideJourneyCreatorsFactory.create(trackingModule, com.zalvara.android.tracking.metadata.ProfileJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.ChatJourneyCreator_Factory.create(), ViewContactJourneyCreator_Factory.create(), userMetadataCreatorProvider, com.zalvara.android.tracking.metadata.InboxJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.SearchJourneyCreator_Factory.create(), com.zalvara.android.tracking.metadata.MatchesJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.NotificationJourneyCreator_Factory.create(), com.zalvara.android.tracking.metadata.PaymentJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.DailyRecommendationJourneyCreator_Factory.create(), com.zalvara.android.tracking.metadata.PhotoJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.AccountJourneyCreator_Factory.create(), ShortlistJourneyCreator_Factory.create(), SettingsJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.LoginJourneyCreator_Factory.create(), com.zalvara.android.tracking.metadata.LocationJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.MembershipJourneyCreator_Factory.create(), ShareJourneyCreator_Factory.create(), com.zalvara.android.ui.inbox.phonebook.PhonebookJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.OnboardingJourneyCreator_Factory.create(), MeetsTabEventJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.AppLaunchJourneyCreator_Factory.create(), com.zalvara.android.tracking.metadata.DeepLinkJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.InterestJourneyCreator_Factory.create(), com.zalvara.android.tracking.metadata.VerificationJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.ProfileViewJourneyCreator_Factory.create(), com.zalvara.android.tracking.metadata.AlbumJourneyCreator_Factory.create(),
                com.zalvara.android.tracking.metadata.RegistrationJourneyCreator_Factory.create(), com.zalvara.android.tracking.metadata.HomeJourneyCreator_Factory.create()));
        // The WhatsApp CTA tracking is memoized. It reads the WhatsApp preferences, dispatcher and
        // tracker providers, which must already be set.
        whatsappCtaExperimentTrackingProvider = dagger.internal.DoubleCheck.provider(WhatsappCtaExperimentTracking_Factory.create(whatsappPreferencesProvider, dispatcherProvider, whatsappTrackerProvider));
        upgradeToPremiumHelperProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.ui.matches.upgrade_to_premium.UpgradeToPremiumHelper_Factory.create());
        mediaStoreProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.modules.media.data.di.MediaModule_ProvideMediaStoreFactory.create(mediaModule));
        // The app scope is memoized over the coroutine scope provider, so the component holds one
        // app-wide scope.
        appScopeProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.platform.AppScope_Factory.create(coroutineScopeProvider));
        this.profileCardDelegateProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.ui.matches.more.delegates.ProfileCardDelegate_Factory.create());
        // The profile options come from the profile-detail module and are memoized, so they are
        // created once per component.
        this.profileOptionsProvider = dagger.internal.DoubleCheck.provider(com.zalvara.android.ui.profile.detail.di.ProfileDetailModule_ProvideProfileOptionsFactory.create(profileDetailModule));
    }
}
