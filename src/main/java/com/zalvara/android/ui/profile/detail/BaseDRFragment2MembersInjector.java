/*
 * Static setters that place dependencies into the fields of a BaseDRFragment2, one field per
 * method, each overwriting the field with no null check. Unlike the card-view injectors, it sends
 * the RelationshipRepositoryImpl to relationshipRepo rather than repo. It also supplies a
 * ViewModelProvider.Factory and a TruVuNewTrackingCase.
 */
package com.zalvara.android.ui.profile.detail;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.feature.phone_verify_gamification.usecase.factory.PaStatusStore;
import com.zalvara.android.relationship.action.RelationshipRepositoryImpl;
import com.zalvara.android.ui.filtered_out_communication.FilteredOutCommunicationUseCase;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.ui.relationship.RelationshipViewModel;
import com.zalvara.android.utils.tracking.snow_plow.TruVuNewTrackingCase;

public final class BaseDRFragment2MembersInjector {
  public static void injectFilteredOutCommunication(
      BaseDRFragment2 instance, FilteredOutCommunicationUseCase filteredOutCommunication) {
    instance.focUsecase = filteredOutCommunication;
  }

  /**
   * The PaStatusStore is kept in malePaStatusUsecase.
   */
  public static void injectPhoneVerifyUseCase(
      BaseDRFragment2 instance, PaStatusStore phoneVerifyPaUseCase) {
    instance.malePaStatusUsecase = phoneVerifyPaUseCase;
  }

  public static void injectPreferenceHelper(
      BaseDRFragment2 instance, AppPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectRelationshipHelper(
      BaseDRFragment2 instance, RelationshipViewModel relationshipHelper) {
    instance.relationshipViewModel = relationshipHelper;
  }

  public static void injectTracker(BaseDRFragment2 instance, RelationshipRepositoryImpl tracker) {
    instance.relationshipRepo = tracker;
  }

  public static void injectTruVuTrackingCase(
      BaseDRFragment2 instance, TruVuNewTrackingCase truVuTrackingCase) {
    instance.truVuTrackingCase = truVuTrackingCase;
  }

  /**
   * Takes the androidx ViewModelProvider.Factory by its full name and stores it in
   * viewModelFactory.
   */
  public static void injectViewModelFactory(BaseDRFragment2 instance, androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The one ExperimentBucket here is stored in whatsappCtaExperiment.
   */
  public static void injectExperimentBucket(
      BaseDRFragment2 instance, ExperimentBucket experimentBucket) {
    instance.whatsappCtaExperiment = experimentBucket;
  }
}
