/*
 * Holds two lookup tables from a ProfileTypeConstants ordinal to a case number. Both map broader
 * to 1, reverse to 2 and discovery_premium to 3. Only the second table also maps
 * discovery_recently_joined to 4. Every other constant gives 0, so in the first table
 * discovery_recently_joined reads as 0.
 */
package com.zalvara.android.ui.matches.more.delegates;

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;

public final class ProfileTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants = new int[ProfileTypeConstants.values().length];
    /**
     * Assigned inside the static block rather than where it is declared, once the first table is
     * filled.
     */
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$;

    static {
        ProfileTypeConstants broader = ProfileTypeConstants.broader;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[broader.ordinal()] = 1;
        ProfileTypeConstants reverse = ProfileTypeConstants.reverse;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[reverse.ordinal()] = 2;
        ProfileTypeConstants discoveryPremium = ProfileTypeConstants.discovery_premium;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[discoveryPremium.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$ = new int[ProfileTypeConstants.values().length];
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[broader.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[reverse.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[discoveryPremium.ordinal()] = 3;
        // Only the second table carries this entry; adding a constant here does not change the
        // first table.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants$[ProfileTypeConstants.discovery_recently_joined.ordinal()] = 4;
    }
}
