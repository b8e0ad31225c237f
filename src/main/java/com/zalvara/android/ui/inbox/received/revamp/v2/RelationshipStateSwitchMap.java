/*
 * Builds ordinal-indexed int tables for RelationshipActions.EnumExpiringStates and BorderType once
 * at class initialization; listed constants get numbers from 1 up and any others keep 0.
 */
package com.zalvara.android.ui.inbox.received.revamp.v2;

import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.profile.detail.data.RelationshipActions;

// Ordinal lookup tables used by switches over these enums.
public final class RelationshipStateSwitchMap {
    public static final int[] borderTypeSwitchMap;
    public static final int[] expiringStatesSwitchMap;

    static {
        // not_expiring through expiring_today are numbered 1 to 4 in the order listed, whatever
        // their ordinals are.
        expiringStatesSwitchMap = new int[RelationshipActions.EnumExpiringStates.values().length];
        expiringStatesSwitchMap[RelationshipActions.EnumExpiringStates.not_expiring.ordinal()] = 1;
        expiringStatesSwitchMap[RelationshipActions.EnumExpiringStates.expiring.ordinal()] = 2;
        expiringStatesSwitchMap[RelationshipActions.EnumExpiringStates.expiring_soon.ordinal()] = 3;
        expiringStatesSwitchMap[RelationshipActions.EnumExpiringStates.expiring_today.ordinal()] = 4;
        // Only BOLD and SPOTLIGHT get numbers; any other BorderType constant reads 0.
        borderTypeSwitchMap = new int[BorderType.values().length];
        borderTypeSwitchMap[BorderType.BOLD.ordinal()] = 1;
        borderTypeSwitchMap[BorderType.SPOTLIGHT.ordinal()] = 2;
    }
}
