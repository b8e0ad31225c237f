/*
 * Builds the app's dependencies on demand and hands them to Android fragments, activities, views
 * and services. Each private method does one of two jobs. Some build a single dependency by
 * calling a constructor or a module factory method, using values read from the Provider fields.
 * The others fill one component through its MembersInjector calls and return that same instance.
 * The Provider fields are the shared sources most builders read. The five final module fields are
 * passed as the first argument to the module factory methods. Every method that calls new returns
 * a new object on each call, so separate injections never share those objects.
 */
package com.zalvara.android.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.zalvara.android.data.network.selfie_verification.RetrofitSelfieVerificationClient;
import com.zalvara.android.data.network.soa_api.dr.DRApi;
import com.zalvara.android.data.network.soa_api.view_contact.ViewContactAPI;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.experiment.ExperimentModule_ProvideProfileBucketFactory;
import com.zalvara.android.experiment.ExperimentModule_ProvideSearchBucketFactory;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment;
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2;
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3;
import com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.ConnectedProfilesCounterView;
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity.ZalvaraLiveEventWebViewActivity;
import com.zalvara.android.model.profile.menu.IProfileOption;
import com.zalvara.android.model.relationship.MembershipTagEnum;
import com.zalvara.android.service.fcm.ZalvaraFcmListenerService;
import com.zalvara.android.service.photo.UploadingLogic;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetRepo;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment;
import com.zalvara.android.ui.chat.meet.data.MeetSettingsAPI;
import com.zalvara.android.ui.chat.meet.di.ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepo;
import com.zalvara.android.ui.chat.meet.repo.MeetingSettingsRepoImpl;
import com.zalvara.android.ui.complete_your_profile.CompleteYourProfileHelper;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreenFragment;
import com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivity;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragment;
import com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.setting.SettingsFragment;
import com.zalvara.android.utils.AppCoroutineDispatchers;
import com.zalvara.android.utils.tracking.ProjectTracking;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

