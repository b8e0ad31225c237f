/*
 * Static setters that each store one dependency in a field of an InboxListCardViewV2. Each one
 * overwrites the field with no null check, and none depends on another, so they can run in any
 * order.
 */
package com.zalvara.android.ui.inbox.received.revamp.v2;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.ui.app_rating.AppRatingLauncher;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.inbox.expiring.ExpiringInterestCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;

// Setters that inject dependencies into InboxListCardViewV2 fields.
public final class InboxListCardViewV2MembersInjector {
  /**
   * Writes the appRatingLauncher field, even though the method name says RatingDialog.
   */
  public static void injectRatingDialog(
      InboxListCardViewV2 instance, AppRatingLauncher ratingDialog) {
    instance.appRatingLauncher = ratingDialog;
  }

  public static void injectExpiringInterestCase(
      InboxListCardViewV2 instance, ExpiringInterestCase expiringInterestCase) {
    instance.expiringInterestCase = expiringInterestCase;
  }

  /**
   * The FilteredOutCommunicationUseCase is stored in the focUsecase field.
   */
  public static void injectFilteredOutCommunication(
      InboxListCardViewV2 instance,
      FilteredOutCommunicationUseCase focUsecase) {
    instance.focUsecase = focUsecase;
  }

  public static void injectPreferenceHelper(
      InboxListCardViewV2 instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Writes relationshipViewModel, even though the method name says RelationshipHelper.
   */
  public static void injectRelationshipHelper(
      InboxListCardViewV2 instance, RelationshipViewModel relationshipViewModel) {
    instance.relationshipViewModel = relationshipViewModel;
  }

  public static void injectListCardViewModel(
      InboxListCardViewV2 instance, InboxListCardViewModelV2 viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * The ExperimentBucket passed in is stored in the whatsappCtaExperiment field.
   */
  public static void injectExperimentBucket(
      InboxListCardViewV2 instance, ExperimentBucket whatsappCtaExperiment) {
    instance.whatsappCtaExperiment = whatsappCtaExperiment;
  }
}
