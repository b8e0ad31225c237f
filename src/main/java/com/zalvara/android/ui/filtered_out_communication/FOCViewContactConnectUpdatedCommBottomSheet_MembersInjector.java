/*
 * Writes the three dependencies the component supplies into a
 * FOCViewContactConnectUpdatedCommBottomSheet's fields, one static setter per field. The class
 * keeps no state of its own and has no reachable constructor, so the target instance must be
 * created before any setter is called.
 */
package com.zalvara.android.ui.filtered_out_communication;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.factory.ProfileDetailRepo;

/** Sets the fields of FOCViewContactConnectUpdatedCommBottomSheet that the component injects. */
public final class FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector {
  private FOCViewContactConnectUpdatedCommBottomSheet_MembersInjector() {
  }

  public static void injectFilteredOutCommunication(FOCViewContactConnectUpdatedCommBottomSheet instance,
      FilteredOutCommunicationUseCase filteredOutCommunication) {
    // The field is focUseCase even though the method and parameter carry the longer name.
    instance.focUseCase = filteredOutCommunication;
  }

  public static void injectPreferenceHelper(FOCViewContactConnectUpdatedCommBottomSheet instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectProfileDetailRepo(FOCViewContactConnectUpdatedCommBottomSheet instance,
      ProfileDetailRepo profileDetailRepo) {
    instance.profileDetailRepo = profileDetailRepo;
  }
}
