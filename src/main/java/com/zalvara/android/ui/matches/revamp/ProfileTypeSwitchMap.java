/*
 * Array indexed by ProfileTypeConstants ordinal: matches gives case 1 and every other profile type
 * keeps the default of 0.
 */
package com.zalvara.android.ui.matches.revamp;

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;

/** Maps ProfileTypeConstants ordinals to switch case labels. */
public final class ProfileTypeSwitchMap {
  public static final int[] profileTypeSwitchMap;

  static {
    profileTypeSwitchMap = new int[ProfileTypeConstants.values().length];
    profileTypeSwitchMap[ProfileTypeConstants.matches.ordinal()] = 1;
  }
}
