/*
 * Fills the dependency fields of a StackInboxFragment that already exists, following Dagger's
 * MembersInjector contract. The constructor or create only stores twenty javax.inject Provider
 * references, so nothing is built until injectMembers runs. injectMembers then calls get() on each
 * provider and passes the value to a setter. Three values go to static helpers on
 * BaseFragmentInjector, and the rest go to the static inject methods declared here, each of which
 * writes one field of the fragment. Two providers each feed two fields, so those bindings are
 * requested twice per injection.
 */
package com.zalvara.android.ui.inbox.stack;

import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.itsamatch.InboxDesignVisibility;
import com.zalvara.android.di.itsamatch.InboxSubTabPolicy;
import com.zalvara.android.meet.tracking.MeetVoipTracker;
import com.zalvara.android.repo.profile.decorators.ProfileDecorator2;
import com.zalvara.android.tracking.metadata.JourneyResolver;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.chat.MeetEventTracker;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.inbox.received.revamp.sorting.InboxFilterAndSortKibanaTracking;
import com.zalvara.android.ui.inbox.trackings.InboxReceivedFiltersTracking;
import com.zalvara.android.ui.matches.BaseFragmentInjector;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.views.PremiumPitchType;
import com.zalvara.android.ui.view_contact.ViewContactViewModel;
import com.zalvara.android.utils.tracking.ProjectTracking;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StackInboxFragment_MembersInjector implements MembersInjector<StackInboxFragment> {
  /**
   * First of three providers, with the next two fields, whose values go to BaseFragmentInjector
   * helpers rather than to a setter in this class.
   */
  private final Provider<JourneyResolver> eventJourneyFactoryProvider;

  private final Provider<MeetEventTracker> zalvaraMeetTrackerProvider;

  private final Provider<MeetVoipTracker> meetTrackerVOIPProvider;

  private final Provider<PremiumPitchType> premiumPitchTypeProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<ViewContactViewModel> viewContactViewModelProvider;

  private final Provider<AppRatingLauncher> appRatingLauncherProvider;

  private final Provider<InboxFilterAndSortKibanaTracking> sortScreenTrackingProvider;

  /**
   * One of three providers of type ExperimentBucket, with declineButtonTitleBucketProvider and
   * quickResponseMessageStateWithWhiteUIBucketProvider. Their types do not tell them apart, so
   * only the argument position in the constructor and create keeps each bucket on its own fragment
   * field, and a swapped argument still compiles.
   */
  private final Provider<ExperimentBucket> quickResponseExperimentProvider;

  private final Provider<InboxSubTabPolicy> inboxTabPositionUseCaseProvider;

  private final Provider<ProjectTracking> projectTrackingProvider;

  private final Provider<SnowPlowKafkaTracker> kafkaTrackerProvider;

  /**
   * Feeds two fragment fields, expiringUICase and expiringInterestCase, through two separate get()
   * calls in injectMembers.
   */
  private final Provider<ExpiringInterestCase> expiringInterestCaseAndExpiringUICaseProvider;

  private final Provider<ProfileDetailsIntentHandler> profileDetailsIntentHandlerProvider;

  /**
   * Feeds both filterInInboxCase and inboxFiltersCase, with one get() call for each.
   */
  private final Provider<InboxDesignVisibility> filterInInboxCaseAndInboxFiltersCaseProvider;

  private final Provider<InboxReceivedFiltersTracking> filterTrackingProvider;

  private final Provider<ExperimentBucket> declineButtonTitleBucketProvider;

  private final Provider<ExperimentBucket> quickResponseMessageStateWithWhiteUIBucketProvider;

  private final Provider<ProfileDecorator2> profileDecoratorProvider;

  /**
   * Only stores the providers and calls no get() here, so no dependency is built yet, and a null
   * provider goes unnoticed until injectMembers dereferences it.
   */
  public StackInboxFragment_MembersInjector(
      Provider<JourneyResolver> eventJourneyFactoryProvider,
      Provider<MeetEventTracker> zalvaraMeetTrackerProvider,
      Provider<MeetVoipTracker> meetTrackerVOIPProvider,
      Provider<PremiumPitchType> premiumPitchTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<ViewContactViewModel> viewContactViewModelProvider,
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<InboxFilterAndSortKibanaTracking> sortScreenTrackingProvider,
      Provider<ExperimentBucket> quickResponseExperimentProvider,
      Provider<InboxSubTabPolicy> inboxTabPositionUseCaseProvider,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<ExpiringInterestCase> expiringInterestCaseAndExpiringUICaseProvider,
      Provider<ProfileDetailsIntentHandler> profileDetailsIntentHandlerProvider,
      Provider<InboxDesignVisibility> filterInInboxCaseAndInboxFiltersCaseProvider,
      Provider<InboxReceivedFiltersTracking> filterTrackingProvider,
      Provider<ExperimentBucket> declineButtonTitleBucketProvider,
      Provider<ExperimentBucket> quickResponseMessageStateWithWhiteUIBucketProvider,
      Provider<ProfileDecorator2> profileDecoratorProvider) {
    this.eventJourneyFactoryProvider = eventJourneyFactoryProvider;
    this.zalvaraMeetTrackerProvider = zalvaraMeetTrackerProvider;
    this.meetTrackerVOIPProvider = meetTrackerVOIPProvider;
    this.premiumPitchTypeProvider = premiumPitchTypeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.viewContactViewModelProvider = viewContactViewModelProvider;
    this.appRatingLauncherProvider = appRatingLauncherProvider;
    this.sortScreenTrackingProvider = sortScreenTrackingProvider;
    this.quickResponseExperimentProvider = quickResponseExperimentProvider;
    this.inboxTabPositionUseCaseProvider = inboxTabPositionUseCaseProvider;
    this.projectTrackingProvider = projectTrackingProvider;
    this.kafkaTrackerProvider = kafkaTrackerProvider;
    this.expiringInterestCaseAndExpiringUICaseProvider = expiringInterestCaseAndExpiringUICaseProvider;
    this.profileDetailsIntentHandlerProvider = profileDetailsIntentHandlerProvider;
    this.filterInInboxCaseAndInboxFiltersCaseProvider = filterInInboxCaseAndInboxFiltersCaseProvider;
    this.filterTrackingProvider = filterTrackingProvider;
    this.declineButtonTitleBucketProvider = declineButtonTitleBucketProvider;
    this.quickResponseMessageStateWithWhiteUIBucketProvider = quickResponseMessageStateWithWhiteUIBucketProvider;
    this.profileDecoratorProvider = profileDecoratorProvider;
  }

  /**
   * Static entry point that does the same as the constructor but returns the interface type. Its
   * parameter order must match the constructor's, since several parameters share a type and a
   * mix-up would not be caught.
   */
  public static MembersInjector<StackInboxFragment> create(
      Provider<JourneyResolver> eventJourneyFactoryProvider,
      Provider<MeetEventTracker> zalvaraMeetTrackerProvider,
      Provider<MeetVoipTracker> meetTrackerVOIPProvider,
      Provider<PremiumPitchType> premiumPitchTypeProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<ViewContactViewModel> viewContactViewModelProvider,
      Provider<AppRatingLauncher> appRatingLauncherProvider,
      Provider<InboxFilterAndSortKibanaTracking> sortScreenTrackingProvider,
      Provider<ExperimentBucket> quickResponseExperimentProvider,
      Provider<InboxSubTabPolicy> inboxTabPositionUseCaseProvider,
      Provider<ProjectTracking> projectTrackingProvider,
      Provider<SnowPlowKafkaTracker> kafkaTrackerProvider,
      Provider<ExpiringInterestCase> expiringInterestCaseAndExpiringUICaseProvider,
      Provider<ProfileDetailsIntentHandler> profileDetailsIntentHandlerProvider,
      Provider<InboxDesignVisibility> filterInInboxCaseAndInboxFiltersCaseProvider,
      Provider<InboxReceivedFiltersTracking> filterTrackingProvider,
      Provider<ExperimentBucket> declineButtonTitleBucketProvider,
      Provider<ExperimentBucket> quickResponseMessageStateWithWhiteUIBucketProvider,
      Provider<ProfileDecorator2> profileDecoratorProvider) {
    return new StackInboxFragment_MembersInjector(eventJourneyFactoryProvider, zalvaraMeetTrackerProvider, meetTrackerVOIPProvider, premiumPitchTypeProvider, viewModelFactoryProvider, preferenceHelperProvider, viewContactViewModelProvider, appRatingLauncherProvider, sortScreenTrackingProvider, quickResponseExperimentProvider, inboxTabPositionUseCaseProvider, projectTrackingProvider, kafkaTrackerProvider, expiringInterestCaseAndExpiringUICaseProvider, profileDetailsIntentHandlerProvider, filterInInboxCaseAndInboxFiltersCaseProvider, filterTrackingProvider, declineButtonTitleBucketProvider, quickResponseMessageStateWithWhiteUIBucketProvider, profileDecoratorProvider);
  }

  /**
   * Sets every dependency field on a fragment that is already constructed, so it must run before
   * the fragment reads any of them. The calls run strictly in sequence, and if any get() throws,
   * fields set earlier keep their values while later ones stay unset.
   */
  @Override
  public void injectMembers(StackInboxFragment instance) {
    // The first three values go through BaseFragmentInjector, whose static helpers own those
    // fields, and every later value uses a setter from this class.
    BaseFragmentInjector.injectEventJourneyFactory(instance, eventJourneyFactoryProvider.get());
    BaseFragmentInjector.injectZalvaraMeetTracker(instance, zalvaraMeetTrackerProvider.get());
    BaseFragmentInjector.injectMeetTrackerVOIP(instance, meetTrackerVOIPProvider.get());
    injectPremiumPitchType(instance, premiumPitchTypeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectViewContactViewModel(instance, viewContactViewModelProvider.get());
    injectAppRatingLauncher(instance, appRatingLauncherProvider.get());
    injectSortScreenTracking(instance, sortScreenTrackingProvider.get());
    injectQuickResponseExperiment(instance, quickResponseExperimentProvider.get());
    injectInboxTabPositionUseCase(instance, inboxTabPositionUseCaseProvider.get());
    injectProjectTracking(instance, projectTrackingProvider.get());
    injectKafkaTracker(instance, kafkaTrackerProvider.get());
    // First of two get() calls on this provider; the second, at the end, fills
    // expiringInterestCase. Whether both calls yield one object or two depends on how that binding
    // is scoped, not on this class.
    injectExpiringUICase(instance, expiringInterestCaseAndExpiringUICaseProvider.get());
    injectProfileDetailsIntentHandler(instance, profileDetailsIntentHandlerProvider.get());
    injectFilterInInboxCase(instance, filterInInboxCaseAndInboxFiltersCaseProvider.get());
    injectFilterTracking(instance, filterTrackingProvider.get());
    // Second get() on the provider used two lines above, so filterInInboxCase and inboxFiltersCase
    // may hold the same object or separate ones, depending on the binding's scope.
    injectInboxFiltersCase(instance, filterInInboxCaseAndInboxFiltersCaseProvider.get());
    injectDeclineButtonTitleBucket(instance, declineButtonTitleBucketProvider.get());
    injectQuickResponseMessageStateWithWhiteUIBucket(instance, quickResponseMessageStateWithWhiteUIBucketProvider.get());
    injectProfileDecorator(instance, profileDecoratorProvider.get());
    // Second value from the provider behind expiringUICase, written to a different field of the
    // same type.
    injectExpiringInterestCase(instance, expiringInterestCaseAndExpiringUICaseProvider.get());
  }

  /**
   * Each static setter writes one field directly with no null check, so the field cannot be
   * private and must be visible from this package. A setter can also be called on its own to set
   * just that field without building an injector.
   */
  public static void injectPremiumPitchType(StackInboxFragment instance,
      PremiumPitchType premiumPitchType) {
    instance.premiumPitchType = premiumPitchType;
  }

  public static void injectViewModelFactory(StackInboxFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceHelper(StackInboxFragment instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectViewContactViewModel(StackInboxFragment instance,
      ViewContactViewModel viewContactViewModel) {
    instance.viewContactViewModel = viewContactViewModel;
  }

  public static void injectAppRatingLauncher(StackInboxFragment instance,
      AppRatingLauncher appRatingLauncher) {
    instance.appRatingLauncher = appRatingLauncher;
  }

  public static void injectSortScreenTracking(StackInboxFragment instance,
      InboxFilterAndSortKibanaTracking sortScreenTracking) {
    instance.sortScreenTracking = sortScreenTracking;
  }

  public static void injectQuickResponseExperiment(StackInboxFragment instance,
      ExperimentBucket quickResponseExperiment) {
    instance.quickResponseExperiment = quickResponseExperiment;
  }

  public static void injectInboxTabPositionUseCase(StackInboxFragment instance,
      InboxSubTabPolicy inboxTabPositionUseCase) {
    instance.inboxTabPositionUseCase = inboxTabPositionUseCase;
  }

  public static void injectProjectTracking(StackInboxFragment instance,
      ProjectTracking projectTracking) {
    instance.projectTracking = projectTracking;
  }

  public static void injectKafkaTracker(StackInboxFragment instance,
      SnowPlowKafkaTracker kafkaTracker) {
    instance.kafkaTracker = kafkaTracker;
  }

  /**
   * Takes an ExpiringInterestCase even though the field is named expiringUICase, and
   * injectExpiringInterestCase below sets a second field of that same type.
   */
  public static void injectExpiringUICase(StackInboxFragment instance,
      ExpiringInterestCase expiringUICase) {
    instance.expiringUICase = expiringUICase;
  }

  public static void injectProfileDetailsIntentHandler(StackInboxFragment instance,
      ProfileDetailsIntentHandler profileDetailsIntentHandler) {
    instance.profileDetailsIntentHandler = profileDetailsIntentHandler;
  }

  /**
   * Sets one of two InboxDesignVisibility fields; injectInboxFiltersCase sets the other, and
   * injectMembers fills both from one provider.
   */
  public static void injectFilterInInboxCase(StackInboxFragment instance,
      InboxDesignVisibility filterInInboxCase) {
    instance.filterInInboxCase = filterInInboxCase;
  }

  public static void injectFilterTracking(StackInboxFragment instance,
      InboxReceivedFiltersTracking filterTracking) {
    instance.filterTracking = filterTracking;
  }

  public static void injectInboxFiltersCase(StackInboxFragment instance,
      InboxDesignVisibility inboxFiltersCase) {
    instance.inboxFiltersCase = inboxFiltersCase;
  }

  /**
   * Writes one of the three ExperimentBucket fields. Because the parameter type is shared, passing
   * a different bucket here compiles and would go unnoticed.
   */
  public static void injectDeclineButtonTitleBucket(StackInboxFragment instance,
      ExperimentBucket declineButtonTitleBucket) {
    instance.declineButtonTitleBucket = declineButtonTitleBucket;
  }

  public static void injectQuickResponseMessageStateWithWhiteUIBucket(StackInboxFragment instance,
      ExperimentBucket quickResponseMessageStateWithWhiteUIBucket) {
    instance.quickResponseMessageStateWithWhiteUIBucket = quickResponseMessageStateWithWhiteUIBucket;
  }

  public static void injectProfileDecorator(StackInboxFragment instance,
      ProfileDecorator2 profileDecorator) {
    instance.profileDecorator = profileDecorator;
  }

  /**
   * Same type as injectExpiringUICase but a separate field, so setting one never changes the
   * other.
   */
  public static void injectExpiringInterestCase(StackInboxFragment instance,
      ExpiringInterestCase expiringInterestCase) {
    instance.expiringInterestCase = expiringInterestCase;
  }
}
