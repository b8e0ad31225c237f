/*
 * Fills two BorderType-sized int arrays at class load, so that a constant's ordinal() maps to 1
 * for BOLD and to 0 for every other constant.
 */
package com.zalvara.android.binding;

import com.zalvara.android.ui.profile.detail.data.BorderType;

// Ordinal lookup tables used by switches over BorderType.
public final class BorderTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType = new int[BorderType.values().length];
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$;

    static {
        BorderType type = BorderType.BOLD;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType[type.ordinal()] = 1;
        // The second array has no field initializer, so it must be allocated here before BOLD's
        // slot is set.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$ = new int[BorderType.values().length];
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$[type.ordinal()] = 1;
    }
}
