/*
 * A static setter in a class with no instances; it writes the given AppPreferenceHelper into
 * PremiumStopPageFrag's iPreferenceHelper field.
 */
package com.zalvara.android.ui.stoppage;

import com.zalvara.android.data.preference.AppPreferenceHelper;

/** Sets PremiumStopPageFrag's injected preference helper. */
public final class PremiumStopPageFragInjector {
  private PremiumStopPageFragInjector() {
  }

  public static void injectAppPreferenceHelper(PremiumStopPageFrag instance, AppPreferenceHelper iPreferenceHelper) {
    instance.iPreferenceHelper = iPreferenceHelper;
  }
}
