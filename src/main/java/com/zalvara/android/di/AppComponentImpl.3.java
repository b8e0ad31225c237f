package com.zalvara.android.di;

import com.melvozo.helpers.arch.AppExecutors;
import com.melvozo.helpers.arch.ViewModelFactory;
import com.zalvara.android.di.repository.payment.PremiumAssistMapperImpl;
import com.zalvara.android.di.itsamatch.repo.ZalvaraLiveEventStatusRepository;
import com.zalvara.android.data.network.selfie_verification.RetrofitSelfieVerificationClient;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.AppModule;
import com.zalvara.android.experiment.ExperimentBucketFactory;
import com.zalvara.android.experiment.ExperimentStore;
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.ProfileChatListItemViewModel;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusRepository;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.DefaultPaGate;
import com.zalvara.android.injection.data.preferences.ChatAllowApi;
import com.zalvara.android.di.factory.chat.ProfileOptionRepoImpl;
import com.zalvara.android.di.premiumnav.PremiumNavModel;
import com.zalvara.android.injection.profile.detail.interactors.DetailInteractor;
import com.zalvara.android.injection.profile.detail.partner.PartnerPrefMapper;
import com.zalvara.android.contactfilter.repo.PartnerPrefRepoImpl;
import com.zalvara.android.injection.profile.options.OptionPresenter;
import com.zalvara.android.model.daily_recommendation.DailyRecommendationViewModel;
import com.zalvara.android.model.relationship.RelationshipAutoConnectMachine;
import com.zalvara.android.model.relationship.RelationshipModel;
import com.zalvara.android.model.relationship.RelationshipStateMachine;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.ui.chat.meet.MeetPermissionState;
import com.zalvara.android.ui.chat.meet.ui.settings.ZalvaraMeetSettingsActivity;
import com.zalvara.android.ui.chat.meet.ui.settings.ZalvaraMeetSettingsActivity_MembersInjector;
import com.zalvara.android.ui.chat.meet_tab.MeetsViewModel;
import com.zalvara.android.ui.contextual_photo.ContextualPhotoRepositoryImpl;
import com.zalvara.android.ui.contextual_photo.ui.ContextualPhotoLauncher;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookSource;
import com.zalvara.android.ui.inbox.phonebook.PhoneBookViewModel;
import com.zalvara.android.ui.inbox.received.revamp.InboxDesignCase;
import com.zalvara.android.ui.match_pool_screens_soa.ui_redesign.components.multiselect.MatchPoolMultiSelectionsViewModel;
import com.zalvara.android.ui.matches.BaseFragmentInjector;
import com.zalvara.android.ui.matches.factories.MatchesInteractor;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesAdapter2;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesAdapter2Injector;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesHolder;
import com.zalvara.android.ui.matches.revamp.adapters.MatchesHolderInjector;
import com.zalvara.android.ui.number_verification.NumberVerificationPresenter;
import com.zalvara.android.ui.number_verification.NumberVerificationRepository;
import com.zalvara.android.ui.number_verification.wiring.NumberVerificationFactory;
import com.zalvara.android.ui.number_verification.wiring.NumberVerificationFactory2;
import com.zalvara.android.ui.payment.pp2_modes.emi.EmiPaymentRepository;
import com.zalvara.android.ui.payment.pp2_modes.new_emi.emi_card_details.CardDetailsLogicImpl;
import com.zalvara.android.ui.payment.pp2_modes.paytm.payment_verification.PaymentVerificationResolver;
import com.zalvara.android.ui.profile.detail.BaseDRFragment2MembersInjector;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2;
import com.zalvara.android.ui.profile.pager.message.DRProfileDetailFragment2MembersInjector;
import com.zalvara.android.ui.relationship.connect.PremiumConnectLogic;
import com.zalvara.android.ui.rog.ROGOverviewApi;
import com.zalvara.android.ui.stoppage.power_optimize.IPowerOptimisationTrackingRepo;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimizationLayerViewModel;
import com.zalvara.android.utils.tracking.kafka_tracking.KafkaTrackingRepo;
import javax.inject.Provider;

/**
 * Hand-written component that wires the app's object graph: fields hold one Provider per
 * dependency, and the inject* methods fill the fields of instances Android creates itself, such as
 * fragments, activities, adapters and holders.
 */
public final class AppComponentImpl implements AppComponent {

  private final AppModule appModule;

  private final ComponentModule componentModule;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<IPreferenceHelper> iPreferenceHelperProvider;

