/*
 * Maps GenderEnum ordinals to switch case numbers, MALE to 1 and FEMALE to 2, filled once at class
 * load. Any other constant keeps 0 and matches no case.
 */
package com.zalvara.android.ui.stoppage.csat.free;

import com.zalvara.android.ui.profile.detail.data.GenderEnum;

// Ordinal lookup table used by switches over GenderEnum.
public final class GenderSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum = new int[GenderEnum.values().length];

    static {
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum[GenderEnum.MALE.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum[GenderEnum.FEMALE.ordinal()] = 2;
    }
}
