/*
 * Maps each Status constant's ordinal to a small case number, so code can switch on a Status
 * through a plain int array.
 */
package com.zalvara.android.ui.inbox.phonebook.contact_details;

import com.melvozo.helpers.arch.Status;

/**
 * Lookup tables from {@link Status} ordinals to switch case indices.
 */
public final class StatusSwitchMap {
    /**
     * Only SUCCESS is set in this table, to 1; every other Status ordinal keeps the default 0.
     */
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$;

    static {
        Status status = Status.SUCCESS;
        $SwitchMap$com$melvozo$helpers$arch$Status[status.ordinal()] = 1;
        // Second table: SUCCESS 1, LOADING 2, ERROR 3, UNSUCCESSFUL 4; any constant not listed
        // stays 0.
        $SwitchMap$com$melvozo$helpers$arch$Status$ = new int[Status.values().length];
        $SwitchMap$com$melvozo$helpers$arch$Status$[status.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status$[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$melvozo$helpers$arch$Status$[Status.ERROR.ordinal()] = 3;
        $SwitchMap$com$melvozo$helpers$arch$Status$[Status.UNSUCCESSFUL.ordinal()] = 4;
    }
}
