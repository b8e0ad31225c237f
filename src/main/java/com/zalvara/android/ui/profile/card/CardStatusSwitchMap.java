/*
 * Builds two int tables, indexed by Status ordinal, that turn a Status into a small case number;
 * both are filled once, when the class is initialized.
 */
package com.zalvara.android.ui.profile.card;

import com.melvozo.helpers.arch.Status;

// Ordinal lookup tables for switch statements over Status.
public final class CardStatusSwitchMap {
  public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];
  public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$;

  static {
    // In the first table SUCCESS, ERROR and UNSUCCESSFUL get 1, 2 and 3, so Status.ERROR.ordinal()
    // looks up 2.
    $SwitchMap$com$melvozo$helpers$arch$Status[Status.SUCCESS.ordinal()] = 1;
    Status status = Status.ERROR;
    $SwitchMap$com$melvozo$helpers$arch$Status[status.ordinal()] = 2;
    Status status1 = Status.UNSUCCESSFUL;
    $SwitchMap$com$melvozo$helpers$arch$Status[status1.ordinal()] = 3;
    // The second table numbers only ERROR as 1 and UNSUCCESSFUL as 2; SUCCESS and any other
    // constant keep the array default 0, which matches no case.
    $SwitchMap$com$melvozo$helpers$arch$Status$ = new int[Status.values().length];
    $SwitchMap$com$melvozo$helpers$arch$Status$[status.ordinal()] = 1;
    $SwitchMap$com$melvozo$helpers$arch$Status$[status1.ordinal()] = 2;
  }
}
