package com.zalvara.android.di;

import androidx.lifecycle.d0;

import com.zalvara.android.brodcast.RelationshipActionReceiver;
import com.zalvara.android.common.storage.local.store.ValueStore;
import com.zalvara.android.core.AppDataManager;
import com.zalvara.android.core.chat.ChatMessageApi;
import com.zalvara.android.core.chat.ChatMessageRepository;
import com.zalvara.android.core.inbox.InboxApi;
import com.zalvara.android.core.inbox.InboxRepository;
import com.zalvara.android.core.inbox.contact.ContactRepository;
import com.zalvara.android.core.inbox.stack.StackInboxDataSource;
import com.zalvara.android.core.inbox.stack.StackInboxService;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter;
import com.zalvara.android.data.preference.PremiumMessageProvider;
import com.zalvara.android.experiment.ExperimentBucketModule;
import com.zalvara.android.feature.chat.presentation.active_chat.fragment.ActiveChatFragment;
import com.zalvara.android.feature.chat.presentation.chat_list.view.ChatListView;
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2;
import com.zalvara.android.feature.chat.usecase.send_chat_code_packet.ConnectionChatCodeSender;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService;
import com.zalvara.android.feature.notification_center.presentation.notification_center.fragment.NotificationCenterFragment;
import com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.ConnectedProfilesCounterView;
import com.zalvara.android.feature.phone_verify_gamification.presentation.phone_verify_gamification.fragment.PhoneVerifyGamificationFragment;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.DefaultPaGate;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusRepository;
import com.zalvara.android.feature.premium_bottom_nav.presentation.about_lapse.fragment.BottomNavAboutLapsedContentFragment;
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium.fragment.BottomNavPremiumContentFragment;
import com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case.BottomNavVIPContentFragment;
import com.zalvara.android.feature.push_notification.service.PushAmplifierService;
import com.zalvara.android.feature.registration.presentation.registration_page1_2.fragment.RegistrationPage1_2Fragment;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view.ZalvaraLiveWidgetView;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoAvailabilityDialogFragment;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.fragment.AudioVideoPreferencesDialogFragment;
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity.VoiceCallActivity;
import com.zalvara.android.feature.view_config.data.ViewConfigRepositoryImpl;
import com.zalvara.android.feature.view_config.query.ViewConfigQueryHandlerImpl;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationWork;
import com.zalvara.android.model.relationship.IPremiumMessageProvider;
import com.zalvara.android.repo.counts.CountRemoteDataProvider;
import com.zalvara.android.repo.counts.CountRepository;
import com.zalvara.android.repository.chat.local.cache.store.ChatStore;
import com.zalvara.android.repository.chat.local.cache.store.entity.ChatEntityStore;
import com.zalvara.android.repository.gamification.counter.remote.source.CounterRepository;
import com.zalvara.android.repository.gamification.counter.remote.source.usecase.CounterUseCase;
import com.zalvara.android.service.fcm.NotificationPushWrapper;
import com.zalvara.android.service.photo.UploadService;
import com.zalvara.android.tracking.trackers.framework.TrackingTracker;
import com.zalvara.android.ui.account_deletion.gallery.LocalGalleryActivity;
import com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchById.SearchByIdFragment;
import com.zalvara.android.ui.app_rating.v2.AppRatingBottomSheetDialog;
import com.zalvara.android.ui.bulk_interest.ui.listing.BulkInterestFragment;
import com.zalvara.android.ui.daily_recommendations.dr_with_mvvm.redesign.DRRedesignPagerFragment;
import com.zalvara.android.ui.dashboard.DashboardActivity;
import com.zalvara.android.ui.dashboard.EpoxyMenuFragment;
import com.zalvara.android.ui.dashboard.epoxy.MultiMoreMatchesModel;
import com.zalvara.android.ui.filtered_out_communication.FOCViewContactBottomSheet;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogic;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordLogicImpl;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPasswordViewModel;
import com.zalvara.android.ui.forgot_password.reset_password.ResetPswdActivity;
import com.zalvara.android.ui.hide_delete_my_profile.HideDeleteProfileHomeFragment;
import com.zalvara.android.ui.inbox.base.actions.InboxBaseComponent;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.inbox.expiring.listing.ExpiringListInboxActivity;
import com.zalvara.android.ui.inbox.expiring.listing.v1.ExpiringInboxListFragmentV2;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetails2;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsPresenter;
import com.zalvara.android.ui.inbox.phonebook.contact_details.ContactDetailsView;
import com.zalvara.android.ui.inbox.phonebook.db.PhonebookDao;
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase;
import com.zalvara.android.ui.inbox.received.switcher.SwitcherSessionSingleton;
import com.zalvara.android.ui.inbox.request.RequestInboxFragment;
import com.zalvara.android.ui.inbox.stack.AcceptsBottomSheetViewManager;
import com.zalvara.android.ui.inbox.stack.IStackInbox;
import com.zalvara.android.ui.inbox.stack.InboxEmptyNavigationUseCase;
import com.zalvara.android.ui.inbox.stack.QRActionApi;
import com.zalvara.android.ui.inbox.stack.StackInboxRepo;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptProfilesRepo;
import com.zalvara.android.ui.inbox.stack.accepts.AcceptedProfileUseCase;
import com.zalvara.android.ui.inbox.stack.accepts.IAcceptedProfiles;
import com.zalvara.android.ui.login.NewLoginActivity;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSelectionsPopupMenu;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolSingleSelectionsDialogFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolRangeSelectionFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragment;
import com.zalvara.android.ui.matches.BaseFragment;
import com.zalvara.android.ui.matches.more.MoreMatchesAdapter;
import com.zalvara.android.ui.matches.more.RvGatingPolicy;
import com.zalvara.android.ui.matches.more.delegates.MiniProfileCardDelegate;
import com.zalvara.android.ui.matches.more.delegates.MoreMatchesDelegate;
import com.zalvara.android.ui.matches.revamp.BaseActivity;
import com.zalvara.android.ui.matches.revamp.ProfileListContainerFragment;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesProfileV2Delegate;
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.CMainUpgradePlansFragmentSoa;
import com.zalvara.android.ui.payment.pp1_plans.b_select_plans.ZalvaraCaresApiStateManager;
import com.zalvara.android.ui.payment.pp2_modes.PaymentModesLayout;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsActivity;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity;
import com.zalvara.android.ui.payment.thank_you.ThankYouActivity;
import com.zalvara.android.ui.photo.MyPhotosActivity;
import com.zalvara.android.ui.photo.common.RetryPhotoUploadActivity;
import com.zalvara.android.ui.photo.profile_album.FullScreenImageActivity;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadActivity;
import com.zalvara.android.ui.profile.card.MiniProfileCardView;
import com.zalvara.android.ui.profile.card.ProfileCardView;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsCardView2;
import com.zalvara.android.ui.profile.card.v2.ProfileDetailsDrCardView2;
import com.zalvara.android.ui.profile.detail.BaseDRFragment2;
import com.zalvara.android.ui.profile.detail.BaseProfileDetailFragment2;
import com.zalvara.android.ui.profile.detail.ProfileDetailActivity3;
import com.zalvara.android.ui.profile.detail.ProfileDetailFragment2;
import com.zalvara.android.ui.profile.detail.dao.ProfileDao;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.photo_album.AlbumActivity;
import com.zalvara.android.ui.rate_us.RateusRateBarFragment;
import com.zalvara.android.ui.registration.RegistrationActivity;
import com.zalvara.android.ui.relationship.views.RelationshipViewManager;
import com.zalvara.android.ui.rog.idproof.ROGFailedSelfieVerificationFragment;
import com.zalvara.android.ui.rog.idproof.RogSelfieVerificationActivity;
import com.zalvara.android.ui.search.refine.RefineActivity;
import com.zalvara.android.ui.setting.SettingsFragment;
import com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionSettingsActivity;
import com.zalvara.android.ui.setting.email.EmailRepo;
import com.zalvara.android.ui.setting.email.EmailSettingsLogic;
import com.zalvara.android.ui.setting.email.EmailUpdateDialog;
import com.zalvara.android.ui.setting.email.EmailUpdateViewModelImpl;
import com.zalvara.android.ui.setting.email.EmailValidator;
import com.zalvara.android.ui.splitpage.SplitPageActivity;
import com.zalvara.android.ui.stoppage.PhotoUploadStoppageFragment;
import com.zalvara.android.ui.stoppage.number_verification.NumberVerificationStoppageActivity;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizeLayerActivity;
import com.zalvara.android.ui.view_contact.ViewContactDialogFragment;
import com.zalvara.android.utils.stringloader.IStringLoader;
import com.zalvara.kmm.guest.data.remote.source.GuestRepository;
import com.zalvara.kmm.registration.api.RegistrationApi;
import com.zalvara.kmm.registration.domain.usecase.register_profile.RegisterProfileState;
import com.zalvara.kmm.registration.cache.CountryStore;
import com.zalvara.kmm.registration.cache.ReligionStore;
import com.zalvara.kmm.registration.lookup.cache.local.store.LookupStore;
import com.zalvara.kmm.registration.lookup.network.LookupApi;

