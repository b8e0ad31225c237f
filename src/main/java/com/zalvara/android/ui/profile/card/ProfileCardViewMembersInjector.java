/*
 * Static setters that fill the dependency fields of a ProfileCardView, one assignment per method,
 * with no checks and no return value. Each call replaces whatever the field held before. Two
 * methods accept an ExperimentBucket and target different fields, so the method name, not the
 * argument type, decides where a bucket lands.
 */
package com.zalvara.android.ui.profile.card;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestProfileDetailUseCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;

public final class ProfileCardViewMembersInjector {
  public static void injectCaseATwoCtaPremium(ProfileCardView instance, ExperimentBucket caseATwoCtaPremium) {
    instance.caseATwoCtaPremium = caseATwoCtaPremium;
  }

  public static void injectExpiringInterestUseCase(
      ProfileCardView instance,
      ExpiringInterestProfileDetailUseCase expiringInterestProfileDetailsUseCase) {
    instance.expiringInterestProfileDetailsUseCase = expiringInterestProfileDetailsUseCase;
  }

  public static void injectFilteredOutCommunication(
      ProfileCardView instance, FilteredOutCommunicationUseCase filteredOutCommunication) {
    instance.focUsecase = filteredOutCommunication;
  }

  public static void injectPreferenceHelper(
      ProfileCardView instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRelationshipHelper(
      ProfileCardView instance, RelationshipViewModel relationshipHelper) {
    instance.relationshipViewModel = relationshipHelper;
  }

  /**
   * The tracker argument is stored in the field repo.
   */
  public static void injectTracker(ProfileCardView instance, RelationshipRepositoryImpl tracker) {
    instance.repo = tracker;
  }

  /**
   * A ProfileCardViewModel becomes the view's viewModel field.
   */
  public static void injectCardDelegate(
      ProfileCardView instance, ProfileCardViewModel cardDelegate) {
    instance.viewModel = cardDelegate;
  }

  /**
   * Stores into whatsappCtaExperiment; the bucket passed to injectCaseATwoCtaPremium goes to
   * caseATwoCtaPremium instead.
   */
  public static void injectExperimentBucket(
      ProfileCardView instance, ExperimentBucket experimentBucket) {
    instance.whatsappCtaExperiment = experimentBucket;
  }
}
