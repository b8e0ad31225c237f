/*
 * Copies each dependency the component hands it into the matching field of a
 * FOCViewContactBottomSheet. The class holds no state and cannot be instantiated, so every call is
 * static and writes straight into the instance passed in.
 */
package com.zalvara.android.ui.filtered_out_communication;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.factory.ProfileDetailRepo;

/** Sets the fields of FOCViewContactBottomSheet that the component injects. */
public final class FOCViewContactBottomSheet_MembersInjector {
  /**
   * Private so the class is only a holder for the static setters.
   */
  private FOCViewContactBottomSheet_MembersInjector() {
  }

  public static void injectFilteredOutCommunication(FOCViewContactBottomSheet instance,
      FilteredOutCommunicationUseCase filteredOutCommunication) {
    // The use case lands in focUseCase, although the method and parameter say
    // filteredOutCommunication.
    instance.focUseCase = filteredOutCommunication;
  }

  public static void injectPreferenceHelper(FOCViewContactBottomSheet instance,
      IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  public static void injectProfileDetailRepo(FOCViewContactBottomSheet instance,
      ProfileDetailRepo profileDetailRepo) {
    instance.profileDetailRepo = profileDetailRepo;
  }
}
