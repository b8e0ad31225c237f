/*
 * Builds a Dagger object graph for the app's feature screens, holding each binding in a Provider
 * field. initializeFeatureProviders assigns these fields by passing already-assigned providers
 * into factory create calls, so a provider must be set before any later call that takes it.
 * Providers wrapped in DoubleCheck build their instance once and give that same instance to every
 * later caller. The unwrapped ones build a fresh instance on each get. Most chains run from an
 * API, through a data source or repository implementation and a module-bound repository, to a use
 * case and a view-model provider. injectDRRedesignMultiTypePagerFragment then reads several
 * providers to fill a pager fragment's members.
 */
package com.zalvara.android.di;

import android.content.Context;
import com.zalvara.android.data.db.RoomModule;
import com.zalvara.android.data.network.selfie_verification.RetrofitSelfieVerificationClient;
import com.zalvara.android.data.network.selfie_verification.RetrofitSelfieVerificationClient_Factory;
import com.zalvara.android.data.network.soa_api.account_delete.AccountDeleteAPI;
import com.zalvara.android.data.network.soa_api.account_delete.AccountDeleteAPI_Factory;
import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.network.soa_api.dr.DRApi_Factory;
import com.zalvara.android.data.network.soa_api.request.RequestAPI;
import com.zalvara.android.data.network.soa_api.sms.SendSMSAPI_Factory;
import com.zalvara.android.data.network.soa_api.tracking.IApiHelper;
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl_Factory;
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI_Factory;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.experiment.ExperimentModuleProvideSecondaryBucketFactory;
import com.zalvara.android.experiment.ExperimentModuleProvideSessionBucketFactory;
import com.zalvara.android.model.daily_recommendation.DRRepo;
import com.zalvara.android.model.daily_recommendation.DRRepo_Factory;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationUseCase;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationUseCase_Factory;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel_Factory;
import com.zalvara.android.model.daily_recommendation.IDailyRecommendationRepo;
import com.zalvara.android.model.view_contact.ViewContactUseCase_Factory;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment_Factory;
import com.zalvara.android.ui.chat.meet.data.ZalvaraMeetApi_Factory;
import com.zalvara.android.ui.chat.meet.di.ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory;
import com.zalvara.android.ui.chat.meet.repo.ZalvaraMeetRepo_Factory;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type.DRRedesignMultiTypePagerFragment;
import com.zalvara.android.ui.inbox.stack.di.StackInboxModule;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.setting.draft.DraftSettingsViewModel;
import com.zalvara.android.ui.setting.draft.DraftSettingsViewModel_Factory;
import com.zalvara.android.ui.stoppage.power_optimize.di.PowerOptimisationSettingsModule;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingClient;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingClient_Factory;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo_Factory;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import retrofit2.Retrofit;

