/*
 * Backs a switch over AccessType with an array that is indexed by ordinal and filled during class
 * initialization.
 */
package com.zalvara.android.ui.inbox.received.card;

import com.zalvara.android.ui.relationship.AccessType;

/**
 * Ordinal lookup table for switches over {@link AccessType}.
 */
public final class AccessSwitchMapE {
  public static final int[] $SwitchMap$com$zalvara$android$ui$relationship$AccessType = new int[AccessType.values().length];

  static {
    // Only FREE_ACCESS is numbered, as 1; every other slot remains 0.
    $SwitchMap$com$zalvara$android$ui$relationship$AccessType[AccessType.FREE_ACCESS.ordinal()] = 1;
  }
}
