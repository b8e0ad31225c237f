/*
 * Holds three lookup tables, each sized to Status.values().length and indexed by Status.ordinal(),
 * that give the case number used by a switch on Status. Each table numbers the constants in a
 * different order; for example, SUCCESS maps to 4 in the first table and to 1 in the other two.
 */
package com.zalvara.android.ui.matches.revamp;

import com.melvozo.helpers.arch.Status;

/** Maps Status ordinals to switch case labels for three separate switches. */
public final class MatchesStatusSwitchMaps {
  public static final int[] statusSwitchMap;

  static {
    statusSwitchMap = new int[Status.values().length];
    statusSwitchMap[Status.LOADING.ordinal()] = 1;
    statusSwitchMap[Status.ERROR.ordinal()] = 2;
    statusSwitchMap[Status.UNSUCCESSFUL.ordinal()] = 3;
    statusSwitchMap[Status.SUCCESS.ordinal()] = 4;
  }

  /**
   * LOADING is never set in this table, so it stays 0 and matches none of cases 1 to 3.
   */
  public static final int[] secondStatusSwitchMap;

  static {
    secondStatusSwitchMap = new int[Status.values().length];
    secondStatusSwitchMap[Status.SUCCESS.ordinal()] = 1;
    secondStatusSwitchMap[Status.ERROR.ordinal()] = 2;
    secondStatusSwitchMap[Status.UNSUCCESSFUL.ordinal()] = 3;
  }

  public static final int[] thirdStatusSwitchMap;

  static {
    thirdStatusSwitchMap = new int[Status.values().length];
    thirdStatusSwitchMap[Status.SUCCESS.ordinal()] = 1;
    thirdStatusSwitchMap[Status.LOADING.ordinal()] = 2;
    thirdStatusSwitchMap[Status.UNSUCCESSFUL.ordinal()] = 3;
    thirdStatusSwitchMap[Status.ERROR.ordinal()] = 4;
  }
}