// Dagger component: holds the providers and builds repositories, trackers and
// experiment buckets, and injects fragments, activities, views and services.
public final class DaggerAppComponentImpl implements AppComponent {
  /**
   * Supplies the Context that inboxResourceProvider() passes to InboxResourceProvider.
   */
  private Provider<Context> contextProvider;
  /**
   * Read through the IPreferenceHelper interface by the experiment bucket, gender, header,
   * ProjectTracking and CompleteYourProfileHelper builders, which are kept apart from
   * appPreferenceHelperProvider.
   */
  private Provider<IPreferenceHelper> preferenceHelperProvider;
  private Provider<com.zalvara.android.feature.location_capture.repository.network.LocationCaptureApi> locationCaptureApiProvider;
  private Provider<com.zalvara.android.ui.app_rating.AppRatingManager> appRatingManagerProvider;
  private Provider<com.zalvara.android.features.premium.data.remote.api.PremiumApi> premiumApiProvider;
  /**
   * One of two Retrofit providers here, held apart from paymentRetrofitProvider so that each keeps
   * its own instance.
   */
  private Provider<Retrofit> alternateRetrofitProvider;
  private Provider<com.zalvara.android.features.user.data.UserDataSource> userDataSourceProvider;
  private Provider<IZalvaraMeetManager> zalvaraMeetManagerProvider;
  private Provider<com.zalvara.android.ui.number_verification.NumberVerificationApi> numberVerificationApiProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmVerificationRepository> paytmVerificationRepositoryProvider;
  private Provider<MeetSettingsAPI> meetSettingsApiProvider;
  private Provider<ExperimentBucket> experimentBucketProvider;
  private Provider<com.zalvara.android.features.chat.domain.list.usecase.ChatListUseCase> chatListUseCaseProvider;
  private Provider<com.zalvara.android.features.live.presentation.view.viewmodel.LiveEventViewModel> liveEventViewModelProvider;
  private Provider<com.zalvara.kmm.guest.auth.network.GuestApi> guestApiProvider;
  private Provider<ChatDataDao> chatDataDaoProvider;
  private Provider<com.zalvara.android.ui.number_verification.NumberVerificationRepository> numberVerificationRepositoryProvider;
  private Provider<com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoRepository> contextualPhotoRepositoryProvider;
  private Provider<MeetingSettingsRepoImpl> meetingSettingsRepoImplProvider;
  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.MatchPoolSelectionRepository> matchPoolSelectionRepositoryProvider;
  private Provider<com.zalvara.android.features.chat.data.repository.local.source.ChatLocalSource> chatLocalSourceProvider;
  /**
   * Maps each ViewModel class to the Provider that builds it, so a ViewModel can be looked up by
   * its class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;
  private Provider<com.zalvara.kmm.guest.data.source.remote.GuestRemoteDataSource> guestRemoteDataSourceProvider;
  private Provider<DRApi> drApiProvider;
  private Provider<RetrofitSelfieVerificationClient> selfieVerificationClientProvider;
  private Provider<MeetingSettingsRepo> meetingSettingsRepoProvider;
  private Provider<com.zalvara.android.ui.match_pool_screens_soa.ui.components.selection.MatchPoolSelectionUseCase> matchPoolSelectionUseCaseProvider;
  /**
   * Shared by nearly every inject method below; each call to get() is handed straight to the
   * component's injectViewModelFactory.
   */
  private Provider<com.melvozo.helpers.di.ViewModelFactory> viewModelFactoryProvider;
  private Provider<com.zalvara.android.features.media.data.repository.MediaRepository> mediaRepositoryProvider;
  private Provider<com.zalvara.android.ui.photo.reg_upload.RegUploadRepository> regUploadRepositoryProvider;
  private Provider<com.zalvara.android.platform.account.domain.usecase.status.AccountUseCase> accountUseCaseProvider;
  private Provider<com.zalvara.android.platform.account.domain.model.AccountModel> accountModelProvider;
  private Provider<MeetPermissionState> meetPermissionStateProvider;
  private Provider<com.zalvara.android.tracking.metadata.TrackingMetadata> trackingMetadataProvider;
  private Provider<com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemUseCase> profileChatListItemUseCaseProvider;
  private Provider<com.zalvara.android.features.chat.domain.window.usecase.ChatWindowUseCase> chatWindowUseCaseProvider;
  /**
   * Typed as the concrete AppPreferenceHelper, unlike preferenceHelperProvider. The chat classes,
   * the payment plans screen and ViewContactAPI read from this one.
   */
  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;
  private Provider<com.zalvara.android.core.profile.photo.PhotoUploadRepository> photoUploadRepositoryProvider;
  private Provider<AppCoroutineDispatchers> coroutineDispatchersProvider;
  private Provider<ViewContactAPI> viewContactApiProvider;
  private Provider<com.zalvara.android.ui.match_pool_screens_soa.domain.usecase_redesign.MatchPoolRedesignUseCase> matchPoolRedesignUseCaseProvider;
  private Provider<com.zalvara.android.features.chat.presentation.viewmodel.ChatScreenHelper> chatScreenHelperProvider;
  private Provider<VoxSdkEnvironment> voxSdkEnvironmentProvider;
  private Provider<com.zalvara.android.ui.inbox.received.switcher.InboxSwitcherRepository> inboxSwitcherRepositoryProvider;
  private Provider<com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionRepository> autoSubscriptionRepositoryProvider;
  private Provider<com.zalvara.android.ui.setting.auto_subscription.AutoSubscriptionUseCase> autoSubscriptionUseCaseProvider;
  private Provider<com.zalvara.android.ui.setting.auto_subscription.tracking.AutoSubscriptionTracker> autoSubscriptionTrackerProvider;
  /**
   * Used only by paymentModesApi(), so payment mode calls go through this Retrofit rather than
   * alternateRetrofitProvider.
   */
  private Provider<Retrofit> paymentRetrofitProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.netbanking.NetBankingRepository> netBankingRepositoryProvider;
  private Provider<CoroutineScope> coroutineScopeProvider;
  /**
   * Backs the search, discovery and visibility buckets. The profile and payment buckets are built
   * from preferenceHelperProvider instead.
   */
  private Provider<ExperimentStore> experimentStoreProvider;
  private Provider<com.zalvara.android.feature.android_cache.usecase.android_cache.AndroidCacheUseCase> androidCacheUseCaseProvider;
  private Provider<com.zalvara.android.features.pitch.data.source.remote.mapper.PitchRemoteMapper> pitchRemoteMapperProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.gateway.PaymentGatewayRepository> paymentGatewayRepositoryProvider;
  private Provider<com.zalvara.android.core.session.SessionManager> sessionManagerProvider;
  private Provider<com.zalvara.android.platform.account.domain.usecase.status.AccountStatusUseCase> accountStatusUseCaseProvider;
  private Provider<com.zalvara.android.ui.forgot_password.forgot_password_pre_otp.ForgotPasswordPreOtpRepository> forgotPasswordPreOtpRepositoryProvider;
  private Provider<com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_plans.EmiPlansRepository> emiPlansRepositoryProvider;
  private Provider<com.melvozo.helpers.executors.AppExecutors> appExecutorsProvider;
  private Provider<com.zalvara.android.features.premium.data.repository.impl.PremiumRepositoryImpl> premiumRepositoryProvider;
  /**
   * The module fields are final, so every factory call made through one module uses the same
   * module object for the life of the component.
   */
  private final com.zalvara.android.experiment.ExperimentModule experimentModule;
  private final com.zalvara.android.ui.profile.detail.di.ProfileDetailModule profileDetailModule;
  private final com.zalvara.android.ui.matches.more.di.MoreMatchesModule moreMatchesModule;
  private final AppModule appModule;
  private final com.zalvara.android.features.pushnotification.di.module.PushNotificationModule pushNotificationModule;

