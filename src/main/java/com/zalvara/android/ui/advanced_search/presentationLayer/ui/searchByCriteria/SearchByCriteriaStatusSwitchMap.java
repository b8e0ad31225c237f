/*
 * Holds three int tables, each indexed by Status.ordinal(), that turn a Status into a small case
 * number for switch statements. All three are sized to Status.values().length and filled once in
 * the static initializer when the class first loads. Any Status constant not assigned here keeps
 * the default 0.
 */
package com.zalvara.android.ui.advanced_search.presentationLayer.ui.searchByCriteria;

import com.melvozo.helpers.arch.Status;

// Ordinal lookup tables for switches over Status.
public final class SearchByCriteriaStatusSwitchMap {
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$;
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$$;

    static {
        Status status = Status.LOADING;
        $SwitchMap$com$melvozo$helpers$arch$Status[status.ordinal()] = 1;
        Status status1 = Status.ERROR;
        $SwitchMap$com$melvozo$helpers$arch$Status[status1.ordinal()] = 2;
        Status status2 = Status.SUCCESS;
        $SwitchMap$com$melvozo$helpers$arch$Status[status2.ordinal()] = 3;
        Status status3 = Status.UNSUCCESSFUL;
        $SwitchMap$com$melvozo$helpers$arch$Status[status3.ordinal()] = 4;
        // Same numbering as the first table: LOADING 1, ERROR 2, SUCCESS 3, UNSUCCESSFUL 4.
        $SwitchMap$com$melvozo$helpers$arch$Status$ = new int[Status.values().length];
        $SwitchMap$com$melvozo$helpers$arch$Status$[status.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status$[status1.ordinal()] = 2;
        $SwitchMap$com$melvozo$helpers$arch$Status$[status2.ordinal()] = 3;
        $SwitchMap$com$melvozo$helpers$arch$Status$[status3.ordinal()] = 4;
        // This table numbers differently (SUCCESS 1, LOADING 2, ERROR 3, UNSUCCESSFUL 4), so ERROR
        // reads 2 in the first two tables but 3 here; each switch must read the table built for
        // its own case order.
        $SwitchMap$com$melvozo$helpers$arch$Status$$ = new int[Status.values().length];
        $SwitchMap$com$melvozo$helpers$arch$Status$$[status2.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status$$[status.ordinal()] = 2;
        $SwitchMap$com$melvozo$helpers$arch$Status$$[status1.ordinal()] = 3;
        $SwitchMap$com$melvozo$helpers$arch$Status$$[status3.ordinal()] = 4;
    }
}
