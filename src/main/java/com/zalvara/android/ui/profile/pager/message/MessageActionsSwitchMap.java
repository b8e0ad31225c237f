/*
 * Maps each relationship action's enum ordinal to a fixed case number, so a switch on an action
 * can read this array instead of relying on the enum's declared order.
 */
package com.zalvara.android.ui.profile.pager.message;

import com.zalvara.android.model.relationship.ACTIONS;

public final class MessageActionsSwitchMap {
  /**
   * The array has one slot per enum constant, and any action not set below keeps the default 0;
   * for example, ACCEPT's slot holds 3.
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