  /**
   * Returns a new local chat repository on each call, built from the chat DAO and the concrete
   * preference helper.
   */
  private com.zalvara.android.features.chat.data.repository.local.ChatLocalRepository chatLocalRepository() {
    return new com.zalvara.android.features.chat.data.repository.local.ChatLocalRepository(chatDataDaoProvider.get(), appPreferenceHelperProvider.get());
  }

  /**
   * The search repository from createSearchRepo() is built before the module factory runs, because
   * Java evaluates arguments first. A new search repository therefore backs each detail
   * repository.
   */
  private com.zalvara.android.core.profile.detail.ProfileDetailRepository profileDetailRepository() {
    return com.zalvara.android.ui.profile.detail.di.ProfileDetailModule_ProvideDetailRepositoryFactory.provide(profileDetailModule, createSearchRepo());
  }

  /**
   * Reads the profile bucket from the preference helper, not the experiment store. Changing the
   * bucket's source means changing it here, not in the store-based builders below.
   */
  private ExperimentBucket profileExperimentBucket() {
    return ExperimentModule_ProvideProfileBucketFactory.provide(experimentModule, preferenceHelperProvider.get());
  }

  /**
   * Works out the gender value through the more-matches module from the stored preferences, each
   * time the method is called.
   */
  private GenderEnum gender() {
    return com.zalvara.android.ui.matches.more.di.MoreMatchesModule_ProvideGenderFactory.provide(moreMatchesModule, preferenceHelperProvider.get());
  }

