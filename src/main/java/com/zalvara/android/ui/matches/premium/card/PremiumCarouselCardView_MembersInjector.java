/*
 * Fills the dependency fields of a PremiumCarouselCardView. The constructor stores nine providers,
 * and injectMembers pulls one value from each and hands it to a static inject method that writes
 * straight into a field of the view. The static methods can also be called alone to set a single
 * field. Method names and field names differ; for instance, injectActionHelper sets repo and
 * injectRelationshipManager sets relationshipViewModel.
 */
package com.zalvara.android.ui.matches.premium.card;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker;
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumCarouselCardView_MembersInjector implements MembersInjector<PremiumCarouselCardView> {
  /**
   * Values are fetched and assigned in the listed order. If any provider's get() throws, the
   * fields before it are already set and the ones after it keep their prior values.
   */
  @Override
  public void injectMembers(PremiumCarouselCardView instance) {
    injectFilteredOutCommunication(instance, filteredOutCommunicationProvider.get());
    injectPreferenceHelper(instance, preferenceHelperProvider.get());
    injectRelationshipManager(instance, relationshipManagerProvider.get());
    injectActionHelper(instance, actionHelperProvider.get());
    injectSnowPlowTracker(instance, snowPlowTrackerProvider.get());
    injectTrueViewTracking(instance, trueViewTrackingProvider.get());
    injectSecondExperimentBucket(instance, secondExperimentBucketProvider.get());
    injectFirstExperimentBucket(instance, firstExperimentBucketProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  private final Provider<FilteredOutCommunicationUseCase> filteredOutCommunicationProvider;

  private final Provider<AppPreferenceHelper> preferenceHelperProvider;

  private final Provider<RelationshipViewModel> relationshipManagerProvider;

  private final Provider<RelationshipRepositoryImpl> actionHelperProvider;

  private final Provider<SnowPlowBatchTracker> snowPlowTrackerProvider;

  private final Provider<TrueViewTracking> trueViewTrackingProvider;

  /**
   * Both experiment providers have the type ExperimentBucket, so only constructor argument order
   * tells them apart; this one feeds viewContactOnCarouselExperiment.
   */
  private final Provider<ExperimentBucket> secondExperimentBucketProvider;

  /**
   * This provider feeds whatsappExperiment. Swapping the seventh and eighth constructor arguments
   * would still compile and would silently swap the two experiment fields.
   */
  private final Provider<ExperimentBucket> firstExperimentBucketProvider;

  private final Provider<PremiumCarouselCardViewModel> viewModelProvider;

  /**
   * Arguments are stored as given, with no null checks; a null provider only fails later, when
   * injectMembers calls get() on it.
   */
  public PremiumCarouselCardView_MembersInjector(
      Provider<FilteredOutCommunicationUseCase> filteredOutCommunicationProvider,
      Provider<AppPreferenceHelper> preferenceHelperProvider,
      Provider<RelationshipViewModel> relationshipManagerProvider,
      Provider<RelationshipRepositoryImpl> actionHelperProvider,
      Provider<SnowPlowBatchTracker> snowPlowTrackerProvider,
      Provider<TrueViewTracking> trueViewTrackingProvider,
      Provider<ExperimentBucket> secondExperimentBucketProvider,
      Provider<ExperimentBucket> firstExperimentBucketProvider,
      Provider<PremiumCarouselCardViewModel> viewModelProvider) {
    this.filteredOutCommunicationProvider = filteredOutCommunicationProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.relationshipManagerProvider = relationshipManagerProvider;
    this.actionHelperProvider = actionHelperProvider;
    this.snowPlowTrackerProvider = snowPlowTrackerProvider;
    this.trueViewTrackingProvider = trueViewTrackingProvider;
    this.secondExperimentBucketProvider = secondExperimentBucketProvider;
    this.firstExperimentBucketProvider = firstExperimentBucketProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Writes the use case directly into the view's focUsecase field, so that field must be reachable
   * from this package.
   */
  public static void injectFilteredOutCommunication(PremiumCarouselCardView instance,
      FilteredOutCommunicationUseCase focUsecase) {
    instance.focUsecase = focUsecase;
  }

  public static void injectPreferenceHelper(PremiumCarouselCardView instance,
      AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRelationshipManager(PremiumCarouselCardView instance,
      RelationshipViewModel relationshipViewModel) {
    instance.relationshipViewModel = relationshipViewModel;
  }

  public static void injectActionHelper(PremiumCarouselCardView instance,
      RelationshipRepositoryImpl repo) {
    instance.repo = repo;
  }

  public static void injectSnowPlowTracker(PremiumCarouselCardView instance,
      SnowPlowBatchTracker snowPlowBatchTracker) {
    instance.snowPlowBatchTracker = snowPlowBatchTracker;
  }

  public static void injectTrueViewTracking(PremiumCarouselCardView instance,
      TrueViewTracking trueViewTracking) {
    instance.trueViewTracking = trueViewTracking;
  }

  /**
   * Despite Second in its name, this method puts the value in viewContactOnCarouselExperiment.
   */
  public static void injectSecondExperimentBucket(PremiumCarouselCardView instance,
      ExperimentBucket viewContactOnCarouselExperiment) {
    instance.viewContactOnCarouselExperiment = viewContactOnCarouselExperiment;
  }

  public static void injectFirstExperimentBucket(PremiumCarouselCardView instance,
      ExperimentBucket whatsappExperiment) {
    instance.whatsappExperiment = whatsappExperiment;
  }

  /**
   * injectMembers assigns this last, after every other field.
   */
  public static void injectViewModel(PremiumCarouselCardView instance,
      PremiumCarouselCardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
