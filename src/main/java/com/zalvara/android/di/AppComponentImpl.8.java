package com.zalvara.android.di;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.injection.data.preferences.ChatAllowApi;
import com.zalvara.android.dailyrecommendation.upload.DrPhotoUploadUseCaseImpl;
import com.zalvara.android.di.repository.payment.PremiumAssistMapperImpl;
import com.zalvara.android.di.bottomnav.viewmodel.PremiumBottomNavViewModel;
import com.zalvara.android.di.premiumnav.PremiumNavModel;
import com.zalvara.android.di.AppModule;
import com.zalvara.android.experiment.AppModule_ProvideExperimentBucketFactory;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.feature.hq_profile.presentation.ShowHQProfileActivity;
import com.zalvara.android.feature.hq_profile.presentation.ShowHQProfileActivityMembersInjector;
import com.zalvara.android.feature.hq_profile.viewmodel.HQProfileViewModel;
import com.zalvara.android.contactfilter.repo.ContactFilterRepoImpl;
import com.zalvara.android.di.itsamatch.InboxDesignVisibility;
import com.zalvara.android.notification.handler.ReminderNotification;
import com.zalvara.android.di.factory.chat.ProfileOptionRepoImpl;
import com.zalvara.android.repo.onboarding.OnboardingPostLoginApiSoa;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.ui.account_deletion.repo.AccountDeleteRepositoryImpl;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.base.mvp.BaseMvpActivityInjector;
import com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestViewModel;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.MeetNotificationService;
import com.zalvara.android.ui.chat.meet.MeetNotificationService_MembersInjector;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.ui.chat.meet.ui.settings.MeetSettingsViewmodel;
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivity;
import com.zalvara.android.ui.chat.member_chat.PrivateChatActivityInjector;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoUseCase;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragmentInjector;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherKibanaTracking;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherSessionSingleton;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherViewModel;
import com.zalvara.android.ui.main.pay2stay.PayToStayApi;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.income.CurrencySelectionDelegate;
import com.zalvara.android.ui.matches.BaseFragmentInjector;
import com.zalvara.android.ui.matches.factories.MatchesInteractor;
import com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector;
import com.zalvara.android.ui.on_boarding.ExperimentBuckets;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansLogicImpl;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.pager.BaseDRPagerFragmentMembersInjector;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionApi;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionUseCase;
import com.zalvara.android.utils.tracking.IExitIntentTracker;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo;
import javax.inject.Provider;

