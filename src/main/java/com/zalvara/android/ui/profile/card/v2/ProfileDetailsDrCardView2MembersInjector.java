/*
 * Static setters that write six dependencies into the fields of a ProfileDetailsDrCardView2, one
 * per method, replacing prior values with no checks. Its fields are those of the
 * ProfileDetailsCardView2 injector, minus expiringInterestProfileDetailsUseCase.
 */
package com.zalvara.android.ui.profile.card.v2;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.profile.card.ProfileCardOptionsViewModel;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;

public final class ProfileDetailsDrCardView2MembersInjector
    {
  public static void injectFilteredOutCommunication(
      ProfileDetailsDrCardView2 instance, FilteredOutCommunicationUseCase filteredOutCommunication) {
    instance.focUsecase = filteredOutCommunication;
  }

  public static void injectPreferenceHelper(
      ProfileDetailsDrCardView2 instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRelationshipHelper(
      ProfileDetailsDrCardView2 instance, RelationshipViewModel relationshipHelper) {
    instance.relationshipViewModel = relationshipHelper;
  }

  /**
   * The RelationshipRepositoryImpl is stored in repo.
   */
  public static void injectTracker(
      ProfileDetailsDrCardView2 instance, RelationshipRepositoryImpl tracker) {
    instance.repo = tracker;
  }

  /**
   * The ProfileCardOptionsViewModel is stored in viewModel.
   */
  public static void injectCardDelegate(
      ProfileDetailsDrCardView2 instance, ProfileCardOptionsViewModel cardDelegate) {
    instance.viewModel = cardDelegate;
  }

  /**
   * Writes whatsappCtaExperiment, the only ExperimentBucket field set here.
   */
  public static void injectExperimentBucket(
      ProfileDetailsDrCardView2 instance, ExperimentBucket experimentBucket) {
    instance.whatsappCtaExperiment = experimentBucket;
  }
}
