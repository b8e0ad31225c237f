/*
 * Lookup tables that turn a Status constant's ordinal into a small case number for switch
 * statements, so the case numbers do not depend on the enum's declared order. The first and third
 * tables map SUCCESS, ERROR, UNSUCCESSFUL and LOADING to 1 through 4. The second table leaves
 * LOADING at 0, which matches no case. Each table is sized by Status.values(), so any other
 * constant also maps to 0.
 */
package com.zalvara.android.ui.rog.idproof;

import com.melvozo.helpers.arch.Status;

public final class StatusSwitchMap {
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$;
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$$;

    static {
        Status status = Status.SUCCESS;
        $SwitchMap$com$melvozo$helpers$arch$Status[status.ordinal()] = 1;
        Status status1 = Status.ERROR;
        $SwitchMap$com$melvozo$helpers$arch$Status[status1.ordinal()] = 2;
        Status status2 = Status.UNSUCCESSFUL;
        $SwitchMap$com$melvozo$helpers$arch$Status[status2.ordinal()] = 3;
        Status status3 = Status.LOADING;
        $SwitchMap$com$melvozo$helpers$arch$Status[status3.ordinal()] = 4;
        $SwitchMap$com$melvozo$helpers$arch$Status$ = new int[Status.values().length];
        $SwitchMap$com$melvozo$helpers$arch$Status$[status.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status$[status1.ordinal()] = 2;
        $SwitchMap$com$melvozo$helpers$arch$Status$[status2.ordinal()] = 3;
        $SwitchMap$com$melvozo$helpers$arch$Status$$ = new int[Status.values().length];
        $SwitchMap$com$melvozo$helpers$arch$Status$$[status.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status$$[status1.ordinal()] = 2;
        $SwitchMap$com$melvozo$helpers$arch$Status$$[status2.ordinal()] = 3;
        $SwitchMap$com$melvozo$helpers$arch$Status$$[status3.ordinal()] = 4;
    }
}
