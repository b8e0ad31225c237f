/*
 * Maps Status ordinals to case numbers for switches: LOADING to 1 and SUCCESS to 2. Every other
 * Status keeps the array default 0 and matches neither case.
 */
package com.zalvara.android.ui.contextual_photo;

import com.melvozo.helpers.arch.Status;

// Ordinal lookup table used by switches over Status.
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$com$melvozo$helpers$arch$Status = new int[Status.values().length];

    static {
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.LOADING.ordinal()] = 1;
        $SwitchMap$com$melvozo$helpers$arch$Status[Status.SUCCESS.ordinal()] = 2;
    }
}
