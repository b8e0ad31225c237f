/*
 * Maps RelationshipStatus constants, by ordinal, to case numbers 1 through 10, in the order the
 * static block lists them, from MEMBER_DECLINED as 1 to PROFILE_BLOCKED as 10.
 */
package com.zalvara.android.injection.profile.relationship;

import com.zalvara.android.model.relationship.RelationshipStatus;

// Ordinal lookup table for switches over RelationshipStatus.
public final class RelationshipStatusSwitchMap {
    /**
     * Sized from values().length, so every ordinal is a valid index. A constant not listed below
     * keeps 0, which is none of the numbers 1 to 10.
     */
    public static final int[] $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus = new int[RelationshipStatus.values().length];

    static {
        // The numbers are positions in this list, not ordinals. MEMBER_DECLINED gets 1 wherever it
        // sits in the enum, so each number stays tied to its line if the enum is reordered.
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_DECLINED.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.PROFILE_DECLINED.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.PROFILE_CANCELLED.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_CANCELLED.ordinal()] = 4;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.PROFILE_FILTERED.ordinal()] = 5;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.PROFILE_FILTERED_CONTACTED.ordinal()] = 6;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_FILTERED.ordinal()] = 7;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.SAME_GENDER.ordinal()] = 8;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_BLOCKED.ordinal()] = 9;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.PROFILE_BLOCKED.ordinal()] = 10;
    }
}
