/*
 * Table indexed by FRAGMENT_TYPE ordinal: CONTACT_FILTER gives 1 and every other fragment type
 * gives 0, so there is only one numbered case.
 */
package com.zalvara.android.ui.matches.revamp;

import com.zalvara.android.utils.constants.AppConstants;

/** Maps AppConstants.FRAGMENT_TYPE ordinals to switch case labels. */
public final class NumberVerificationDialogs {
  public static final int[] fragmentTypeSwitchMap;

  static {
    fragmentTypeSwitchMap = new int[AppConstants.FRAGMENT_TYPE.values().length];
    fragmentTypeSwitchMap[AppConstants.FRAGMENT_TYPE.CONTACT_FILTER.ordinal()] = 1;
  }
}
