/*
 * Static setters that write dependencies into the fields of a BaseProfileDetailFragment2, one per
 * method, replacing earlier values without checks. It sets the same fields as the BaseDRFragment2
 * injector, except that an RvGatingPolicy in shouldApplyRvGating takes the place of the
 * TruVuNewTrackingCase.
 */
package com.zalvara.android.ui.profile.detail;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.matches.more.RvGatingPolicy;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;

public final class BaseProfileDetailFragment2MembersInjector
    {
  public static void injectFilteredOutCommunication(
      BaseProfileDetailFragment2 instance, FilteredOutCommunicationUseCase filteredOutCommunication) {
    instance.focUsecase = filteredOutCommunication;
  }

  /**
   * The PaStatusStore is kept in malePaStatusUsecase.
   */
  public static void injectPhoneVerifyUseCase(
      BaseProfileDetailFragment2 instance, PaStatusStore phoneVerifyPaUseCase) {
    instance.malePaStatusUsecase = phoneVerifyPaUseCase;
  }

  public static void injectPreferenceHelper(
      BaseProfileDetailFragment2 instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRelationshipHelper(
      BaseProfileDetailFragment2 instance, RelationshipViewModel relationshipHelper) {
    instance.relationshipViewModel = relationshipHelper;
  }

  /**
   * The tracker argument is stored in relationshipRepo, not in repo.
   */
  public static void injectTracker(
      BaseProfileDetailFragment2 instance, RelationshipRepositoryImpl tracker) {
    instance.relationshipRepo = tracker;
  }

  /**
   * The RvGatingPolicy goes into shouldApplyRvGating, a field whose name differs from both the
   * parameter and the type.
   */
  public static void injectMatchesMoreHelper(
      BaseProfileDetailFragment2 instance, RvGatingPolicy matchesMoreHelper) {
    instance.shouldApplyRvGating = matchesMoreHelper;
  }

  /**
   * A ViewModelProvider.Factory, named by its full androidx path, is stored in viewModelFactory.
   */
  public static void injectViewModelFactory(
      BaseProfileDetailFragment2 instance, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectExperimentBucket(
      BaseProfileDetailFragment2 instance, ExperimentBucket experimentBucket) {
    instance.whatsappCtaExperiment = experimentBucket;
  }
}
