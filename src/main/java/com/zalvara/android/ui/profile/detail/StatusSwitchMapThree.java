/*
 * Three int tables indexed by Status ordinal, built once at class initialization. The first maps
 * only SUCCESS, to 1. The other two both map LOADING to 1, SUCCESS to 2, ERROR to 3 and
 * UNSUCCESSFUL to 4.
 */
package com.zalvara.android.ui.profile.detail;

import com.melvozo.helpers.arch.Status;

// Ordinal lookup tables for switch statements over Status.
public final class StatusSwitchMapThree {
  public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];
  public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$;
  public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$$;

  static {
    Status status = Status.SUCCESS;
    $SwitchMap$com$melvozo$helpers$arch$Status[status.ordinal()] = 1;
    // Here SUCCESS is case 2, while in the first table it is case 1, so a switch must read the
    // table it was numbered against.
    $SwitchMap$com$melvozo$helpers$arch$Status$ = new int[Status.values().length];
    Status status1 = Status.LOADING;
    $SwitchMap$com$melvozo$helpers$arch$Status$[status1.ordinal()] = 1;
    $SwitchMap$com$melvozo$helpers$arch$Status$[status.ordinal()] = 2;
    Status status2 = Status.ERROR;
    $SwitchMap$com$melvozo$helpers$arch$Status$[status2.ordinal()] = 3;
    Status status3 = Status.UNSUCCESSFUL;
    $SwitchMap$com$melvozo$helpers$arch$Status$[status3.ordinal()] = 4;
    // Same entries as the second table; any Status not listed reads 0 in all three tables.
    $SwitchMap$com$melvozo$helpers$arch$Status$$ = new int[Status.values().length];
    $SwitchMap$com$melvozo$helpers$arch$Status$$[status1.ordinal()] = 1;
    $SwitchMap$com$melvozo$helpers$arch$Status$$[status.ordinal()] = 2;
    $SwitchMap$com$melvozo$helpers$arch$Status$$[status2.ordinal()] = 3;
    $SwitchMap$com$melvozo$helpers$arch$Status$$[status3.ordinal()] = 4;
  }
}
