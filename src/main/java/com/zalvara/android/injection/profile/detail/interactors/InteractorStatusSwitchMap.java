/*
 * Maps each Status constant, by ordinal, to a case number: SUCCESS 1, LOADING 2, ERROR 3,
 * UNSUCCESSFUL 4.
 */
package com.zalvara.android.injection.profile.detail.interactors;

import com.melvozo.helpers.arch.Status;

// Ordinal lookup table for switches over Status.
public final class InteractorStatusSwitchMap {
    /**
     * Indexing with ordinal() keeps lookups correct even if the Status constants are reordered.
     */
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.UNSUCCESSFUL.ordinal()] = 4;
    }
}
