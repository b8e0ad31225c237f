/*
 * Maps each Status constant, by ordinal, to a case number: SUCCESS 1, LOADING 2, ERROR 3,
 * UNSUCCESSFUL 4.
 */
package com.zalvara.android.chat.recentchat.viewmodel;

import com.melvozo.helpers.arch.Status;

// Ordinal lookup table for switches over Status.
public final class DetailStatusSwitchMap {
    /**
     * Sized from values(), so every ordinal is a valid index, and any constant not listed keeps 0.
     */
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.LOADING.ordinal()] = 2;
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.ERROR.ordinal()] = 3;
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.UNSUCCESSFUL.ordinal()] = 4;
    }
}
