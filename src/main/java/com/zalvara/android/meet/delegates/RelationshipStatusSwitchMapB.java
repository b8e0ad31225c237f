/*
 * Holds a second ordinal-indexed table for RelationshipStatus, assigning labels 1 through 6, once
 * at class initialisation. Its six statuses include MEMBER_CONTACTED_TODAY and both
 * FILTERED_CONTACTED statuses.
 */
package com.zalvara.android.meet.delegates;

import com.zalvara.android.model.relationship.RelationshipStatus;

// Maps relationship status ordinals to switch case labels.
public final class RelationshipStatusSwitchMapB {
    /**
     * The length follows RelationshipStatus.values(), so every ordinal has a slot and unassigned
     * ones stay 0. Labels differ from the other table: MEMBER_CONTACTED is 3 here but 1 in
     * RelationshipStatusSwitchMapA.
     */
    public static final int[] $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus = new int[RelationshipStatus.values().length];

    static {
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_CONTACTED_TODAY.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_ACCEPTED.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_CONTACTED.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_FILTERED_CONTACTED.ordinal()] = 4;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.PROFILE_FILTERED_CONTACTED.ordinal()] = 5;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.PROFILE_ACCEPTED.ordinal()] = 6;
    }
}