/**
 * Wires app-wide dependencies into activities, fragments and services. Fields hold providers for
 * objects that are reused, while the create and provide methods build a fresh object on every
 * call, so two injections never share those.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Each provider is read with get() at the moment of injection, so what is handed out depends
     * on that provider's own scoping, not on this class.
     */
    private Provider<IPreferenceHelper> bindIPreferenceHelperProvider;

    private Provider<AppRatingLauncher> appRatingManagerProvider;

    private Provider<PremiumAssistMapperImpl> premiumAssistMapperProvider;

    private Provider<PremiumBottomNavViewModel> premiumBottomNavViewModelProvider;

    private Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;

    private Provider<PremiumNavModel> premiumNavModelProvider;

    private Provider<com.melvozo.helpers.b.f> helperToolsProvider;

    private Provider<MeetSettingsViewmodel> meetSettingsViewModelProvider;

    private Provider<ContactFilterRepoImpl> contactFilterRepoProvider;

    private Provider<ZalvaraMeetPermissionTracking> provideZalvaraMeetPermissionTrackingProvider;

    private Provider<JourneyResolver> journeyResolverProvider;

    private Provider<KafkaTrackingRepo> kafkaTrackingRepoProvider;

    private Provider<PreferenceUtil> preferenceUtilProvider;

    private Provider<DrPhotoUploadUseCaseImpl> drPhotoUploadUseCaseProvider;

    private Provider<IExitIntentTracker> exitIntentTrackerProvider;

    private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

    private Provider<PayToStayApi> pay2StayApiProvider;

    private Provider<AccountDeleteRepositoryImpl> accountDeleteRepositoryProvider;

    private Provider<OnboardingPostLoginApiSoa> onboardingPostLoginApiSoaProvider;

    private Provider<CurrencySelectionDelegate> currencySelectionDelegateProvider;

    private Provider<ExperimentBucket> experimentBucketProvider;

    private Provider<ChatAllowApi> chatAllowApiProvider;

    private Provider<BulkInterestViewModel> bulkInterestViewModelProvider;

    private Provider<SwitcherKibanaTracking> switcherKibanaTrackingProvider;

    private Provider<ProfileOptionRepoImpl> profileOptionRepoProvider;

    private Provider<SwitcherSessionSingleton> provideSwitcherSessionSingletonProvider;

    private Provider<SwitcherViewModel> provideSwitcherViewModelProvider;

    private Provider<AutoSubscriptionApi> autoSubscriptionApiProvider;

    private Provider<AutoSubscriptionUseCase> autoSubscriptionUseCaseProvider;

    private Provider<ExperimentStore> providesAppConfigProvider;

    private Provider<HQProfileViewModel> hqProfileViewModelProvider;

    private Provider<MatchesInteractor> matchesPresenterProvider;

    private Provider<EmiPlansLogicImpl> pPPrePlansPresenterProvider;

    /**
     * Final and used only as an argument when the configuration experiment bucket is built, so
     * every bucket from this component comes from the same module.
     */
    private final AppModule appModule;

    /**
     * Members are set base class first, then the pager base, then this fragment, so fields
     * declared higher in the hierarchy are filled before the subclass's own. Returns the same
     * instance it was given, for chaining.
     */
    private DRRedesignPagerFragment injectDRRedesignPagerFragment(
            DRRedesignPagerFragment instance) {
        BaseFragmentInjector.injectJourneyResolver(instance, this.journeyResolverProvider.get());
        // Chat component and subcomponent come from methods, not providers, so each injected
        // fragment gets whatever those methods return at this call.
        BaseFragmentInjector.injectChatComponent(instance, getChatComponent());
        BaseFragmentInjector.injectSubcomponent(instance, getSubcomponent());
        BaseDRPagerFragmentMembersInjector.injectAppPreferenceHelper(instance, this.appPreferenceHelperProvider.get());
        // A new bucket is built here on every injection, so a fragment sees the experiment state
        // current when it is injected.
        BaseDRPagerFragmentMembersInjector.injectExperimentBucket(instance, provideProfilePagerExperimentBucket());
        BaseDRPagerFragmentMembersInjector.injectTrueViewTracking(instance, createTrueViewTracking());
        BaseDRPagerFragmentMembersInjector.injectTruVuTrackingCase(instance, createTruVuTrackingCase());
        BaseDRPagerFragmentMembersInjector.injectAppRatingManager(instance, this.appRatingManagerProvider.get());
        BaseDRPagerFragmentMembersInjector.injectTrackingManager(instance, createTrackingManager());
        DRRedesignPagerFragmentInjector.injectViewModelFactory(instance, this.helperToolsProvider.get());
        return instance;
    }

    /**
     * Only two members are set; the missed notification helper is newly created for each service
     * instance while the meet manager comes from its provider.
     */
    private MeetNotificationService injectMeetNotificationService(
            MeetNotificationService instance) {
        MeetNotificationService_MembersInjector.injectZalvaraMeetManager(instance, this.zalvaraMeetManagerProvider.get());
        MeetNotificationService_MembersInjector.injectZalvaraMeetMissedNotification(instance, createZalvaraMeetMissedNotification());
        return instance;
    }

    /**
     * Activity base members go in before the chat activity's own, matching the class hierarchy.
     * The match and chat buckets are separate objects, each built per injection.
     */
    private PrivateChatActivity injectPrivateChatActivity(
            PrivateChatActivity instance) {
        BaseActivity_MembersInjector.injectJourneyResolver(instance, this.journeyResolverProvider.get());
        // A new notification repository is built per activity, not taken from a provider.
        BaseActivity_MembersInjector.injectNotificationRepository(instance, newNotificationRepository());
        BaseActivity_MembersInjector.injectTrackingManager(instance, createTrackingManager());
        PrivateChatActivityInjector.injectMatchExperimentBucket(instance, provideMatchExperimentBucket());
        PrivateChatActivityInjector.injectChatExperimentBucket(instance, provideChatExperimentBucket());
        PrivateChatActivityInjector.injectAppRatingManager(instance, this.appRatingManagerProvider.get());
        return instance;
    }

    /**
     * The MVP base tracking manager is set first, then the screen's own members. The preference
     * helper here is the interface binding, not the concrete helper used by the pager fragment.
     */
    private ShowHQProfileActivity injectShowHQProfileActivity(
            ShowHQProfileActivity instance) {
        BaseMvpActivityInjector.injectTrackingManager(instance, createTrackingManager());
        ShowHQProfileActivityMembersInjector.injectPreferenceHelper(instance,
                this.bindIPreferenceHelperProvider.get());
        ShowHQProfileActivityMembersInjector.injectViewModelFactory(instance, this.helperToolsProvider.get());
        // The member named presenter receives the object from createHqProfileHelper, built new for
        // each activity.
        ShowHQProfileActivityMembersInjector.injectHqProfilePresenter(instance,
                createHqProfileHelper());
        return instance;
    }

    /**
     * Both repositories are created fresh, so each use case owns its own pair.
     */
    private ContextualPhotoUseCase createContextualPhotoUseCase() {
        return new ContextualPhotoUseCase(createContextualPhotoRepository(), createDraftSettingsRepo());
    }

    /**
     * Despite the method name, this returns an InboxDesignVisibility built from the meet settings
     * bucket and a new received presenter.
     */
    private InboxDesignVisibility createMeetSettingsController() {
        return new InboxDesignVisibility(provideMeetSettingsExperimentBucket(), newReceivedRevampPresenter());
    }

    /**
     * Reads the experiment store at call time, so a bucket reflects the store's contents when this
     * runs, not when the component was made.
     */
    private ExperimentBucket provideConfigExperimentBucket() {
        return AppModule_ProvideExperimentBucketFactory.provideExperimentBucket(appModule, providesAppConfigProvider.get());
    }

    /**
     * Argument order is onboarding, onboarding flow, switcher, inbox; the constructor takes them
     * positionally, so swapping two buckets of the same type would go unnoticed by the compiler.
     */
    private ExperimentBuckets createOnboardingPresenter() {
        return new ExperimentBuckets(provideOnboardingExperimentBucket(), provideOnboardingFlowExperimentBucket(), provideSwitcherExperimentBucket(), provideInboxExperimentBucket());
    }

    /**
     * Returns a ReminderNotification built from the shared preference utility and a new
     * notification repository on each call.
     */
    private ReminderNotification createPhotoUploadPresenter() {
        return new ReminderNotification(preferenceUtilProvider.get(), newNotificationRepository());
    }
}
