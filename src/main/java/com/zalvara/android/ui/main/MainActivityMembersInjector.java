/*
 * Assigns dependencies into a MainActivity instance. Each public static method takes the activity
 * and one value and stores that value, unchecked and uncopied, in one field. No two methods write
 * the same field and none reads state, so they may run in any order. A field that no call sets
 * keeps whatever value MainActivity gives it. Every write reaches a MainActivity field directly
 * from this class, so each target field must be visible within the package. Renaming such a field
 * or making it private breaks this class at compile time.
 */
package com.zalvara.android.ui.main;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.banner.repo.PromotionalDataSource;
import com.zalvara.android.repository.notification.NotificationRepo;
import com.zalvara.android.data.prefs.MemberRepository2;
import com.zalvara.android.di.factory.ProfilePagingCache;
import com.zalvara.android.di.itsamatch.InboxSubTabPolicy;
import com.zalvara.android.feature.location_capture.LocationStatusTracker;
import com.zalvara.android.feature.location_capture.domain.gate.ILocationCaptureGate;
import com.zalvara.android.feature.location_capture.domain.capture.LocationRequestHandler;
import com.zalvara.android.feature.phone_verify_gamification.usecase.gate.PaGate;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.tracking2.NotificationTracker;
import com.zalvara.android.repo.counts.ProfileListCountRepo;
import com.zalvara.android.repo.onboarding.IOnboardingPostLoginApi;
import com.zalvara.android.service.tracking.FalconUsecases;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.app_update.InAppUpdateTrackingSnowplow;
import com.zalvara.android.ui.bulk_interest.trigger.BulkInterestTrigger;
import com.zalvara.android.ui.bulk_interest.ui.listing.ExperimentGate;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.ui.number_verification.NumberVerificationHelper;
import com.zalvara.android.ui.on_boarding.OnboardingRepo;
import com.zalvara.android.ui.on_boarding.OnboardingTracker;
import com.zalvara.android.ui.profile.detail.ProfileDetailActions;
import com.zalvara.android.ui.profile.detail.ProfileDetailsIntentHandler;
import com.zalvara.android.ui.profile.detail.data.chat.dao.ChatDataDao;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.stoppage.StopPageAlertTracker;
import com.zalvara.android.ui.stoppage.power_optimize.PowerOptimisationTrackingSnowplow;
import com.zalvara.android.utils.tracking.IExitIntentTracker;

import com.melvozo.helpers.executors.AppExecutors;


/**
 * Holds no fields and every method is static, so callers reach the methods through the class name
 * and never need an instance.
 */
public final class MainActivityMembersInjector {

  /**
   * The parameter name and the field name differ (premiumTabBucketProvider). The field name is the
   * one MainActivity reads, so renaming either side alone breaks the link between what is provided
   * and what is used.
   */
  public static void injectExperimentBucketProviderPrimary(MainActivity instance,
      Provider<ExperimentBucket> experimentBucketProviderPrimary) {
    // A Provider is stored rather than a bucket, so MainActivity gets a bucket only when it calls
    // get() on it, not when this method runs.
    instance.premiumTabBucketProvider = experimentBucketProviderPrimary;
  }

  /**
   * A ProfilePagingCache goes into profileListRepository, whose page status MainActivity observes.
   */
  public static void injectCatalogueHelper(MainActivity instance,
      ProfilePagingCache catalogueHelper) {
    // Only the reference is stored, so the activity and whoever passed this ProfilePagingCache
    // hold the same object.
    instance.profileListRepository = catalogueHelper;
  }


  public static void injectPowerOptimisationTracking(MainActivity instance,
      PowerOptimisationTrackingSnowplow powerOptimisationTracking) {
    // Nothing here rejects null. Passing null leaves powerOptimisationTracking null, and
    // MainActivity meets that value later.
    instance.powerOptimisationTracking = powerOptimisationTracking;
  }

  /**
   * A ProfileDetailActions goes into profileDetailActions, while the next method puts a
   * ProfileDetailsIntentHandler into profileDetailsIntentHandler. Swapping the two by their names
   * would not compile if the field types differ.
   */
  public static void injectProfileDetailNavigator(MainActivity instance,
      ProfileDetailActions profileDetailNavigator) {
    instance.profileDetailActions = profileDetailNavigator;
  }

  public static void injectProfileDetailTracker(MainActivity instance,
      ProfileDetailsIntentHandler profileDetailTracker) {
    instance.profileDetailsIntentHandler = profileDetailTracker;
  }

  public static void injectCountsRepo(MainActivity instance, ProfileListCountRepo countsRepo) {
    // Each call overwrites the field, so calling this twice keeps only the second repo.
    instance.profileListCountRepo = countsRepo;
  }

