/*
 * Gives each relationship action a stable case number indexed by its ordinal, so switch statements
 * over actions are not tied to the enum's declared order.
 */
package com.zalvara.android.ui.profile.pager.message;

import com.zalvara.android.model.relationship.ACTIONS;

public final class PagerActionsSwitchMap {
  /**
   * Sized from ACTIONS.values(), so every constant has a slot; constants not assigned below read
   * as 0. For example, DELETE's slot holds 5.
   */
  public static final int[] $SwitchMap$com$zalvara$android$model$relationship$ACTIONS = new int[ACTIONS.values().length];

  static {
    $SwitchMap$com$zalvara$android$model$relationship$ACTIONS[ACTIONS.CANCEL.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$model$relationship$ACTIONS[ACTIONS.REMIND.ordinal()] = 2;
    $SwitchMap$com$zalvara$android$model$relationship$ACTIONS[ACTIONS.ACCEPT.ordinal()] = 3;
    $SwitchMap$com$zalvara$android$model$relationship$ACTIONS[ACTIONS.DECLINE.ordinal()] = 4;
    $SwitchMap$com$zalvara$android$model$relationship$ACTIONS[ACTIONS.DELETE.ordinal()] = 5;
  }
}
