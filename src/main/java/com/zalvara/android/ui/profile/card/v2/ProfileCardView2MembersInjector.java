/*
 * Static setters that put dependencies into the fields of a ProfileCardView2, one field per
 * method, overwriting earlier values without null checks. Several parameter names differ from the
 * fields they fill, so the field named in each body is the reliable guide to what a method
 * changes. Two methods take an ExperimentBucket and write different fields, photoLoaderExperiment
 * and whatsappCtaExperiment.
 */
package com.zalvara.android.ui.profile.card.v2;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.profile.card.ProfileCardOptionsViewModel;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;
import com.zalvara.android.ui.relationship.views.ActiveCheck;

public final class ProfileCardView2MembersInjector
    {
  public static void injectFilteredOutCommunication(
      ProfileCardView2 instance, FilteredOutCommunicationUseCase filteredOutCommunication) {
    instance.focUsecase = filteredOutCommunication;
  }

  /**
   * The PaStatusStore lands in malePaStatusUsecase.
   */
  public static void injectPhoneVerifyUseCase(
      ProfileCardView2 instance, PaStatusStore phoneVerifyPaUseCase) {
    instance.malePaStatusUsecase = phoneVerifyPaUseCase;
  }

  /**
   * An ActiveCheck is stored in noPostConnectCTACase, not in a field named after the parameter.
   */
  public static void injectRelationshipView(
      ProfileCardView2 instance, ActiveCheck relationshipView) {
    instance.noPostConnectCTACase = relationshipView;
  }

  public static void injectPhotoLoaderExperiment(
      ProfileCardView2 instance, ExperimentBucket photoLoaderExperiment) {
    instance.photoLoaderExperiment = photoLoaderExperiment;
  }

  public static void injectPreferenceHelper(
      ProfileCardView2 instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRelationshipHelper(
      ProfileCardView2 instance, RelationshipViewModel relationshipHelper) {
    instance.relationshipViewModel = relationshipHelper;
  }

  /**
   * The tracker argument is kept in the field repo.
   */
  public static void injectTracker(ProfileCardView2 instance, RelationshipRepositoryImpl tracker) {
    instance.repo = tracker;
  }

  /**
   * The delegate passed here is a ProfileCardOptionsViewModel, while the ProfileCardView injector
   * passes a ProfileCardViewModel into its field of the same name.
   */
  public static void injectCardDelegate(
      ProfileCardView2 instance, ProfileCardOptionsViewModel cardDelegate) {
    instance.viewModel = cardDelegate;
  }

  public static void injectWhatsappCtaExperiment(
      ProfileCardView2 instance, ExperimentBucket experimentBucket) {
    instance.whatsappCtaExperiment = experimentBucket;
  }
}