  /**
   * Eight ExperimentBucket values arrive through Primary to Octonary and each lands in its own
   * field (promoPage, chatCount, whatsappCta, secondary, additional, serverLanding, notificationPromo,
   * notificationCenter). Since
   * they share one type, only this mapping keeps them apart, and passing one in the wrong slot
   * still compiles.
   */
  public static void injectExperimentBucketPrimary(MainActivity instance,
      ExperimentBucket experimentBucketPrimary) {
    // Primary is the first of the eight bucket slots. The two Provider methods take
    // Provider<ExperimentBucket>, not a bucket, so a plain bucket cannot reach those fields by
    // mistake.
    instance.promoPageBucket = experimentBucketPrimary;
  }

  public static void injectExperimentBucketSecondary(MainActivity instance,
      ExperimentBucket experimentBucketSecondary) {
    instance.chatCountBucket = experimentBucketSecondary;
  }

  /**
   * NotificationRepo is stored as notificationRepo. The parameter name appSessionHelper does not
   * describe it.
   */
  public static void injectAppSessionHelper(MainActivity instance,
      NotificationRepo appSessionHelper) {
    instance.notificationRepo = appSessionHelper;
  }

  public static void injectLocationCaptureHelper(MainActivity instance,
      LocationStatusTracker locationCaptureHelper) {
    // Three location values arrive here, in injectLocationCaptureViewModelFactory and in
    // injectLocationCaptureListener. Each has its own type, so unlike the buckets a crossed
    // argument fails to compile.
    instance.locationCaptureSettings = locationCaptureHelper;
  }

  public static void injectZalvaraMeetManager(MainActivity instance, IZalvaraMeetManager meetManager) {
    // The parameter type is the interface IZalvaraMeetManager, so any implementation of it may be
    // stored here.
    instance.zalvaraMeetManager = meetManager;
  }

  public static void injectZalvaraMeetPermissionTracking(MainActivity instance,
      ZalvaraMeetPermissionTracking zalvaraMeetPermissionTracking) {
    // The value is stored under meetPermissionTracking, which is shorter than the parameter name.
    // Search MainActivity for the field name, not the parameter.
    instance.meetPermissionTracking = zalvaraMeetPermissionTracking;
  }

  public static void injectStoppageHelper(MainActivity instance,
      StopPageAlertTracker stoppageHelper) {
    instance.stopPageAlertTracker = stoppageHelper;
  }

  public static void injectTrackingHelper(MainActivity instance, TrackerManager trackingHelper) {
    // TrackerManager is written to firebaseEventTracker. Code in MainActivity finds this object
    // under that field name, not under trackingHelper.
    instance.firebaseEventTracker = trackingHelper;
  }

  public static void injectLocationCaptureViewModelFactory(MainActivity instance,
      LocationRequestHandler locationCaptureViewModelFactory) {
    instance.locationUseCase = locationCaptureViewModelFactory;
  }

