/*
 * Static setters that assign dependencies to the fields of a ProfileDetailsCardView2, one field
 * per method, each replacing the previous value with no null check. It fills the same shared
 * fields as the ProfileCardView2 injector in this package. It adds
 * expiringInterestProfileDetailsUseCase and has no phone-verify, active-check or photo-loader
 * setters.
 */
package com.zalvara.android.ui.profile.card.v2;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestProfileDetailUseCase;
import com.zalvara.android.ui.profile.card.ProfileCardOptionsViewModel;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;

public final class ProfileDetailsCardView2MembersInjector
    {
  /**
   * This is the only setter here whose field the ProfileCardView2 injector does not also set.
   */
  public static void injectExpiringInterestUseCase(
      ProfileDetailsCardView2 instance,
      ExpiringInterestProfileDetailUseCase expiringInterestProfileDetailsUseCase) {
    instance.expiringInterestProfileDetailsUseCase = expiringInterestProfileDetailsUseCase;
  }

  public static void injectFilteredOutCommunication(
      ProfileDetailsCardView2 instance, FilteredOutCommunicationUseCase filteredOutCommunication) {
    instance.focUsecase = filteredOutCommunication;
  }

  public static void injectPreferenceHelper(
      ProfileDetailsCardView2 instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRelationshipHelper(
      ProfileDetailsCardView2 instance, RelationshipViewModel relationshipHelper) {
    instance.relationshipViewModel = relationshipHelper;
  }

  /**
   * The tracker argument goes to the field repo.
   */
  public static void injectTracker(
      ProfileDetailsCardView2 instance, RelationshipRepositoryImpl tracker) {
    instance.repo = tracker;
  }

  public static void injectCardDelegate(
      ProfileDetailsCardView2 instance, ProfileCardOptionsViewModel cardDelegate) {
    instance.viewModel = cardDelegate;
  }

  /**
   * This is the only ExperimentBucket setter here, and its value ends up in whatsappCtaExperiment.
   */
  public static void injectExperimentBucket(
      ProfileDetailsCardView2 instance, ExperimentBucket experimentBucket) {
    instance.whatsappCtaExperiment = experimentBucket;
  }
}
