/*
 * Holds two lookup tables from a Status constant's ordinal to a case number. In both, SUCCESS
 * gives 1, LOADING 2, ERROR 3 and UNSUCCESSFUL 4. Any other constant maps to 0.
 */
package com.zalvara.android.ui.matches.more;

import com.melvozo.helpers.arch.Status;

public final class StatusSwitchMap {
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];
    /**
     * A second, separately sized array with the same contents, so code that reads either table
     * sees identical numbers.
     */
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status$;

    static {
        Status success = Status.SUCCESS;
        $SwitchMap$com$melvozo$helpers$arch$Status[success.ordinal()] = 1;
        Status loading = Status.LOADING;
        $SwitchMap$com$melvozo$helpers$arch$Status[loading.ordinal()] = 2;
        Status error = Status.ERROR;
        $SwitchMap$com$melvozo$helpers$arch$Status[error.ordinal()] = 3;
        Status unsuccessful = Status.UNSUCCESSFUL;
        $SwitchMap$com$melvozo$helpers$arch$Status[unsuccessful.ordinal()] = 4;
        // Built only after the first table is filled, reusing the same four constants taken above.
        $SwitchMap$com$melvozo$helpers$arch$Status$ = new int[Status.values().length];
        $SwitchMap$com$melvozo$helpers$arch$Status$[success.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status$[loading.ordinal()] = 2;
        $SwitchMap$com$melvozo$helpers$arch$Status$[error.ordinal()] = 3;
        $SwitchMap$com$melvozo$helpers$arch$Status$[unsuccessful.ordinal()] = 4;
    }
}