  /**
   * The ViewModelProvider.Factory ViewModel factory is stored for the activity to build its view models. It is assigned
   * like any other field here, with no check that it was set before use.
   */
  public static void injectViewModelFactory(MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectBucketProvider(MainActivity instance,
      Provider<ExperimentBucket> bucketProvider) {
    // This is the second field that holds a Provider<ExperimentBucket>, next to
    // premiumTabBucketProvider. Both share one type, so the method chosen is the only thing that
    // decides which field a caller fills. Passing the wrong provider to either method still
    // compiles.
    instance.experimentBucketProvider = bucketProvider;
  }

  public static void injectExperimentBucketTertiary(MainActivity instance,
      ExperimentBucket experimentBucketTertiary) {
    instance.whatsappCtaBucket = experimentBucketTertiary;
  }

  public static void injectExperimentBucketQuaternary(MainActivity instance,
      ExperimentBucket experimentBucketQuaternary) {
    // Quaternary feeds secondaryBucket, not the second slot, which is chatCountBucket. The ordinal
    // in the method name does not match the word in the field name.
    instance.secondaryBucket = experimentBucketQuaternary;
  }

  public static void injectLocationCaptureListener(MainActivity instance,
      ILocationCaptureGate locationCaptureListener) {
    instance.locationDataSource = locationCaptureListener;
  }

  public static void injectPhoneVerifyGamificationUseCase(MainActivity instance,
      PaGate phoneVerifyGamificationUseCase) {
    // PaGate and PaStatusStore are different types. Each can only go into its own field: paGate
    // here, or paStatusStore through injectPhoneVerifyUseCase.
    instance.paGate = phoneVerifyGamificationUseCase;
  }

  public static void injectAppRatingHelper(MainActivity instance, AppRatingLauncher appRatingHelper) {
    instance.appRatingLauncher = appRatingHelper;
  }


  public static void injectSessionHelper(MainActivity instance,
      PromotionalDataSource sessionHelper) {
    instance.promotionalDataSource = sessionHelper;
  }

  /**
   * ExperimentGate goes into bulkInterestGate, and BulkInterestTrigger goes into
   * triggerTypeStore in the next method. These parameter names and field names are crossed
   * relative to each other.
   */
  public static void injectBulkInterestListingHelper(MainActivity instance,
      ExperimentGate bulkInterestListingHelper) {
    instance.bulkInterestGate = bulkInterestListingHelper;
  }

  public static void injectBulkInterestHelper(MainActivity instance,
      BulkInterestTrigger bulkInterestHelper) {
    instance.triggerTypeStore = bulkInterestHelper;
  }

  public static void injectChatDataDao(MainActivity instance, ChatDataDao chatDataDao) {
    instance.chatDataDao = chatDataDao;
  }

  public static void injectExperimentBucketQuinary(MainActivity instance,
      ExperimentBucket experimentBucketQuinary) {
    instance.additionalBucket = experimentBucketQuinary;
  }


  public static void injectHelperProvider(MainActivity instance, AppExecutors helperProvider) {
    // The AppExecutors reference is stored as given, so MainActivity and the caller use the same
    // object.
    instance.appExecutors = helperProvider;
  }

  public static void injectExitIntentTracker(MainActivity instance,
      IExitIntentTracker exitIntentTracker) {
    instance.exitIntentTracker = exitIntentTracker;
  }

  /**
   * FalconUsecases is stored as falconUsecases.
   */
  public static void injectServiceHelper(MainActivity instance, FalconUsecases serviceHelper) {
    instance.falconUsecases = serviceHelper;
  }

  public static void injectInAppUpdateTracking(MainActivity instance,
      InAppUpdateTrackingSnowplow inAppUpdateTracking) {
    instance.inAppUpdateTracking = inAppUpdateTracking;
  }

  public static void injectPermissionHelper(MainActivity instance,
      InboxSubTabPolicy permissionHelper) {
    instance.requestTabsHelper = permissionHelper;
  }

  public static void injectExperimentBucketSenary(MainActivity instance,
      ExperimentBucket experimentBucketSenary) {
    instance.serverLandingBucket = experimentBucketSenary;
  }

  public static void injectPhoneVerifyUseCase(MainActivity instance,
      PaStatusStore phoneVerifyUseCase) {
    instance.paStatusStore = phoneVerifyUseCase;
  }

  public static void injectAnalyticsHelper(MainActivity instance, MemberRepository2 analyticsHelper) {
    // MemberRepository2 goes into memberRepository. The digit in the type name does not appear in
    // the field name.
    instance.memberRepository = analyticsHelper;
  }

  public static void injectExperimentBucketSeptenary(MainActivity instance,
      ExperimentBucket experimentBucketSeptenary) {
    instance.notificationPromoBucket = experimentBucketSeptenary;
  }

  public static void injectExperimentBucketOctonary(MainActivity instance,
      ExperimentBucket experimentBucketOctonary) {
    // Octonary is the last of the eight bucket slots. Adding a ninth bucket needs its own method
    // here and its own field in MainActivity, because no shared list holds them.
    instance.notificationCenterBucket = experimentBucketOctonary;
  }

  /**
   * NotificationTracker is stored as notificationTracker.
   */
  public static void injectRemoteConfigHelper(MainActivity instance,
      NotificationTracker remoteConfigHelper) {
    instance.notificationTracker = remoteConfigHelper;
  }

  public static void injectNumberVerificationHelper(MainActivity instance,
      NumberVerificationHelper numberVerificationHelper) {
    instance.numberVerificationHelper = numberVerificationHelper;
  }

  public static void injectOnboardingHelper(MainActivity instance,
      OnboardingTracker onboardingHelper) {
    instance.onboardingTracker = onboardingHelper;
  }

  public static void injectOnboardingPostLoginApi(MainActivity instance,
      IOnboardingPostLoginApi onboardingPostLoginApi) {
    instance.onboardingPostLoginApi = onboardingPostLoginApi;
  }

  public static void injectSplashDataRepository(MainActivity instance,
      com.zalvara.android.authentication.repo.AuthSession splashDataRepository) {
    // The parameter type is written with its full package name instead of an import. Moving
    // AuthSession to another package means editing this signature, and the field is still named
    // splashDataRepository.
    instance.splashDataRepository = splashDataRepository;
  }

  public static void injectOnboardingRepo(MainActivity instance, OnboardingRepo onboardingRepo) {
    instance.onboardingRepo = onboardingRepo;
  }

  public static void injectPostLoginTaskRunner(MainActivity instance,
      com.zalvara.android.features.common.task.postlogin.PostLoginTaskRunner postLoginTaskRunner) {
    // PostLoginTaskRunner is also referenced by its full package name, so a package move needs an
    // edit here too.
    instance.postLoginTaskRunner = postLoginTaskRunner;
  }
}
