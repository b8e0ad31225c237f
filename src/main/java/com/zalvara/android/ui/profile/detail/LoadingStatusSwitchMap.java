package com.zalvara.android.ui.profile.detail;

import com.melvozo.helpers.arch.Status;

// Ordinal lookup table for switch statements over Status.
public final class LoadingStatusSwitchMap {
  /**
   * Only LOADING maps to 1; every other Status reads 0 and falls to the switch's default branch.
   */
  public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];

  static {
    $SwitchMap$com$melvozo$helpers$arch$Status[Status.LOADING.ordinal()] = 1;
  }
}