import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Component that wires the app's object graph. Every inject overload hands its target to one
 * matching members-injection routine, and each accessor exposes a single binding. Call one of
 * these only after the component's providers are assigned: every accessor and injector
 * dereferences a provider field, so calling earlier throws a NullPointerException.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * One provider per binding. Several fields share a type, such as ExperimentBucket, Retrofit,
     * ValueStore<Boolean> and String, so they are told apart only by field. Swapping two
     * same-typed providers still compiles but feeds the wrong instance to every consumer.
     */
    private Provider<RegistrationApi> registrationApiProvider;
    private Provider<LookupApi> lookupApiProvider;
    private Provider<ResetPasswordLogicImpl> resetPasswordLogicImplProvider;
    private Provider<AppDataManager> appDataManagerProvider;
    /**
     * The ExperimentBucket fields below (matches, accepts, chat, inbox, inbox design, preference,
     * registration) each carry a separately configured bucket of the same type. Keep each consumer
     * pointed at its own field.
     */
    private Provider<ExperimentBucket> matchesExperimentBucketProvider;
    private Provider<PremiumMessagePreferenceWriter> premiumMessagePreferenceWriterProvider;
    private Provider<ResetPasswordLogic> resetPasswordLogicProvider;
    private Provider<EmailSettingsLogic> emailSettingsLogicProvider;
    private Provider<RvGatingPolicy> rvGatingPolicyProvider;
    private Provider<ConnectionChatCodeSender> connectionChatCodeSenderProvider;
    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
    private Provider<EmailRepo> emailRepoProvider;
    private Provider<ChatDataDao> chatDataDaoProvider;
    private Provider<ChatMessageRepository> chatMessageRepositoryProvider;
    private Provider<ExperimentBucket> acceptsExperimentBucketProvider;
    private Provider<GuestRepository> guestRepositoryProvider;
    private Provider<EmailValidator> emailValidatorProvider;
    private Provider<ChatStore> chatStoreProvider;
    private Provider<ChatMessageApi> chatMessageApiProvider;
    private Provider<AcceptProfilesRepo> acceptProfilesRepoProvider;
    private Provider<EmailUpdateViewModelImpl> emailUpdateViewModelProvider;
    private Provider<ExperimentBucket> chatExperimentBucketProvider;
    private Provider<ViewConfigRepositoryImpl> viewConfigRepositoryProvider;
    private Provider<IAcceptedProfiles.Repo> acceptedProfilesRepoProvider;
    private Provider<RegisterProfileState> registerProfileStateProvider;
    private Provider<ProfileDao> profileDaoProvider;
    private Provider<ChatEntityStore> chatEntityStoreProvider;
    private Provider<ViewConfigQueryHandlerImpl> viewConfigQueryHandlerProvider;
    private Provider<AcceptedProfileUseCase> acceptedProfileUseCaseProvider;
    private Provider<PhonebookDao> phonebookDaoProvider;
    private Provider<ExperimentBucket> inboxExperimentBucketProvider;
    private Provider<DefaultPaGate> defaultPaGateProvider;
    private Provider<IAcceptedProfiles.UseCase> acceptedProfilesUseCaseProvider;
    private Provider<InboxRepository> inboxRepositoryProvider;
    private Provider<ExperimentBucket> inboxDesignExperimentBucketProvider;
    private Provider<PaStatusRepository> paStatusRepositoryProvider;
    private Provider<QRActionApi> qrActionApiProvider;
    private Provider<InboxApi> inboxApiProvider;
    private Provider<InboxDesignCase> inboxDesignCaseProvider;
    private Provider<CounterUseCase> counterUseCaseProvider;
    private Provider<StackInboxRepo> stackInboxRepoProvider;
    private Provider<Map<String, String>> headersProvider;
    private Provider<ExpiringInterestCase> expiringInterestCaseProvider;
    private Provider<CounterRepository> counterRepositoryProvider;
    private Provider<IStackInbox.Repo> stackInboxRepoInterfaceProvider;
    private Provider<ValueStore<Boolean>> booleanStoreProvider;
    private Provider<StackInboxDataSource> stackInboxDataSourceProvider;
    private Provider<PremiumMessageProvider> premiumMessageProviderProvider;
    private Provider<InboxEmptyNavigationUseCase> inboxEmptyNavigationUseCaseProvider;
    private Provider<ExperimentBucket> preferenceExperimentBucketProvider;
    private Provider<StackInboxService> stackInboxServiceProvider;
    private Provider<IPremiumMessageProvider> premiumMessageProviderInterfaceProvider;
    private Provider<CountRepository> countRepositoryProvider;
    private Provider<PreferenceUtil> preferenceUtilProvider;
    private Provider<d0<Boolean>> booleanLiveDataProvider;
    private Provider<IStringLoader> stringLoaderProvider;
    private Provider<CountRemoteDataProvider> countRemoteDataProviderProvider;
    private Provider<String> stringValueProvider;
    private Provider<ContactRepository> contactRepositoryProvider;
    private Provider<TrackingTracker> trackingTrackerProvider;
    private Provider<SwitcherSessionSingleton> switcherSessionSingletonProvider;
    private Provider<ContactDetailsPresenter> contactDetailsPresenterProvider;
    private Provider<ContactDetails2> contactDetails2Provider;
    private Provider<ZalvaraCaresApiStateManager> zalvaraCaresApiStateManagerProvider;
    private Provider<ExperimentBucket> registrationExperimentBucketProvider;
    private Provider<LookupStore> lookupStoreProvider;
    private Provider<CountryStore> countryStoreProvider;
    private Provider<ReligionStore> religionStoreProvider;

    /**
     * Each inject overload is chosen at compile time by the argument's static type, not its
     * runtime class. A subclass passed through a variable typed as its parent gets only the
     * parent's injection.
     */
    @Override
    public void inject(AlbumActivity activity) {
        injectAlbumActivity3(activity);
    }

    @Override
    public void inject(PaytmPaymentVerificationActivity activity) {
        injectPaytmVerificationActivity(activity);
    }

    @Override
    public void inject(MatchPoolSelectionsPopupMenu popupMenu) {
        injectMatchPoolComponent(popupMenu);
    }

    @Override
    public void inject(PhotoUploadStoppageFragment fragment) {
        injectPhotoUploadStoppageFragment(fragment);
    }

    @Override
    public void inject(NewLoginActivity activity) {
        injectNewLoginActivity(activity);
    }

    @Override
    public void inject(MiniProfileCardDelegate.ProfileViewHolder holder) {
        injectMatchesMoreDelegate(holder);
    }

    @Override
    public void inject(ViewContactDialogFragment fragment) {
        injectViewContactDialogFragment3(fragment);
    }

    @Override
    public void inject(RelationshipViewManager manager) {
        injectRelationshipView(manager);
    }

    @Override
    public void inject(ProfileDetailsCardView2 view) {
        injectProfileDetailsCardView2(view);
    }

    @Override
    public void inject(ActiveChatFragment fragment) {
        injectActiveChatFragment2(fragment);
    }

    @Override
    public void inject(RequestInboxFragment fragment) {
        injectRequestInbox2(fragment);
    }

    @Override
    public void inject(ResetPswdActivity activity) {
        injectResetPassword(activity);
    }

    @Override
    public void inject(MyPhotosActivity activity) {
        injectMyPhotosActivity(activity);
    }

    /**
     * This overload takes the matches revamp BaseActivity. The MVP BaseActivity further down is a
     * different class with its own overload, and its parameter type is fully qualified to keep the
     * two apart.
     */
    @Override
    public void inject(BaseActivity activity) {
        injectMatchesBaseActivity(activity);
    }

    @Override
    public void inject(ZalvaraLiveWidgetView view) {
        injectZalvaraLiveWidgetView(view);
    }

    @Override
    public void inject(MultiMoreMatchesModel model) {
        injectMultiMoreMatchesModel(model);
    }

    @Override
    public void inject(RefineActivity activity) {
        injectRefineActivity2(activity);
    }

    /**
     * Returns whatever the provider yields. Whether callers share one session depends on how that
     * provider is scoped, not on this method.
     */
    @Override
    public SwitcherSessionSingleton switcherSessionSingleton() {
        return switcherSessionSingletonProvider.get();
    }

    @Override
    public void inject(DailyRecommendationWork work) {
        injectDailyRecommendationWork(work);
    }

    @Override
    public void inject(NotificationCenterFragment fragment) {
        injectNotificationCenter(fragment);
    }

    @Override
    public void inject(AudioVideoAvailabilityDialogFragment fragment) {
        injectAudioVideoAvailabilityDialogFragment(fragment);
    }

    @Override
    public void inject(ProfileListContainerFragment fragment) {
        injectProfileListContainerFragment(fragment);
    }

    @Override
    public void inject(VoiceCallActivity activity) {
        injectVoiceCallActivity2(activity);
    }

    @Override
    public void inject(NumberVerificationStoppageActivity activity) {
        injectStoppageActivity(activity);
    }

    /**
     * The target's declared type selects this overload. A fragment held as a plain Fragment will
     * not reach it.
     */
    @Override
    public void inject(ExpiringInboxListFragmentV2 v2) {
        injectExpiringInboxListFragment2(v2);
    }

    @Override
    public void inject(BulkInterestFragment fragment) {
        injectBulkInterestFragment(fragment);
    }

    @Override
    public void inject(PaymentModesLayout layout) {
        injectPaymentModesFragment(layout);
    }

    @Override
    public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    @Override
    public void inject(CardDetailsActivity activity) {
        injectCardDetailsActivity(activity);
    }

    @Override
    public void inject(ProfileDetailsDrCardView2 view) {
        injectProfileDetailsCard(view);
    }

    @Override
    public void inject(ProfileDetailActivity3 activity) {
        injectProfileDetailActivity(activity);
    }

    @Override
    public void inject(BaseDRFragment2 fragment) {
        injectBaseDRFragment2(fragment);
    }

    @Override
    public void inject(ConnectedProfilesCounterView view) {
        injectConnectedProfilesCounterView(view);
    }

    @Override
    public void inject(SplitPageActivity activity) {
        injectSplitPageActivity(activity);
    }

    @Override
    public void inject(RogSelfieVerificationActivity activity) {
        injectSelfieVerification(activity);
    }

    @Override
    public void inject(MiniProfileCardView view) {
        injectMiniProfileCardView(view);
    }

    @Override
    public void inject(SearchByIdFragment fragment) {
        injectSearchByIdFragment(fragment);
    }

    @Override
    public void inject(MatchPoolScreensActivity activity) {
        injectScreensActivity(activity);
    }

    @Override
    public void inject(MatchesProfileV2Delegate.ProfileV2ViewHolder holder) {
        injectProfileV2ViewHolder(holder);
    }

    @Override
    public void inject(UploadService service) {
        injectUploadService(service);
    }

    @Override
    public void inject(RegistrationActivity activity) {
        injectRegistrationActivity(activity);
    }

    @Override
    public void inject(MatchPoolRangeSelectionFragment fragment) {
        injectMatchPoolRangeSelectionFragment(fragment);
    }

    @Override
    public void inject(RetryPhotoUploadActivity activity) {
        injectRetryPhotoUpload(activity);
    }

    @Override
    public void inject(MatchPoolSearchSelectionsFragment fragment) {
        injectSearchSelectionsFragment(fragment);
    }

    @Override
    public void inject(EmailUpdateDialog dialog) {
        injectEmailUpdateDialog(dialog);
    }

    /**
     * Matches BaseFragment takes its own injection path. Fragments that extend it but have their
     * own overload here get that more specific one when passed by their concrete type.
     */
    @Override
    public void inject(BaseFragment fragment) {
        injectBaseFragment2(fragment);
    }

    @Override
    public void inject(ProfileDetailFragment2 fragment) {
        injectProfileDetailFragment2(fragment);
    }

    @Override
    public void inject(InboxBaseComponent component) {
        injectInboxBase(component);
    }

    @Override
    public void inject(ChatWindowFragmentV2 v2) {
        injectChatWindowFragment(v2);
    }

    /**
     * The v2 rating dialog. The v1 dialog of the same simple name has its own overload further
     * down, with a fully qualified parameter type.
     */
    @Override
    public void inject(AppRatingBottomSheetDialog dialog) {
        injectAppRatingV2(dialog);
    }

    @Override
    public void inject(FOCViewContactBottomSheet sheet) {
        injectFocViewContact(sheet);
    }

    @Override
    public void inject(ExpiringListInboxActivity activity) {
        injectExpiringListInboxActivity2(activity);
    }

    /**
     * Fully qualified because the v2 AppRatingBottomSheetDialog is the imported one. Dropping the
     * qualifier would bind this overload to v2 and clash with the one above.
     */
    @Override
    public void inject(com.zalvara.android.ui.app_rating.v1.AppRatingBottomSheetDialog dialog) {
        injectAppRatingV1(dialog);
    }

    @Override
    public void inject(RateusRateBarFragment fragment) {
        injectRateusRateBarFragment(fragment);
    }

    /**
     * Primary Retrofit. The secondary and tertiary accessors come from separate providers, so each
     * can point at a different endpoint or client. Callers must pick the accessor for the service
     * they call.
     */
    @Override
    public Retrofit retrofit() {
        return retrofitProvider.get();
    }

    @Override
    public void inject(MatchPoolSingleSelectionsDialogFragment fragment) {
        injectMatchPoolSingleSelectionsDialogFragment(fragment);
    }

    @Override
    public void inject(AcceptsBottomSheetViewManager manager) {
        injectAcceptsBottomSheetViewManager(manager);
    }

    @Override
    public void inject(BottomNavAboutLapsedContentFragment fragment) {
        injectBottomNavAboutLapsed(fragment);
    }

    @Override
    public void inject(ChatListView view) {
        injectChatListView2(view);
    }

    @Override
    public void inject(DRRedesignPagerFragment fragment) {
        injectDRRedesignPagerFragment2(fragment);
    }

    /**
     * The adapter is routed to a routine named for the more-matches fragment. Injection still
     * targets the adapter instance passed in.
     */
    @Override
    public void inject(MoreMatchesAdapter adapter) {
        injectMoreMatchesFragmentImpl(adapter);
    }

    @Override
    public void inject(NotificationPushWrapper wrapper) {
        injectNotificationPush(wrapper);
    }

    /**
     * The MVP base activity, distinct from the matches revamp BaseActivity. An activity typed as
     * this class gets only the MVP base injection.
     */
    @Override
    public void inject(com.zalvara.android.ui.base.mvp.BaseActivity activity) {
        injectBaseMvpActivity(activity);
    }

    @Override
    public void inject(BottomNavPremiumContentFragment fragment) {
        injectPremiumBottomNav(fragment);
    }

    @Override
    public void inject(ProfileCardView view) {
        injectProfileCardView(view);
    }

    /**
     * Secondary Retrofit from its own provider. It is not interchangeable with the primary
     * instance.
     */
    @Override
    public Retrofit secondaryRetrofit() {
        return secondaryRetrofitProvider.get();
    }

    /**
     * Unlike the other accessors, this does not go through a stored provider. It calls the module
     * factory directly with the current app config, so every call builds a fresh bucket from the
     * config as it stands at that moment. Cache the result if a stable value across calls is
     * needed.
     */
    @Override
    public ExperimentBucket experimentBucket() {
        return ExperimentBucketModule.provideExperimentBucket(appModule, appConfigProvider.get());
    }

    @Override
    public void inject(EpoxyMenuFragment fragment) {
        injectEpoxyMenuFragment(fragment);
    }

    @Override
    public void inject(PushAmplifierService service) {
        injectPushAmplifierService(service);
    }

    @Override
    public void inject(ThankYouActivity activity) {
        injectThankYouActivity(activity);
    }

    @Override
    public void inject(CMainUpgradePlansFragmentSoa soa) {
        injectUpgradePlans(soa);
    }

    @Override
    public void inject(PushNotificationTrackingService service) {
        injectPushNotificationTracking(service);
    }

    @Override
    public void inject(HideDeleteProfileHomeFragment fragment) {
        injectHideDeleteProfile(fragment);
    }

    @Override
    public void inject(RegistrationPage1_2Fragment fragment) {
        injectRegistrationPage1_2(fragment);
    }

    @Override
    public void inject(RelationshipActionReceiver receiver) {
        injectRelationshipReceiver(receiver);
    }

    @Override
    public void inject(PhoneVerifyGamificationFragment fragment) {
        injectPhoneVerifyGamificationFragment2(fragment);
    }

    @Override
    public void inject(BottomNavVIPContentFragment fragment) {
        injectVipBottomNav(fragment);
    }

    @Override
    public void inject(ContactDetailsView view) {
        injectContactDetailsView(view);
    }

    /**
     * This delegate's injection is separate from the MiniProfileCardDelegate view holder overload
     * above, even though both serve the more-matches list.
     */
    @Override
    public void inject(MoreMatchesDelegate delegate) {
        injectMoreMatchesDelegate(delegate);
    }

    @Override
    public void inject(LocalGalleryActivity activity) {
        injectLocalGallery(activity);
    }

    @Override
    public void inject(PowerOptimizeLayerActivity activity) {
        injectPowerOptimizeLayerActivity(activity);
    }

    @Override
    public void inject(ROGFailedSelfieVerificationFragment fragment) {
        injectRogFailedSelfieVerificationFragment(fragment);
    }

    @Override
    public void inject(BaseProfileDetailFragment2 fragment) {
        injectProfileDetailFragment(fragment);
    }

    @Override
    public void inject(RegPhotoUploadActivity activity) {
        injectRegPhotoUploadActivity(activity);
    }

    @Override
    public void inject(AudioVideoPreferencesDialogFragment fragment) {
        injectAudioVideoPreferencesDialogFragment(fragment);
    }

    @Override
    public void inject(FullScreenImageActivity activity) {
        injectFullScreenImageActivity2(activity);
    }

    @Override
    public void inject(DashboardActivity activity) {
        injectDashboardActivity(activity);
    }

    /**
     * Tertiary Retrofit from its own provider. It is kept separate from the primary and secondary
     * instances.
     */
    @Override
    public Retrofit tertiaryRetrofit() {
        return tertiaryRetrofitProvider.get();
    }

    @Override
    public void inject(AutoSubscriptionSettingsActivity activity) {
        injectAutoSubscriptionSettingsActivity(activity);
    }
}
