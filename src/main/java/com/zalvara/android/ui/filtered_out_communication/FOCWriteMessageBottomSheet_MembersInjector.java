/*
 * Sets the three injected fields of a FOCWriteMessageBottomSheet through static methods. The class
 * has no state and no usable constructor.
 */
package com.zalvara.android.ui.filtered_out_communication;

import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.factory.ProfileDetailRepo;

/** Sets FOCWriteMessageBottomSheet's injected fields. */
public final class FOCWriteMessageBottomSheet_MembersInjector {
  private FOCWriteMessageBottomSheet_MembersInjector() {
  }

  public static void injectPreferenceHelper(FOCWriteMessageBottomSheet instance, IPreferenceHelper preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }

  /**
   * The name says InboxHelper, but the field set is profileDetailRepo.
   */
  public static void injectInboxHelper(FOCWriteMessageBottomSheet instance, ProfileDetailRepo profileDetailRepo) {
    instance.profileDetailRepo = profileDetailRepo;
  }

  /**
   * The value stored is the use case, whatever the method name says.
   */
  public static void injectFilteredOutCommunicationPresenter(FOCWriteMessageBottomSheet instance, FilteredOutCommunicationUseCase focUseCase) {
    instance.focUseCase = focUseCase;
  }
}