/**
 * Implements AppComponent as a holder of Provider fields. The fields are plain references, and
 * each one stays null until initializeFeatureProviders or other setup code assigns it. Every
 * factory that takes a field captures the reference it holds at the moment of the create call, not
 * a later value.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Used to build the match-pool database, the view-contact repository and the achievement
     * splash manager. It must be assigned before initializeFeatureProviders runs.
     */
    private Provider<Context> contextProvider;
    /**
     * Holds the module-bound API helper, which wraps a RetrofitApiHelperImpl factory. The same
     * factory object is passed straight into TrackingRepositoryImpl.
     */
    private Provider<IApiHelper> apiHelperProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepository> emiPlansRepositoryProvider;
    /**
     * The most widely shared dependency here. Almost every repository, data source and API factory
     * in initializeFeatureProviders receives it, so it must be set before that method is called.
     */
    private Provider<IPreferenceHelper> preferenceHelperProvider;
    private Provider<com.zalvara.android.service.tracking.TrackingRepositoryImpl> trackingRepositoryImplProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModel> emiPlansViewModelProvider;
    private Provider<com.zalvara.android.service.tracking.TrackingRepository> trackingRepositoryProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsDataSourceImpl> emiCardDetailsDataSourceImplProvider;
    private Provider<com.zalvara.android.service.tracking.TrackingUseCaseImpl> trackingUseCaseImplProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsDataSource> emiCardDetailsDataSourceProvider;
    /**
     * The main Retrofit provider. Nearly every API factory here takes it, except RogApi, which
     * uses rogRetrofitProvider.
     */
    private Provider<Retrofit> retrofitProvider;
    private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpUseCase> forgotPasswordPreOtpUseCaseProvider;
    /**
     * Filled at the end of a four-step chain: repository implementation, module-bound repository,
     * use case implementation, then module-bound use case. LoginViewModel reads it right after it
     * is assigned.
     */
    private Provider<com.zalvara.android.service.tracking.TrackingUseCase> trackingUseCaseProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsRepositoryImpl> emiCardDetailsRepositoryImplProvider;
    private Provider<TrackerManager> trackerManagerProvider;
    private Provider<com.zalvara.android.ui.achivement_splash.AchievementSplashRepository> achievementSplashRepositoryProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsRepository> emiCardDetailsRepositoryProvider;
    /**
     * Header map given only to RogApi in this code. The other API factories take headersProvider.
     */
    private Provider<Map<String, String>> extraHeadersProvider;
    private Provider<com.zalvara.android.repo.counts.CountsRepository> countsRepositoryProvider;
    private Provider<com.zalvara.android.ui.login.LoginViewModel> loginViewModelProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsViewModel> emiCardDetailsViewModelProvider;
    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationApi> numberVerificationApiProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationApi> paymentVerificationApiProvider;
    private Provider<RequestAPI> requestApiProvider;
    /**
     * A second Retrofit built from networkModule and okHttpClientProvider and cached with
     * DoubleCheck. In the shown code it feeds only RogApi.
     */
    private Provider<Retrofit> rogRetrofitProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationDataSourceImpl> paymentVerificationDataSourceImplProvider;
    /**
     * Cached provider shared by the number-verification repository and RogRepository, so both get
     * one RogApi instance.
     */
    private Provider<com.zalvara.android.ui.rog.RogApi> rogApiProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationDataSource> paymentVerificationDataSourceProvider;
    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationRepository> numberVerificationRepositoryProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepositoryImpl> paymentVerificationRepositoryImplProvider;
    private Provider<com.zalvara.android.domain.EventTracker> eventTrackerProvider;
    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationSession> numberVerificationSessionProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepository> paymentVerificationRepositoryProvider;
    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationUseCase> numberVerificationUseCaseProvider;
    private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationViewModel> paymentVerificationViewModelProvider;
    private Provider<com.zalvara.android.ui.setting.email.EmailSettingsRepository> emailSettingsRepositoryProvider;
    private Provider<com.zalvara.android.ui.number_verification.NumberVerificationViewModel> numberVerificationViewModelProvider;
    private Provider<com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoViewModel> contextualPhotoViewModelProvider;
    /**
     * Unscoped, so each DRRepo construction that calls get on it receives a new DRApi.
     */
    private Provider<DRApi> drApiProvider;
    private Provider<RetrofitSelfieVerificationClient> selfieVerificationClientProvider;
    /**
     * Wrapped in DoubleCheck, so every holder of the daily-recommendation repository sees one
     * DRRepo instance.
     */
    private Provider<DRRepo> drRepoProvider;
    /**
     * Cached RogRepository shared by the reg-upload, multiple-profile and ID-proof view models. It
     * is assigned before the two later view models read it.
     */
    private Provider<com.zalvara.android.ui.rog.repo.RogRepository> rogRepositoryProvider;
    private Provider<com.zalvara.android.ui.profile.detail.repo.ProfileDetailRepository> profileDetailRepositoryProvider;
    private Provider<IDailyRecommendationRepo> dailyRecommendationRepoProvider;
    private Provider<com.zalvara.android.ui.photo.reg_upload.RegUploadViewModel> regUploadViewModelProvider;
    private Provider<com.zalvara.android.ui.inbox.phonebook.data.PhonebookRepository> phonebookRepositoryProvider;
    private Provider<DailyRecommendationUseCase> dailyRecommendationUseCaseProvider;
    private Provider<com.zalvara.android.ui.relationship.connect.ConnectRepositoryImpl> connectRepositoryImplProvider;
    private Provider<com.zalvara.android.domain.settings.AppSettingsRepository> appSettingsProvider;
    private Provider<com.zalvara.android.ui.contextual_photo.ContextualPhotoApi> contextualPhotoApiProvider;
    private Provider<com.zalvara.android.ui.relationship.connect.ConnectRepository> connectRepositoryProvider;
    private Provider<com.zalvara.android.ui.contextual_photo.ContextualPhotoRepository> contextualPhotoRepositoryProvider;
    private Provider<DraftSettingsViewModel> draftSettingsViewModelProvider;
    /**
     * Request header map passed to most API factories: session, DR, contextual photo, view
     * contact, SMS, account delete, ZalvaraMeet and remote service.
     */
    private Provider<Map<String, String>> headersProvider;
    private Provider<com.zalvara.android.ui.contextual_photo.ContextualPhotoUseCase> contextualPhotoUseCaseProvider;
    private Provider<com.zalvara.android.ui.rog.multiple_profile.MultipleProfileViewModel> multipleProfileViewModelProvider;
    private Provider<com.zalvara.android.features.contextual.data.local.prefs.ContextualPhotoPreferences> contextualPhotoPreferencesProvider;
    private Provider<KafkaTrackingClient> kafkaTrackingClientProvider;
    private Provider<com.zalvara.android.domain.settings.login.LoginSettingsRepository> loginSettingsProvider;
    /**
     * Bucket built by ExperimentModule from appConfig. It feeds both the contextual photo prompt
     * use case and the daily recommendation view model through the same factory object.
     */
    private Provider<ExperimentBucket> experimentBucketProvider;
    private Provider<KafkaTrackingRepo> kafkaTrackingRepoProvider;
    /**
     * Used by session, login, pay-to-stay and VoxSdkEnvironment wiring. It must be assigned before
     * initializeFeatureProviders.
     */
    private Provider<PreferenceUtil> preferenceUtilProvider;
    private Provider<AccountDeleteAPI> accountDeleteApiProvider;

    // Wires the providers for login, number verification, daily recommendations, payments and related screens.
    private void initializeFeatureProviders(AppModule appModule, com.melvozo.helpers.di.HelperComponent helperModule,
            RoomModule roomModule, NetworkModule networkModule,
            com.melvozo.helpers.di.HelperService sessionHelper, com.zalvara.android.ui.setting.di.SettingsModule settingsModule,
            com.zalvara.android.notification.di.NotificationModule notificationModule,
            StackInboxModule stackInboxModule, com.zalvara.android.ui.forgot_password.di.ForgotPasswordModule forgotPasswordModule,
            com.zalvara.android.di.advancedsearch.AdvancedSearchModule advancedSearchModule,
            com.zalvara.android.ui.login.di.LoginModule loginModule,
            com.zalvara.android.ui.number_verification.di.NumberVerificationModule numberVerificationModule,
            com.zalvara.android.ui.profile.detail.di.ProfileDetailModule profileDetailModule,
            com.zalvara.android.tracking.di.TrackingModule trackingModule,
            com.zalvara.android.experiment.ExperimentModule experimentModule,
            com.zalvara.android.service.tracking.di.TrackingServiceModule trackingServiceModule,
            com.zalvara.android.di.dailyrecommendation.DailyRecommendationModule dailyRecommendationModule,
            com.zalvara.android.ui.matches.more.di.MoreMatchesModule moreMatchesModule,
            com.zalvara.android.ui.main.pay2stay.di.Pay2StayModule pay2StayModule,
            com.zalvara.android.ui.payment.pp2_modes.checkout.di.CheckoutModule checkoutModule,
            com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.di.PaymentVerificationModule paymentVerificationModule,
            com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModule emiModule,
            com.zalvara.android.ui.inbox.phonebook.di.PhonebookModule phonebookModule,
            com.zalvara.android.ui.photo.reg_upload.di.RegUploadModule regUploadModule,
            com.zalvara.android.accountdeletion.AccountDeletionModule accountDeletionModule,
            PowerOptimisationSettingsModule powerOptimisationSettingsModule,
            com.zalvara.android.ui.setting.di.SettingsDispatcherModule settingsDispatcherModule,
            com.zalvara.android.ui.account_deletion.gallery.GalleryModule galleryModule,
            com.zalvara.android.ui.matches.upgrade_to_premium.UpgradeToPremiumModule upgradeToPremiumModule,
            com.zalvara.android.module.matchpool.di.MatchPoolModule matchPoolModule,
            com.zalvara.android.ui.achivement_splash.di.AchievementSplashModule achievementSplashModule,
            com.zalvara.android.ui.payment.pp1_plans.navigation.PaymentPlansModule paymentPlansModule,
            com.zalvara.android.features.chat.di.module.ChatDatabaseModule chatDatabaseModule,
            com.zalvara.android.ui.bulk_interest.di.BulkInterestModule bulkInterestModule,
            com.zalvara.android.features.chat.di.module.ChatModule chatModule,
            com.zalvara.android.features.push.di.module.PushNotificationModule pushNotificationModule,
            com.zalvara.android.di.registration.RegistrationModule registrationModule,
            com.zalvara.android.features.connected.domain.di.ConnectedProfilesModule connectedProfilesModule,
            com.zalvara.android.features.cache.di.module.CacheModule cacheModule) {
        // Assigns sessionExperimentBucketProvider inside the argument list, so the bucket and the
        // repository that depends on it are set in one step. preferenceUtilProvider must already
        // be non-null here.
        sessionExperimentRepositoryProvider = com.zalvara.android.domain.session.SessionExperimentRepositoryFactory.create(sessionExperimentBucketProvider = ExperimentModuleProvideSessionBucketFactory.create(experimentModule, appConfig), preferenceUtilProvider);
        // Has to come before the session repository on the next lines, which takes
        // sessionApiProvider as an argument.
        sessionApiProvider = com.zalvara.android.domain.session.remote.SessionApiFactory.create(retrofitProvider, headersProvider);
        // The cast gives a typed local for the same object that is stored in
        // cacheRepositoryProvider. That local is handed to SessionRepository below, so the cache
        // chain (preference data source, then repository implementation, then module-bound
        // repository) must be built first.
        com.zalvara.android.cache.di.CacheModuleProvideRepositoryFactory cacheRepositoryFactory = (com.zalvara.android.cache.di.CacheModuleProvideRepositoryFactory) (cacheRepositoryProvider = com.zalvara.android.cache.di.CacheModuleProvideRepositoryFactory.create(cacheModule,
                cacheRepositoryImplProvider = com.zalvara.android.features.cache.data.remote.repo.CacheRepositoryImplFactory.create(cachePreferenceDataSourceProvider = com.zalvara.android.features.cache.data.remote.repo.CachePreferenceDataSourceFactory.create(preferenceHelperProvider), preferenceHelperProvider)));
        // SessionRepository is cached with DoubleCheck, so the login repository and the
        // number-verification use case share one instance. The raw Provider casts only satisfy the
        // factory's parameter types and do not change the objects passed.
        Provider sessionRepository = sessionRepositoryProvider = DoubleCheck.provider(com.zalvara.android.domain.session.SessionRepositoryFactory.create((Provider) analyticsRepo, prefSaver,
                (Provider) sessionDataProvider, loginBinder, toastHelper, preferenceHelperProvider,
                plansBinder, (Provider) bannerRepo, this.draftSettingsRepoProvider, (Provider) viewConfigProvider, preferenceUtilProvider, sessionBucketProvider, sessionExperimentRepositoryProvider, cacheTracker, (Provider) sessionApiProvider, cacheRepositoryFactory));
        // The login repository implementation receives the cached sessionRepository from the line
        // above. Moving this line above it would pass a null provider.
        loginRepositoryProvider = com.zalvara.android.ui.login.di.LoginModuleProvideLoginRepositoryFactory.create(loginModule, loginRepositoryImplProvider = com.zalvara.android.ui.login.LoginRepositoryImplFactory.create(loginBinder, preferenceHelperProvider, loginSettingsProvider, analyticsRepo, preferenceUtilProvider, sessionRepository, eventTrackerProvider));
        // ForgotPasswordPreOtpRepository has no dependencies and is cached, so all login use cases
        // share one instance.
        Provider forgotPasswordRepository = forgotPasswordPreOtpRepositoryProvider = DoubleCheck.provider(com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpRepositoryFactory.create());
        // Also reads emailSettingsRepositoryProvider and forgotPasswordPreOtpUseCaseProvider.
        // Neither is assigned in this method, so they must be set beforehand.
        loginUseCaseProvider = com.zalvara.android.ui.login.di.LoginModuleProvideLoginUseCaseFactory.create(loginModule, loginUseCaseImplProvider = com.zalvara.android.ui.login.LoginUseCaseImplFactory.create(loginRepositoryProvider, emailSettingsRepositoryProvider, forgotPasswordRepository, forgotPasswordPreOtpUseCaseProvider));
        // The local cast keeps the exact factory type. The same object goes into
        // TrackingRepositoryImpl two lines down.
        com.zalvara.android.service.tracking.di.TrackingServiceModuleProvideApiHelperFactory apiHelperFactory = (com.zalvara.android.service.tracking.di.TrackingServiceModuleProvideApiHelperFactory) (apiHelperProvider = com.zalvara.android.service.tracking.di.TrackingServiceModuleProvideApiHelperFactory.create(trackingServiceModule,
                RetrofitApiHelperImpl_Factory.create()));
        // Built from the inside out: TrackingRepositoryImpl is wrapped by the module repository,
        // which feeds TrackingUseCaseImpl, which the module binds as TrackingUseCase. None of
        // these steps is cached, so each use-case get rebuilds the chain below it.
        trackingUseCaseProvider = com.zalvara.android.service.tracking.di.TrackingServiceModuleProvideTrackingUseCaseFactory.create(trackingServiceModule,
                trackingUseCaseImplProvider = com.zalvara.android.service.tracking.TrackingUseCaseImplFactory.create(trackingRepositoryProvider = com.zalvara.android.service.tracking.di.TrackingServiceModuleProvideTrackingRepositoryFactory.create(trackingServiceModule,
                trackingRepositoryImplProvider = com.zalvara.android.service.tracking.TrackingRepositoryImplFactory.create(preferenceHelperProvider, apiHelperFactory))));
        // Cached, so the login view model and any other holder share one achievement splash
        // repository.
        Provider achievementSplashRepository = achievementSplashRepositoryProvider = DoubleCheck.provider(com.zalvara.android.ui.achivement_splash.AchievementSplashRepositoryFactory.create(achievementDataProvider));
        // Unscoped, so each get builds a new LoginViewModel from the providers assigned above.
        loginViewModelProvider = com.zalvara.android.ui.login.LoginViewModelFactory.create(loginUseCaseProvider, trackingUseCaseProvider, toastHelper, achievementSplashRepository);
        // NumberVerificationApi is built once from the main Retrofit and preferences, then reused.
        numberVerificationApiProvider = DoubleCheck.provider(com.zalvara.android.ui.number_verification.NumberVerificationApiFactory.create(retrofitProvider, preferenceHelperProvider));
        // Builds and caches the Rog Retrofit inline, then uses it to build a cached RogApi that is
        // also kept in a local for the next line.
        Provider rogApi = rogApiProvider = DoubleCheck.provider(com.zalvara.android.ui.rog.RogApiFactory.create(rogRetrofitProvider = DoubleCheck.provider(NetworkModuleProvideRogRetrofitFactory.create(networkModule, okHttpClientProvider)), extraHeadersProvider));
        // The module repository is unscoped, but its API inputs come from cached providers, so
        // repeated builds reuse the same API objects.
        numberVerificationRepositoryProvider = com.zalvara.android.ui.number_verification.di.NumberVerificationModuleProvideRepositoryFactory.create(numberVerificationModule, numberVerificationApiProvider, rogApi, preferenceHelperProvider, toastHelper, eventTrackerProvider);
        // The session object is cached, so every NumberVerificationUseCase built below shares one
        // session state.
        Provider numberVerificationSession = numberVerificationSessionProvider = DoubleCheck.provider(com.zalvara.android.ui.number_verification.NumberVerificationSessionFactory.create());
        // Reads the field sessionRepositoryProvider, which holds the same cached provider as the
        // local sessionRepository from the session step.
        numberVerificationViewModelProvider = com.zalvara.android.ui.number_verification.NumberVerificationViewModelFactory.create(numberVerificationUseCaseProvider = com.zalvara.android.ui.number_verification.NumberVerificationUseCaseFactory.create(numberVerificationRepositoryProvider, sessionRepositoryProvider,
                numberVerificationSession));
        // The cast exposes the DRApi factory as a typed local so that DRRepo receives that exact
        // provider.
        DRApi_Factory drApiFactory = (DRApi_Factory) (drApiProvider = DRApi_Factory.create(retrofitProvider, headersProvider));
        // DRRepo is cached and wrapped by the module repository. The use case also takes
        // profileRepositoryProvider directly, alongside the repository.
        dailyRecommendationUseCaseProvider = DailyRecommendationUseCase_Factory.create(dailyRecommendationRepoProvider = com.zalvara.android.module.recommendation.di.DailyRecommendationModuleProvideRepoFactory.create(dailyRecommendationModule,
                drRepoProvider = DoubleCheck.provider(DRRepo_Factory.create(profileRepositoryProvider, preferenceHelperProvider, toastHelper, drApiFactory, appSettingsProvider, eventTrackerProvider, profileDetailRepositoryProvider, countsRepositoryProvider))), profileRepositoryProvider);
        // Builds the API factory that only the contextual photo repository on the next line uses.
        com.zalvara.android.ui.contextual_photo.ContextualPhotoApiFactory contextualPhotoApiFactory = (com.zalvara.android.ui.contextual_photo.ContextualPhotoApiFactory) (contextualPhotoApiProvider = com.zalvara.android.ui.contextual_photo.ContextualPhotoApiFactory.create(retrofitProvider,
                headersProvider, preferenceHelperProvider));
        // The repository here is unscoped, so each use-case build gets a fresh
        // ContextualPhotoRepository over the shared API factory.
        contextualPhotoUseCaseProvider = com.zalvara.android.ui.contextual_photo.ContextualPhotoUseCaseFactory.create(contextualPhotoRepositoryProvider = com.zalvara.android.ui.contextual_photo.ContextualPhotoRepositoryFactory.create(preferenceHelperProvider, contextualPhotoApiFactory, toastHelper),
                this.draftSettingsRepoProvider);
        contextualPhotoPreferencesProvider = com.zalvara.android.features.contextual.data.local.prefs.ContextualPhotoPreferencesFactory.create(preferenceHelperProvider);
        // The second bucket built from experimentModule and appConfig. The session bucket comes
        // before it and the secondary bucket comes at the end.
        com.zalvara.android.experiment.ExperimentModuleProvideExperimentBucketFactory experimentBucketFactory = (com.zalvara.android.experiment.ExperimentModuleProvideExperimentBucketFactory) (experimentBucketProvider = com.zalvara.android.experiment.ExperimentModuleProvideExperimentBucketFactory.create(experimentModule, appConfig));
        // The prompt use case combines preferences, the contextual photo use case, the photo
        // preferences and the experiment bucket. It is stored in a field and in a local, and the
        // local goes to the DR view model next.
        com.zalvara.android.features.contextual.domain.usecase.ContextualPhotoPromptUseCaseFactory contextualPhotoPromptUseCaseFactory = (com.zalvara.android.features.contextual.domain.usecase.ContextualPhotoPromptUseCaseFactory) (contextualPhotoPromptUseCaseProvider = com.zalvara.android.features.contextual.domain.usecase.ContextualPhotoPromptUseCaseFactory.create(appPreferenceHelper, contextualPhotoUseCaseProvider,
                (Provider) contextualPhotoPreferencesProvider, experimentBucketFactory));
        // Both experimentBucketProvider and experimentBucketFactory refer to one object, so the
        // view model and the prompt use case share a bucket provider.
        dailyRecommendationViewModelProvider = DailyRecommendationViewModel_Factory.create(dailyRecommendationUseCaseProvider, contextualPhotoPromptUseCaseFactory, experimentBucketProvider);
        // The API factory is kept as a local for the cached Pay2Stay repository implementation
        // below.
        com.zalvara.android.ui.main.pay2stay.di.Pay2StayModuleProvideApiFactory pay2StayApiFactory = (com.zalvara.android.ui.main.pay2stay.di.Pay2StayModuleProvideApiFactory) (pay2StayApiProvider = com.zalvara.android.ui.main.pay2stay.di.Pay2StayModuleProvideApiFactory.create(pay2StayModule,
                retrofitProvider));
        // Only the implementation layer is cached. The module-bound repository wrapping it is
        // unscoped, but each one wraps the same implementation.
        this.pay2StayViewModelProvider = com.zalvara.android.ui.main.pay2stay.Pay2StayViewModelFactory.create(this.pay2StayRepositoryProvider = com.zalvara.android.ui.main.pay2stay.di.Pay2StayModuleProvideRepositoryFactory.create(pay2StayModule,
                this.pay2StayRepositoryImplProvider = DoubleCheck.provider(com.zalvara.android.ui.main.pay2stay.Pay2StayRepositoryImplFactory.create(preferenceHelperProvider, preferenceUtilProvider, pay2StayApiFactory))));
        // Assigned here because the view-contact repository three lines down reads
        // this.viewContactApi.
        this.viewContactApi = ViewContactAPI_Factory.create(retrofitProvider, appPreferenceHelper, headersProvider);
        // Shares the main Retrofit and headers. The typed local is passed into the view-contact
        // repository.
        SendSMSAPI_Factory sendSmsApiFactory = (SendSMSAPI_Factory) (sendSmsApiProvider = SendSMSAPI_Factory.create(retrofitProvider, headersProvider));
        // Nests the view-contact repository implementation, its module binding, the use case and
        // the view model. The implementation pulls in eleven providers, so every field it names
        // must already be assigned.
        viewContactViewModelProvider = com.zalvara.android.ui.view_contact.ViewContactViewModelFactory.create(viewContactUseCaseProvider = ViewContactUseCase_Factory.create(viewContactRepositoryProvider = com.zalvara.android.ui.profile.detail.di.ProfileDetailModuleProvideViewContactRepositoryFactory.create(profileDetailModule,
                viewContactRepositoryImplProvider = com.zalvara.android.domain.contact.ViewContactRepositoryImplFactory.create(contextProvider, this.viewContactApi, requestApiProvider, toastHelper, eventTrackerProvider, appSettingsProvider, profileDetailRepositoryProvider, phonebookRepositoryProvider, appPreferenceHelper, sendSmsApiFactory, trackerManagerProvider)), viewContactExperimentProvider, preferenceHelperProvider));
        // Each view model gets a freshly built data source. ProfileActionMapperFactory.create
        // takes no arguments.
        phonebookViewModelProvider = com.zalvara.android.ui.inbox.phonebook.PhonebookViewModelFactory.create(phonebookDataSourceProvider = com.zalvara.android.ui.inbox.phonebook.di.PhonebookModuleProvideDataSourceFactory.create(phonebookModule,
                phonebookDataSourceImplProvider = com.zalvara.android.ui.inbox.phonebook.PhonebookDataSourceImplFactory.create(profileRepositoryProvider, preferenceHelperProvider)), profileOptionUseCase,
                com.zalvara.android.ui.profile.detail.ProfileActionMapperFactory.create());
        // PaymentApi is created and cached here, deep in the checkout chain. The EMI card-details
        // chain below reads paymentApiProvider again, so this line must stay above it.
        checkoutViewModelProvider = com.zalvara.android.ui.payment.pp2_modes.checkout.CheckoutViewModelFactory.create(checkoutRepositoryProvider = com.zalvara.android.ui.payment.pp2_modes.checkout.di.CheckoutModuleProvideRepositoryFactory.create(checkoutModule,
                checkoutRepositoryImplProvider = com.zalvara.android.ui.payment.pp2_modes.checkout.CheckoutRepositoryImplFactory.create(checkoutDataSourceProvider = com.zalvara.android.ui.payment.pp2_modes.checkout.di.CheckoutModuleProvideDataSourceFactory.create(checkoutModule,
                checkoutDataSourceImplProvider = com.zalvara.android.ui.payment.pp2_modes.checkout.CheckoutDataSourceImplFactory.create(paymentApiProvider = DoubleCheck.provider(com.zalvara.android.ui.payment.pp2_modes.checkout.PaymentApiFactory.create(retrofitProvider)),
                preferenceHelperProvider)))), toastHelper);
        // emiApiProvider is assigned here without caching. The EMI plans chain reuses the
        // provider, but each get builds a new EmiApi.
        emiViewModelProvider = com.zalvara.android.ui.payment.pp2_modes.emi.EmiViewModelFactory.create(emiRepositoryProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModuleProvideRepositoryFactory.create(emiModule,
                emiRepositoryImplProvider = com.zalvara.android.ui.payment.pp2_modes.emi.EmiRepositoryImplFactory.create(emiDataSourceProvider = com.zalvara.android.ui.payment.pp2_modes.emi.EmiDataSourceFactory.create(emiApiProvider = com.zalvara.android.ui.payment.pp2_modes.emi.EmiApiFactory.create(retrofitProvider),
                preferenceHelperProvider))), toastHelper);
        // Depends on emiApiProvider from the line above, so reordering these two lines would hand
        // a null provider to EmiPlansDataSourceImpl.
        emiPlansViewModelProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansViewModelFactory.create(emiPlansRepositoryProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModuleProvideEmiPlansRepositoryFactory.create(emiModule,
                emiPlansRepositoryImplProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepositoryImplFactory.create(emiPlansDataSourceProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModuleProvideEmiPlansDataSourceFactory.create(emiModule,
                emiPlansDataSourceImplProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansDataSourceImplFactory.create(emiApiProvider, preferenceHelperProvider)))), toastHelper);
        // Reuses the cached paymentApiProvider from the checkout chain, so checkout and card
        // details share one PaymentApi.
        emiCardDetailsViewModelProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsViewModelFactory.create(emiCardDetailsRepositoryProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModuleProvideCardDetailsRepositoryFactory.create(emiModule,
                emiCardDetailsRepositoryImplProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsRepositoryImplFactory.create(emiCardDetailsDataSourceProvider = com.zalvara.android.ui.payment.pp2_modes.emi.di.EmiModuleProvideCardDetailsDataSourceFactory.create(emiModule,
                emiCardDetailsDataSourceImplProvider = com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.EmiCardDetailsDataSourceImplFactory.create(paymentApiProvider, preferenceHelperProvider)))), toastHelper);
        // Builds a cached PaymentVerificationApi inline and wraps it through the data source,
        // repository and view model layers.
        paymentVerificationViewModelProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationViewModelFactory.create(paymentVerificationRepositoryProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.di.PaymentVerificationModuleProvideRepositoryFactory.create(paymentVerificationModule,
                paymentVerificationRepositoryImplProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationRepositoryImplFactory.create(paymentVerificationDataSourceProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.di.PaymentVerificationModuleProvideDataSourceFactory.create(paymentVerificationModule,
                paymentVerificationDataSourceImplProvider = com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationDataSourceImplFactory.create(paymentVerificationApiProvider = DoubleCheck.provider(com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationApiFactory.create(retrofitProvider)),
                preferenceHelperProvider)))), toastHelper);
        // Reads contextualPhotoPromptUseCaseProvider, assigned earlier in this method, and
        // photoRepositoryProvider, which must be set before the call.
        contextualPhotoViewModelProvider = com.zalvara.android.ui.contextual_photo.ContextualPhotoViewModelFactory.create(photoRepositoryProvider, preferenceHelperProvider, contextualPhotoUseCaseProvider, contextualPhotoPromptUseCaseProvider);
        // The selfie client is cached and kept in a local for RogRepository on the next line.
        Provider selfieVerificationClient = selfieVerificationClientProvider = DoubleCheck.provider(RetrofitSelfieVerificationClient_Factory.create(retrofitProvider));
        // Assigns and caches rogRepositoryProvider inline. The multiple-profile and ID-proof view
        // models below read that field.
        regUploadViewModelProvider = com.zalvara.android.ui.photo.reg_upload.RegUploadViewModelFactory.create(rogRepositoryProvider = DoubleCheck.provider(com.zalvara.android.ui.rog.repo.RogRepositoryFactory.create(preferenceHelperProvider, selfieVerificationClient,
                rogApiProvider)), this.coroutineDispatchers);
        // The connect repository implementation depends only on draftSettingsRepoProvider. The
        // typed local goes to the draft settings view model next.
        com.zalvara.android.ui.profile.detail.di.ProfileDetailModuleProvideConnectRepositoryFactory connectRepositoryFactory = (com.zalvara.android.ui.profile.detail.di.ProfileDetailModuleProvideConnectRepositoryFactory) (connectRepositoryProvider = com.zalvara.android.ui.profile.detail.di.ProfileDetailModuleProvideConnectRepositoryFactory.create(profileDetailModule,
                connectRepositoryImplProvider = com.zalvara.android.ui.relationship.connect.ConnectRepositoryImplFactory.create(this.draftSettingsRepoProvider)));
        // Uses the same draftSettingsRepoProvider that the connect repository wraps, so draft
        // state comes from one source.
        draftSettingsViewModelProvider = DraftSettingsViewModel_Factory.create(this.draftSettingsRepoProvider, connectRepositoryFactory, this.coroutineDispatchers);
        multipleProfileViewModelProvider = com.zalvara.android.ui.rog.multiple_profile.MultipleProfileViewModelFactory.create(rogRepositoryProvider, this.coroutineDispatchers);
        // Unscoped chain: each KafkaTrackingRepo get builds a new client from the main Retrofit.
        KafkaTrackingRepo_Factory kafkaTrackingRepoFactory = (KafkaTrackingRepo_Factory) (kafkaTrackingRepoProvider = KafkaTrackingRepo_Factory.create(kafkaTrackingClientProvider = KafkaTrackingClient_Factory.create(retrofitProvider)));
        // Needs both rogRepositoryProvider from the reg-upload step and the Kafka repo factory
        // from the line above.
        idProofViewModelProvider = com.zalvara.android.ui.rog.idproof.IdProofViewModelFactory.create(rogRepositoryProvider, this.coroutineDispatchers, idProofRepositoryProvider, kafkaTrackingRepoFactory);
        // Assigned just before the account deletion repository, which is its only reader here.
        accountDeleteApiProvider = AccountDeleteAPI_Factory.create(retrofitProvider, appPreferenceHelper, headersProvider);
        // The repository implementation also gets a DeletionReasonMapper factory that takes no
        // arguments.
        this.accountDeletionRepositoryProvider = com.zalvara.android.module.accountdeletion.AccountDeletionModuleProvideRepositoryFactory.create(accountDeletionModule,
                accountDeletionRepositoryImplProvider = com.zalvara.android.ui.account_deletion.repo.AccountDeletionRepositoryImplFactory.create(trackerManagerProvider, com.zalvara.android.module.accountdeletion.mapper.DeletionReasonMapperFactory.create(), appPreferenceHelper, accountDeleteApiProvider));
        // Cached, so one AchievementSplashManager is built from the context provider and then
        // reused.
        this.achievementSplashManagerProvider = DoubleCheck.provider(com.zalvara.android.ui.achivement_splash.AchievementSplashManagerFactory.create(contextProvider));
        // The API factory is kept as a local so that the repository implementation on the next
        // lines receives that exact object.
        ZalvaraMeetApi_Factory zalvaraMeetApiFactory = (ZalvaraMeetApi_Factory) (zalvaraMeetApiProvider = ZalvaraMeetApi_Factory.create(retrofitProvider, headersProvider, this.coroutineDispatchers));
        // The VoxSdkEnvironment is cached, so it holds on to the first ZalvaraMeet repository it
        // receives. The repository and API factories themselves are unscoped.
        voxSdkEnvironmentProvider = DoubleCheck.provider(VoxSdkEnvironment_Factory.create(zalvaraMeetRepoProvider = ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory.create(zalvaraMeetRepoImplProvider = ZalvaraMeetRepo_Factory.create(appPreferenceHelper,
                zalvaraMeetApiFactory, prefSaver)), appPreferenceHelper, preferenceUtilProvider));
        // The DAO provider wraps a database provider built from the context. The database provider
        // in this line has no DoubleCheck wrapper.
        matchPoolDaoProvider = com.zalvara.android.module.matchpool.di.MatchPoolModuleProvideDaoFactory.create(matchPoolModule, matchPoolDatabaseProvider = com.zalvara.android.module.matchpool.di.MatchPoolModuleProvideDatabaseFactory.create(matchPoolModule, contextProvider));
        remoteServiceApiProvider = com.zalvara.android.features.common.data.remote.api.service.RemoteServiceApiFactory.create(retrofitProvider, headersProvider, appPreferenceHelper);
        // The third bucket from experimentModule and appConfig, assigned last and not read
        // elsewhere in this method.
        secondaryExperimentBucketProvider = ExperimentModuleProvideSecondaryBucketFactory.create(experimentModule, appConfig);
    }

    /**
     * Fills the fragment's injected members by calling static injector methods on three injector
     * classes, in the order written, and returns the same fragment. Every provider read here must
     * already be assigned, or the get call throws NullPointerException.
     */
    private DRRedesignMultiTypePagerFragment injectDRRedesignMultiTypePagerFragment(DRRedesignMultiTypePagerFragment fragment) {
        // Calls get on trackingMetadata at injection time, so the fragment receives whatever
        // instance that provider returns at that moment.
        com.zalvara.android.ui.matches.BaseFragmentInjector.injectEventJourneyFactory(fragment, trackingMetadata.get());
        com.zalvara.android.ui.matches.BaseFragmentInjector.injectZalvaraMeetTracker(fragment, getChatComponent());
        com.zalvara.android.ui.matches.BaseFragmentInjector.injectMeetTrackerVOIP(fragment, getMeetTrackerVoip());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectPreferences(fragment, appPreferenceHelper.get());
        // Each of these helper calls runs on every injection, so two fragments may receive
        // separate objects unless the helper caches them.
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectExperimentBucket(fragment, provideExperimentBucketFromSession());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectTrueView(fragment, createTrueViewTracking());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectTruVuTracking(fragment, createTruVuTrackingCase());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectAppRating(fragment, appRatingManager.get());
        com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector.injectTracking(fragment, createTrackingManager());
        // The view-model factory is set last, after the members filled by BaseFragmentInjector and
        // BaseDRPagerFragmentMembersInjector.
        com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign_multi_type.DRRedesignMultiTypePagerFragmentInjector.injectViewModelFactory(fragment, viewModelFactory.get());
        // Returning the argument lets callers inject a fragment and keep using it in one
        // expression.
        return fragment;
    }
}
