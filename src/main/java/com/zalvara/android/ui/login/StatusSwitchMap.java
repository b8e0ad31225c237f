/*
 * Maps Status constants to small case numbers for switch statements: ERROR to 1, UNSUCCESSFUL to 2
 * and SUCCESS to 3, in two identical tables filled once when the class loads.
 */
package com.zalvara.android.ui.login;

import com.melvozo.helpers.arch.Status;

// Ordinal lookup tables used when switching on Status
public final class StatusSwitchMap {
    /**
     * Sized by Status.values().length so every ordinal is a valid index; constants not listed
     * below keep 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$;

    static {
        Status status = Status.ERROR;
        $SwitchMap$com$melvozo$helpers$arch$Status[status.ordinal()] = 1;
        Status status1 = Status.UNSUCCESSFUL;
        $SwitchMap$com$melvozo$helpers$arch$Status[status1.ordinal()] = 2;
        Status status2 = Status.SUCCESS;
        $SwitchMap$com$melvozo$helpers$arch$Status[status2.ordinal()] = 3;
        $SwitchMap$com$melvozo$helpers$arch$Status$ = new int[Status.values().length];
        $SwitchMap$com$melvozo$helpers$arch$Status$[status.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status$[status1.ordinal()] = 2;
        $SwitchMap$com$melvozo$helpers$arch$Status$[status2.ordinal()] = 3;
    }
}
