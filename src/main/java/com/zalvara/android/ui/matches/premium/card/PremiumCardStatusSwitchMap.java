package com.zalvara.android.ui.matches.premium.card;

import com.melvozo.helpers.arch.Status;

/** Maps Status ordinals to switch case labels. */
public final class PremiumCardStatusSwitchMap {
  /**
   * Indexed by Status ordinal. SUCCESS maps to 1, and every other status stays 0, which falls
   * through to the switch default.
   */
  public static final int[] statusSwitchMap;

  static {
    statusSwitchMap = new int[Status.values().length];
    statusSwitchMap[Status.SUCCESS.ordinal()] = 1;
  }
}
