/*
 * Writes the three dependencies the component supplies into a
 * FOCViewContactUpdatedCommBottomSheet, one static setter per field, with no state and no
 * reachable constructor.
 */
package com.zalvara.android.ui.filtered_out_communication;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.factory.ProfileDetailRepo;

/** Sets FOCViewContactUpdatedCommBottomSheet's injected fields. */
public final class FOCViewContactUpdatedCommBottomSheet_MembersInjector {
  private FOCViewContactUpdatedCommBottomSheet_MembersInjector() {
  }

  public static void injectPreferenceHelper(FOCViewContactUpdatedCommBottomSheet instance, IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * Despite the name injectInboxHelper, this sets profileDetailRepo.
   */
  public static void injectInboxHelper(FOCViewContactUpdatedCommBottomSheet instance, ProfileDetailRepo profileDetailRepo) {
    instance.profileDetailRepo = profileDetailRepo;
  }

  /**
   * Despite the word Presenter, the value is the use case stored in focUseCase.
   */
  public static void injectFilteredOutCommunicationPresenter(FOCViewContactUpdatedCommBottomSheet instance, FilteredOutCommunicationUseCase focUseCase) {
    instance.focUseCase = focUseCase;
  }
}
