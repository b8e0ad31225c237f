/*
 * Two int tables indexed by Status ordinal, filled once at class initialization; both give SUCCESS
 * 1, LOADING 2, UNSUCCESSFUL 3 and ERROR 4.
 */
package com.zalvara.android.ui.profile.detail;

import com.melvozo.helpers.arch.Status;

// Ordinal lookup tables for switch statements over Status.
public final class DetailStatusSwitchMap {
  public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];
  public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$;

  static {
    Status status = Status.SUCCESS;
    $SwitchMap$com$melvozo$helpers$arch$Status[status.ordinal()] = 1;
    Status status1 = Status.LOADING;
    $SwitchMap$com$melvozo$helpers$arch$Status[status1.ordinal()] = 2;
    Status status2 = Status.UNSUCCESSFUL;
    $SwitchMap$com$melvozo$helpers$arch$Status[status2.ordinal()] = 3;
    Status status3 = Status.ERROR;
    $SwitchMap$com$melvozo$helpers$arch$Status[status3.ordinal()] = 4;
    // The second table repeats the first entry for entry, so a switch reading either one gets the
    // same case number; for example, ERROR.ordinal() looks up 4 in both, and any other Status
    // reads 0.
    $SwitchMap$com$melvozo$helpers$arch$Status$ = new int[Status.values().length];
    $SwitchMap$com$melvozo$helpers$arch$Status$[status.ordinal()] = 1;
    $SwitchMap$com$melvozo$helpers$arch$Status$[status1.ordinal()] = 2;
    $SwitchMap$com$melvozo$helpers$arch$Status$[status2.ordinal()] = 3;
    $SwitchMap$com$melvozo$helpers$arch$Status$[status3.ordinal()] = 4;
  }
}