  private Provider<PreferenceUtil> preferenceUtilProvider;

  private Provider<KafkaTrackingRepo> kafkaTrackingRepoProvider;

  private Provider<PartnerPrefRepoImpl> partnerPrefRepoImplProvider;

  private Provider<PartnerPrefMapper> partnerPrefMapperProvider;

  private Provider<PremiumNavModel> premiumNavModelProvider;

  private Provider<AppPreferenceHelper> appPreferenceHelperProvider;

  private Provider<MeetsViewModel> meetsViewModelProvider;

  private Provider<RetrofitSelfieVerificationClient> retrofitSelfieVerificationClientProvider;

  private Provider<ContextualPhotoRepositoryImpl> contextualPhotoRepositoryImplProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<PaStatusRepository> paStatusRepositoryProvider;

  private Provider<ProfileChatListItemViewModel>
      profileChatListItemViewModelProvider;

  private Provider<PremiumAssistMapperImpl>
      premiumAssistMapperImplProvider;

  private Provider<IPowerOptimisationTrackingRepo>
      iPowerOptimisationTrackingRepoProvider;

  private Provider<PowerOptimizationLayerViewModel>
      powerOptimizationLayerViewModelProvider;

  private Provider<MatchPoolMultiSelectionsViewModel>
      matchPoolMultiSelectionsViewModelProvider;

  private Provider<JourneyResolver> journeyResolverProvider;

  private Provider<OptionPresenter> optionPresenterProvider;

  private Provider<DetailInteractor> detailInteractorProvider;

  private Provider<NumberVerificationRepository>
      numberVerificationRepositoryProvider;

  private Provider<ExperimentBucket> bindPhoneNumberProvider;

  private Provider<ExperimentBucket> experimentBucketProvider;

  private Provider<ExperimentStore> appConfigProvider;

  private Provider<MatchesInteractor> matchesInteractorProvider;

  private Provider<ChatAllowApi> chatAllowApiProvider;

  private Provider<ProfileOptionRepoImpl> profileOptionRepoImplProvider;

  private Provider<ZalvaraLiveEventStatusRepository>
      zalvaraLiveEventStatusRepositoryProvider;

  private Provider<ROGOverviewApi> bindROGProvider;

  private Provider<PhoneBookSource> phoneBookSourceProvider;

  private Provider<PhoneBookViewModel> phoneBookViewModelProvider;

  private Provider<DefaultPaGate> premiumAssistantProvider;

  private Provider<PremiumConnectLogic> premiumConnectLogicProvider;

  private Provider<CardDetailsLogicImpl> cardDetailsLogicImplProvider;

  private Provider<DailyRecommendationViewModel>
      dailyRecommendationViewModelProvider;

  private Provider<EmiPaymentRepository> emiPaymentRepositoryProvider;

  private Provider<PaymentVerificationResolver>
      paymentVerificationResolverProvider;

  private Provider<MeetPermissionState> meetPermissionStateProvider;

  private final NumberVerificationFactory numberVerificationModule;

  /**
   * The BaseFragmentInjector steps come first and the fragment's own injector comes last, so every
   * level of the class hierarchy is filled before the instance is returned. Each call resolves its
   * provider at injection time, so the fragment gets whatever each provider hands out then.
   */
  private DRProfileDetailFragment2 injectDRProfileDetailFragment2(
      DRProfileDetailFragment2 instance) {
    // All these Provider fields are non-final and are read here without null checks. Calling an
    // inject method before the fields are assigned fails with a NullPointerException on the first
    // get().
    BaseFragmentInjector.injectEventJourneyFactory(instance, journeyResolverProvider.get());
    // The result of getChatComponent() goes into the Meet tracker slot. This is the same source
    // the settings activity uses for its tracker.
    BaseFragmentInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    BaseFragmentInjector.injectMeetTrackerVOIP(instance, getMeetVoipTracker());
    BaseDRFragment2MembersInjector.injectTracker(instance, createProfileDetailHelper());
    BaseDRFragment2MembersInjector.injectRelationshipHelper(instance, relationshipPresenter());
    BaseDRFragment2MembersInjector.injectFilteredOutCommunication(instance, createFilteredOutCommunicationPresenter());
    BaseDRFragment2MembersInjector.injectPhoneVerifyUseCase(instance, paStatusRepositoryProvider.get());
    BaseDRFragment2MembersInjector.injectPreferenceHelper(instance, appPreferenceHelperProvider.get());
    // The detail screen uses profileDetailExperimentBucket() here, not the shared
    // experimentBucketProvider. A change in one place does not move the other screens' buckets.
    BaseDRFragment2MembersInjector.injectExperimentBucket(instance, profileDetailExperimentBucket());
    BaseDRFragment2MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDRFragment2MembersInjector.injectTruVuTrackingCase(instance, createTruVuTrackingCase());
    // Each injection builds a new ContextualPhotoLauncher, so no two fragment instances share a
    // handler.
    DRProfileDetailFragment2MembersInjector.injectContextualPhotoHandler(instance, newContextualPhotoUi());
    return instance;
  }

