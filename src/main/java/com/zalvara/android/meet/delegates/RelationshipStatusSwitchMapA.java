/*
 * Builds a lookup table from RelationshipStatus ordinals to the labels 1 through 4, filled once
 * when the class initialises.
 */
package com.zalvara.android.meet.delegates;

import com.zalvara.android.model.relationship.RelationshipStatus;

// Maps relationship status ordinals to switch case labels.
public final class RelationshipStatusSwitchMapA {
    /**
     * There is one slot per RelationshipStatus constant, so every ordinal is a valid index. Any
     * status not assigned below stays 0, which matches none of the labels.
     */
    public static final int[] $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus = new int[RelationshipStatus.values().length];

    static {
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_CONTACTED.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.PROFILE_ACCEPTED.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.MEMBER_ACCEPTED.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$model$relationship$RelationshipStatus[RelationshipStatus.PROFILE_CONTACTED.ordinal()] = 4;
    }
}
