/*
 * Maps each ACTIONS constant's ordinal to a small case number, so that ACCEPT gives 1, CONNECT
 * gives 2 and every other constant stays 0.
 */
package com.zalvara.android.ui.matches.more;

import com.zalvara.android.model.relationship.ACTIONS;

public final class ActionsSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$model$relationship$ACTIONS = new int[ACTIONS.values().length];

    static {
        $SwitchMap$com$zalvara$android$model$relationship$ACTIONS[ACTIONS.ACCEPT.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$model$relationship$ACTIONS[ACTIONS.CONNECT.ordinal()] = 2;
    }
}