  /**
   * Combines the shared executors and session manager into a new tracker on each call.
   */
  private com.zalvara.android.tracking.events.ProfileMarkAsViewedTracker profileMarkAsViewedTracker() {
    return new com.zalvara.android.tracking.events.ProfileMarkAsViewedTracker(appExecutorsProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Wraps the repository from createLocationCaptureRepository() in a new use case. Each call gets
   * its own repository instance.
   */
  private com.zalvara.android.feature.location_capture.domain.usecase.LocationCaptureUseCase locationCaptureUseCase() {
    return new com.zalvara.android.feature.location_capture.domain.usecase.LocationCaptureUseCase(createLocationCaptureRepository());
  }

  /**
   * Fills each field in the order written and returns the same fragment so the caller can keep
   * using it. Each argument is fully built before its injector call, so a failure in a builder
   * leaves the fields before it already set. Values come from Provider.get(), builders in this
   * class such as chatEventTracker(), and the create helpers.
   */
  private ChatWindowFragment injectChatWindowFragment(ChatWindowFragment fragment) {
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectRelationshipPresenter(fragment, relationshipPresenter());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectTrackingHelper(fragment, createTrackingHelper());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectChatEventTracker(fragment, chatEventTracker());
    // The rating manager, preference helper, ViewModel factory and meet manager come straight from
    // Provider fields. Whether those are shared objects is up to each Provider.
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectAppRatingManager(fragment, appRatingManagerProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectAppPreferenceHelper(fragment, appPreferenceHelperProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectMeetManager(fragment, zalvaraMeetManagerProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectGetProfilesForCall(fragment, createGetProfilesForCall());
    // Goes through zalvaraMeetRepo(), so this fragment receives its own meet repository object.
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectMeetRepo(fragment, zalvaraMeetRepo());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectMeetPermissionState(fragment, meetPermissionStateProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectPremiumPitchType(fragment, createPremiumPitchType());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectProfileDetailViewModel(fragment, createProfileDetailViewModel());
    // The match bucket is injected after the profile detail ViewModel here. V2 and V3 inject it
    // first, and V2 also takes the secondary bucket.
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectExperimentBucket(fragment, provideMatchExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectProfileRemovalUseCase(fragment, createProfileRemovalUseCase());
    // Uses the same dispatchers provider as V2 and V3, so coroutine work in all three chat windows
    // uses the dispatchers supplied by that one provider.
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragment_MembersInjector.injectDispatchers(fragment, coroutineDispatchersProvider.get());
    return fragment;
  }

  /**
   * Follows the same sequence as injectMatchPoolScreensActivity(): the base class tracker first,
   * then the subclass fields. Only the injector classes differ.
   */
  private MatchPoolRedesignScreensActivity injectMatchPoolRedesignScreensActivity(MatchPoolRedesignScreensActivity activity) {
    // Fills the field declared on the base activity before the subclass's own fields are set.
    com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTracker(activity, createTrackingManager());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
    // Uses the inbox bucket, not the match bucket used by the chat windows.
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivity_MembersInjector.injectExperimentBucket(activity, provideInboxExperimentBucket());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.MatchPoolRedesignScreensActivity_MembersInjector.injectOnboardingRepo(activity, createOnboardingRepo());
    return activity;
  }

  /**
   * Fills all three base revamp activity fields first: metadata, screen tracker and tracker. The
   * payment plans screen then adds only the concrete preference helper.
   */
  private PaymentPlansActivity injectPaymentPlansActivity(PaymentPlansActivity activity) {
    com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector.injectTrackingMetadata(activity, trackingMetadataProvider.get());
    com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector.injectScreenTracker(activity, createScreenTracker());
    com.zalvara.android.ui.matches.revamp.BaseRevampActivity_MembersInjector.injectTracker(activity, createTrackingManager());
    com.zalvara.android.ui.payment.pp1_plans.PaymentPlansActivity_MembersInjector.injectAppPreferenceHelper(activity, appPreferenceHelperProvider.get());
    return activity;
  }

  /**
   * The settings screen gets a use case and a repository as separate objects, built one after the
   * other by the create helpers.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
    com.zalvara.android.ui.setting.SettingsFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    // Uses the secondary bucket, the same one V2 of the chat window receives as its second bucket.
    com.zalvara.android.ui.setting.SettingsFragment_MembersInjector.injectExperimentBucket(fragment, provideSecondaryExperimentBucket());
    com.zalvara.android.ui.setting.SettingsFragment_MembersInjector.injectSettingsUseCase(fragment, createSettingsUseCase());
    com.zalvara.android.ui.setting.SettingsFragment_MembersInjector.injectSettingsRepository(fragment, createSettingsRepository());
    return fragment;
  }

  /**
   * Called once by each chat window inject method, so every chat window gets its own event
   * tracker. Each tracker has a new Kafka tracker from createSnowPlowKafkaTracker().
   */
  private com.zalvara.android.features.chat.data.tracking.ChatEventTracker chatEventTracker() {
    return new com.zalvara.android.features.chat.data.tracking.ChatEventTracker(createSnowPlowKafkaTracker(), appPreferenceHelperProvider.get());
  }

  /**
   * Builds the DAO first and then lets the push notification module wrap it as the local source.
   */
  private com.zalvara.android.features.pushnotification.data.source.repository.local.PushNotificationLocalSource pushNotificationLocalSource() {
    return com.zalvara.android.features.pushnotification.di.module.PushNotificationModule_ProvideLocalSourceFactory.provide(pushNotificationModule, createPushNotificationDao());
  }

  /**
   * Reads from the experiment store, so this bucket follows the store rather than saved
   * preferences.
   */
  private ExperimentBucket searchExperimentBucket() {
    return ExperimentModule_ProvideSearchBucketFactory.provide(experimentModule, experimentStoreProvider.get());
  }

  /**
   * Derives request headers from the preference helper through the app module. Each call builds
   * the map again from the current preferences.
   */
  private Map<String, String> headers() {
    return AppModule_ProvideHeadersFactory.provide(appModule, preferenceHelperProvider.get());
  }

  /**
   * Returns a new tracking object on each call, tied to the preference helper supplied by the
   * provider.
   */
  private ProjectTracking projectTracking() {
    return new ProjectTracking(preferenceHelperProvider.get());
  }

  /**
   * Combines the executors, the photo upload repository and a new upload config into a new
   * uploading object.
   */
  private UploadingLogic uploadingLogic() {
    return new UploadingLogic(appExecutorsProvider.get(), photoUploadRepositoryProvider.get(), createPhotoUploadConfig());
  }

  /**
   * Injects the match bucket and then the secondary bucket first. After that it follows the V1
   * sequence, minus V1's trailing bucket call.
   */
  private ChatWindowFragmentV2 injectChatWindowFragmentV2(ChatWindowFragmentV2 fragment) {
    // The secondary bucket injected next is a separate field, so the fragment can read the two
    // buckets on their own.
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectExperimentBucket(fragment, provideMatchExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectSecondaryExperimentBucket(fragment, provideSecondaryExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectRelationshipPresenter(fragment, relationshipPresenter());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectTrackingHelper(fragment, createTrackingHelper());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectChatEventTracker(fragment, chatEventTracker());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectAppRatingManager(fragment, appRatingManagerProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectAppPreferenceHelper(fragment, appPreferenceHelperProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectMeetManager(fragment, zalvaraMeetManagerProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectGetProfilesForCall(fragment, createGetProfilesForCall());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectMeetRepo(fragment, zalvaraMeetRepo());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectMeetPermissionState(fragment, meetPermissionStateProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectPremiumPitchType(fragment, createPremiumPitchType());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectProfileDetailViewModel(fragment, createProfileDetailViewModel());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectProfileRemovalUseCase(fragment, createProfileRemovalUseCase());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV2_MembersInjector.injectDispatchers(fragment, coroutineDispatchersProvider.get());
    return fragment;
  }

  /**
   * Only the ViewModel factory and a new match pool helper are filled. No base class injector runs
   * for this fragment.
   */
  private MatchPoolScreenFragment injectMatchPoolScreenFragment(MatchPoolScreenFragment fragment) {
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreenFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreenFragment_MembersInjector.injectMatchPoolHelper(fragment, createMatchPoolHelper());
    return fragment;
  }

  /**
   * Mixes a provider-backed net banking repository with a new payment modes repository and the
   * shared executors.
   */
  private com.zalvara.android.ui.payment.pp2_modes.PaymentModesFragment injectPaymentModesFragment(com.zalvara.android.ui.payment.pp2_modes.PaymentModesFragment fragment) {
    // Comes from a Provider, unlike the payment modes repository on the next call, which is
    // created new for each injection.
    com.zalvara.android.ui.payment.pp2_modes.PaymentModesFragment_MembersInjector.injectNetBankingRepository(fragment, netBankingRepositoryProvider.get());
    com.zalvara.android.ui.payment.pp2_modes.PaymentModesFragment_MembersInjector.injectPaymentModesRepository(fragment, createPaymentModesRepository());
    com.zalvara.android.ui.payment.pp2_modes.PaymentModesFragment_MembersInjector.injectAppExecutors(fragment, appExecutorsProvider.get());
    return fragment;
  }

  /**
   * notificationCreator() runs here and again inside pushNotificationHandler(). The service and
   * its handler share one creator only if the notification module returns the same object for both
   * calls.
   */
  private ZalvaraFcmListenerService injectZalvaraFcmListenerService(ZalvaraFcmListenerService service) {
    com.zalvara.android.service.fcm.ZalvaraFcmListenerService_MembersInjector.injectNotificationCreator(service, notificationCreator());
    com.zalvara.android.service.fcm.ZalvaraFcmListenerService_MembersInjector.injectFcmTokenRepository(service, createFcmTokenRepository());
    com.zalvara.android.service.fcm.ZalvaraFcmListenerService_MembersInjector.injectVoxSdkEnvironment(service, voxSdkEnvironmentProvider.get());
    // Builds the whole push chain here: repository, local and remote sources, notification tracker
    // and creator. This chain is built each time a service is injected.
    com.zalvara.android.service.fcm.ZalvaraFcmListenerService_MembersInjector.injectPushNotificationHandler(service, pushNotificationHandler());
    return service;
  }

  /**
   * Wraps the payment Retrofit in a new API object, so payment calls never use
   * alternateRetrofitProvider.
   */
  private com.zalvara.android.ui.payment.pp2_modes.api.PaymentModesApi paymentModesApi() {
    return new com.zalvara.android.ui.payment.pp2_modes.api.PaymentModesApi(paymentRetrofitProvider.get());
  }

  /**
   * Builds the menu data source and passes it to the profile detail module, which returns the menu
   * repository.
   */
  private com.zalvara.android.core.menu.ProfileMenuRepository profileMenuRepository() {
    return com.zalvara.android.ui.profile.detail.di.ProfileDetailModule_ProvideMenuRepositoryFactory.provide(profileDetailModule, createProfileMenuDataSource());
  }

  /**
   * Another store-based bucket, built by the discovery factory of the same experiment module.
   */
  private ExperimentBucket discoveryExperimentBucket() {
    return com.zalvara.android.experiment.ExperimentModule_ProvideDiscoveryBucketFactory.provide(experimentModule, experimentStoreProvider.get());
  }

  /**
   * Works out the membership tag through the more-matches module from the provider's current
   * membership status.
   */
  private MembershipTagEnum membershipTag() {
    return com.zalvara.android.ui.matches.more.di.MoreMatchesModule_ProvideMembershipTagFactory.provide(moreMatchesModule, membershipStatusProvider.get());
  }

  /**
   * headersMapProvider is passed itself, not resolved with get(). The remote source decides when
   * to read the headers, so later reads can see values set after construction.
   */
  private com.zalvara.android.features.pushnotification.data.source.repository.remote.PushNotificationRemoteSource pushNotificationRemoteSource() {
    return new com.zalvara.android.features.pushnotification.data.source.repository.remote.PushNotificationRemoteSource(retrofitProvider.get(), headersMapProvider);
  }

  /**
   * Like the menu and detail repositories, this goes through profileDetailModule, with a new photo
   * data source as input.
   */
  private com.zalvara.android.core.profile.photo.PhotoRepository photoRepository() {
    return com.zalvara.android.ui.profile.detail.di.ProfileDetailModule_ProvidePhotoRepositoryFactory.provide(profileDetailModule, createPhotoDataSource());
  }

  /**
   * Same as V2, but with no secondary bucket: the match bucket is injected first, then the shared
   * chat window fields.
   */
  private ChatWindowFragmentV3 injectChatWindowFragmentV3(ChatWindowFragmentV3 fragment) {
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectExperimentBucket(fragment, provideMatchExperimentBucket());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectRelationshipPresenter(fragment, relationshipPresenter());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectTrackingHelper(fragment, createTrackingHelper());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectChatEventTracker(fragment, chatEventTracker());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectAppRatingManager(fragment, appRatingManagerProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectAppPreferenceHelper(fragment, appPreferenceHelperProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectMeetManager(fragment, zalvaraMeetManagerProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectGetProfilesForCall(fragment, createGetProfilesForCall());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectMeetRepo(fragment, zalvaraMeetRepo());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectMeetPermissionState(fragment, meetPermissionStateProvider.get());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectPremiumPitchType(fragment, createPremiumPitchType());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectProfileDetailViewModel(fragment, createProfileDetailViewModel());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectProfileRemovalUseCase(fragment, createProfileRemovalUseCase());
    com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3_MembersInjector.injectDispatchers(fragment, coroutineDispatchersProvider.get());
    return fragment;
  }

  /**
   * Matches injectMatchPoolRedesignScreensActivity() call for call, with both activities reading
   * the inbox bucket and a new onboarding repository.
   */
  private MatchPoolScreensActivity injectMatchPoolScreensActivity(MatchPoolScreensActivity activity) {
    com.zalvara.android.ui.matches.revamp.BaseActivity_MembersInjector.injectTracker(activity, createTrackingManager());
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity_MembersInjector.injectExperimentBucket(activity, provideInboxExperimentBucket());
    com.zalvara.android.ui.match_pool_screens_soa.ui.components.MatchPoolScreensActivity_MembersInjector.injectOnboardingRepo(activity, createOnboardingRepo());
    return activity;
  }

  /**
   * Only the ViewModel factory is filled, so all other state for this screen has to come through
   * ViewModels built by that factory.
   */
  private PaytmPaymentVerificationActivity injectPaytmPaymentVerificationActivity(PaytmPaymentVerificationActivity activity) {
    com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaytmPaymentVerificationActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactoryProvider.get());
    return activity;
  }

  /**
   * The live event view and the live event web activity each get a location sync service from the
   * same helper, each built on its own call.
   */
  private com.zalvara.android.features.live.presentation.view.widget.LiveEventView injectLiveEventView(com.zalvara.android.features.live.presentation.view.widget.LiveEventView view) {
    com.zalvara.android.features.live.presentation.view.widget.LiveEventView_MembersInjector.injectLocationSyncService(view, createLocationSyncService());
    return view;
  }

  /**
   * Passes the Context provided by contextProvider into a new resource provider on each call.
   */
  private com.zalvara.android.ui.inbox.received.revamp.InboxResourceProvider inboxResourceProvider() {
    return new com.zalvara.android.ui.inbox.received.revamp.InboxResourceProvider(contextProvider.get());
  }

  /**
   * Builds a sync repository and lets the sync module wrap it as the sync service.
   */
  private com.zalvara.android.service.sync.SyncService syncService() {
    return com.zalvara.android.service.sync.di.SyncModule_ProvideSyncServiceFactory.provide(syncModule, createSyncRepository());
  }

  /**
   * The fifth bucket builder and the third that reads from the experiment store.
   */
  private ExperimentBucket visibilityExperimentBucket() {
    return com.zalvara.android.experiment.ExperimentModule_ProvideVisibilityBucketFactory.provide(experimentModule, experimentStoreProvider.get());
  }

  /**
   * Combines the relationship bucket with the stored preferences in a new view helper.
   */
  private com.zalvara.android.ui.relationship.views.RelationshipViewHelper relationshipViewHelper() {
    return new com.zalvara.android.ui.relationship.views.RelationshipViewHelper(relationshipExperimentBucket(), preferenceHelperProvider.get());
  }

  /**
   * The constructor arguments are built left to right: repository, tracker, creator, then the
   * preference helper from its provider.
   */
  private com.zalvara.android.feature.push_notification.service.PushNotificationHandler pushNotificationHandler() {
    return new com.zalvara.android.feature.push_notification.service.PushNotificationHandler(pushNotificationRepository(), createNotificationTracker(), notificationCreator(), preferenceHelperProvider.get());
  }

  /**
   * Builds the option repository first and then lets the profile detail module return the option
   * use case.
   */
  private IProfileOption.UseCase profileOptionUseCase() {
    return com.zalvara.android.ui.profile.detail.di.ProfileDetailModule_ProvideProfileOptionUseCaseFactory.provide(profileDetailModule, createProfileOptionRepository());
  }

  /**
   * Passes a new counter use case into the view, so each injected counter view has its own.
   */
  private ConnectedProfilesCounterView injectConnectedProfilesCounterView(ConnectedProfilesCounterView view) {
    com.zalvara.android.feature.phone_verify_gamification.presentation.connected_profiles_counter.view.ConnectedProfilesCounterView_MembersInjector.injectCounterUseCase(view,
        createConnectedProfilesCounterUseCase());
    return view;
  }

  /**
   * Fills the ViewModel factory, a new tracking manager and a new selections repository, in that
   * order.
   */
  private MatchPoolSearchSelectionsFragment injectMatchPoolSearchSelectionsFragment(MatchPoolSearchSelectionsFragment fragment) {
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragment_MembersInjector.injectTracker(fragment, createTrackingManager());
    com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.contactfilter.MatchPoolSearchSelectionsFragment_MembersInjector.injectSelectionsRepository(fragment, createSelectionsRepository());
    return fragment;
  }

  /**
   * Fills the three base matches fragment fields first. The phone book fragment then adds its own
   * ViewModel factory and profile detail ViewModel.
   */
  private PhoneBookFragment injectPhoneBookFragment(PhoneBookFragment fragment) {
    com.zalvara.android.ui.matches.BaseMatchesFragment_MembersInjector.injectTrackingMetadata(fragment, trackingMetadataProvider.get());
    com.zalvara.android.ui.matches.BaseMatchesFragment_MembersInjector.injectMatchesTracker(fragment, createMatchesTracker());
    com.zalvara.android.ui.matches.BaseMatchesFragment_MembersInjector.injectMatchesRepository(fragment, createMatchesRepository());
    com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactoryProvider.get());
    // Gets a new profile detail ViewModel on each injection, the same way as the chat window
    // fragments.
    com.zalvara.android.ui.inbox.phonebook.PhoneBookFragment_MembersInjector.injectProfileDetailViewModel(fragment, createProfileDetailViewModel());
    return fragment;
  }

  /**
   * Needs only a location sync service, built new for each activity.
   */
  private ZalvaraLiveEventWebViewActivity injectZalvaraLiveEventWebViewActivity(ZalvaraLiveEventWebViewActivity activity) {
    com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_page.activity.ZalvaraLiveEventWebViewActivity_MembersInjector.injectLocationSyncService(activity, createLocationSyncService());
    return activity;
  }

  /**
   * Returns a new helper on each call, reading stored values through the preference helper
   * interface.
   */
  private CompleteYourProfileHelper completeYourProfileHelper() {
    return new CompleteYourProfileHelper(preferenceHelperProvider.get());
  }

  /**
   * The concrete repo is created fresh and passed through the module method, which returns it as
   * IZalvaraMeetRepo.
   */
  private IZalvaraMeetRepo zalvaraMeetRepo() {
    return ZalvaraMeetModule_ProvidesZalvaraMeetRepoFactory.providesZalvaraMeetRepo(createZalvaraMeetRepoImpl());
  }

  /**
   * Built from the preference helper, like profileExperimentBucket(), rather than from the
   * experiment store.
   */
  private ExperimentBucket paymentExperimentBucket() {
    return com.zalvara.android.experiment.ExperimentModule_ProvidePaymentBucketFactory.provide(experimentModule, preferenceHelperProvider.get());
  }

  /**
   * Builds a channel helper and has the notification module turn it into the creator shared by the
   * FCM service and the push handler builders.
   */
  private com.melvozo.notificationcreator.NotificationCreator notificationCreator() {
    return com.zalvara.android.notifications.di.NotificationModule_ProvideNotificationCreatorFactory.provide(notificationModule, createNotificationChannelHelper());
  }

  /**
   * Java builds the local source before the remote one. The remote source reads retrofitProvider
   * and headersMapProvider when it is built.
   */
  private com.zalvara.android.pushnotification.repository.PushNotificationRepository pushNotificationRepository() {
    return new com.zalvara.android.pushnotification.repository.PushNotificationRepository(pushNotificationLocalSource(), pushNotificationRemoteSource());
  }

  /**
   * Like the push remote source, this API receives the headers provider unresolved, along with a
   * Retrofit and the concrete preference helper.
   */
  private ViewContactAPI viewContactApi() {
    return new ViewContactAPI(retrofitProvider.get(), appPreferenceHelperProvider.get(), headersMapProvider);
  }
}
