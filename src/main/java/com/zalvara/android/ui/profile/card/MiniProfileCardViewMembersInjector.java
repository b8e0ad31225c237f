/*
 * Static setters that hand dependencies to a MiniProfileCardView by writing straight into its
 * fields, one field per method. Each call overwrites any earlier value and does no null check, so
 * the fields must be reachable from this package. Two methods take the same ExperimentBucket type,
 * so callers must choose the method by the field it targets, not by the argument type.
 */
package com.zalvara.android.ui.profile.card;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;

public final class MiniProfileCardViewMembersInjector
    {
  public static void injectFilteredOutCommunication(
      MiniProfileCardView instance, FilteredOutCommunicationUseCase filteredOutCommunication) {
    instance.focUsecase = filteredOutCommunication;
  }

  public static void injectPreferenceHelper(
      MiniProfileCardView instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRelationshipHelper(
      MiniProfileCardView instance, RelationshipViewModel relationshipHelper) {
    instance.relationshipViewModel = relationshipHelper;
  }

  /**
   * The RelationshipRepositoryImpl goes into the field repo, not a field named after the
   * parameter.
   */
  public static void injectTracker(MiniProfileCardView instance, RelationshipRepositoryImpl tracker) {
    instance.repo = tracker;
  }

  /**
   * Writes viewContactOnCarouselExperiment; injectVariantBucket writes whatsappExperiment with the
   * same type, so swapping the two calls would silently swap the buckets.
   */
  public static void injectExperimentBucket(
      MiniProfileCardView instance, ExperimentBucket experimentBucket) {
    instance.viewContactOnCarouselExperiment = experimentBucket;
  }

  public static void injectCardDelegate(
      MiniProfileCardView instance, ProfileCardView3 cardDelegate) {
    instance.viewModel = cardDelegate;
  }

  public static void injectVariantBucket(
      MiniProfileCardView instance, ExperimentBucket variantBucket) {
    instance.whatsappExperiment = variantBucket;
  }
}