  /**
   * The adapter gets its own bucket from matchesAdapterExperimentBucket() and a tracking manager
   * built new for each call, so adapters don't share tracking state.
   */
  private MatchesAdapter2 injectMatchesAdapter2(MatchesAdapter2 instance) {
    MatchesAdapter2Injector.injectExperimentBucket(instance, matchesAdapterExperimentBucket());
    MatchesAdapter2Injector.injectTrackerManager(instance, createTrackingManager());
    return instance;
  }

  /**
   * The holder only needs the journey tracker factory. Holders are injected one at a time, so
   * every call builds a new helper.
   */
  private MatchesHolder injectMatchesHolder(MatchesHolder instance) {
    MatchesHolderInjector.injectJourneyTrackerFactory(instance, createTrackingCallbackHelper());
    return instance;
  }

  /**
   * The Meet settings screen reads tracker, factory and permission state in this order. Each value
   * comes straight from its provider, and the tracker comes from the same source as the profile
   * fragment's.
   */
  private ZalvaraMeetSettingsActivity injectZalvaraMeetSettingsActivity(
      ZalvaraMeetSettingsActivity instance) {
    ZalvaraMeetSettingsActivity_MembersInjector.injectZalvaraMeetTracker(instance, getChatComponent());
    ZalvaraMeetSettingsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ZalvaraMeetSettingsActivity_MembersInjector.injectMeetPermissionState(instance, meetPermissionStateProvider.get());
    return instance;
  }

  /**
   * This makes a new launcher around a new contextualPhotoFactory() result on every call. Nothing
   * is cached.
   */
  private ContextualPhotoLauncher newContextualPhotoUi() {
    return new ContextualPhotoLauncher(contextualPhotoFactory());
  }

  /**
   * The inbox redesign takes its bucket from inboxDesignExperimentBucket(), which is separate from
   * provideExperimentBucket().
   */
  private InboxDesignCase newReceivedRevampPresenter() {
    return new InboxDesignCase(inboxDesignExperimentBucket());
  }

  /**
   * The bucket comes from the module and the current ExperimentStore value. appConfigProvider is
   * resolved on every call, so the bucket tracks whatever store the provider returns at that
   * moment.
   */
  private ExperimentBucket provideExperimentBucket() {
    return ExperimentBucketFactory.provideExperimentBucket(appModule, appConfigProvider.get());
  }

  /**
   * The presenter is built through the factory with the final numberVerificationModule as its
   * module argument. The argument order must match provideNumberVerification's parameters, because
   * several of them are providers of unrelated types.
   */
  private NumberVerificationPresenter newNumberVerificationPresenter() {
    return NumberVerificationFactory2.provideNumberVerification(numberVerificationModule, numberVerificationRepositoryProvider.get(), bindROGProvider.get(), iPreferenceHelperProvider.get(), appExecutorsProvider.get(), createViewContactHelper());
  }

  /**
   * The constructor takes its arguments by position, so any reordering here must match
   * RelationshipModel's parameter list. Both state machines are created new for each model, so no
   * two models share relationship or auto-connect state.
   */
  private RelationshipModel newRelationshipModel() {
    // createTrackingManager() is also used by the matches adapter. Each call makes its own
    // instance, and this model does not share one with any adapter.
    return new RelationshipModel(relationshipRepository(), createItsAMatchPresenter(), premiumAssistantProvider.get(), paStatusRepositoryProvider.get(), newMatchSearchHelper(), new RelationshipStateMachine(), createPremiumMessageProvider(), provideDateProvider(), new RelationshipAutoConnectMachine(), profileDetailActions(), preferenceUtilProvider.get(), newStringLoader(), ProfileCardFactory.provideProfileCard(componentModule), createTrackingManager(), createDraftSettingsRepo(), appExecutorsProvider.get());
  }
}
