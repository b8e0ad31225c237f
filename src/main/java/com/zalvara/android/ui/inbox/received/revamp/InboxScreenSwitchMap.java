/*
 * Gives eight INBOX_SCREEN constants fixed case numbers, 1 through 8, through an array indexed by
 * ordinal and filled once on class initialization.
 */
package com.zalvara.android.ui.inbox.received.revamp;

/**
 * Ordinal lookup table for switches over {@link INBOX_SCREEN}.
 */
public final class InboxScreenSwitchMap {
  /**
   * One slot per constant; any INBOX_SCREEN constant not listed below stays 0 and matches no
   * numbered case.
   */
  public static final int[] $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN = new int[INBOX_SCREEN.values().length];

  static {
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[INBOX_SCREEN.RECEIVED.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[INBOX_SCREEN.ACCEPTED.ordinal()] = 2;
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[INBOX_SCREEN.SENT.ordinal()] = 3;
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[INBOX_SCREEN.DELETED.ordinal()] = 4;
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[INBOX_SCREEN.REQUESTS.ordinal()] = 5;
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[INBOX_SCREEN.ACCEPTED_REQUESTS.ordinal()] = 6;
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[INBOX_SCREEN.FILTERED_OUT.ordinal()] = 7;
    // Case numbers follow the order written here, not the enum's ordinals. For example, EXPIRING
    // reads 8 whatever its position in the enum.
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[INBOX_SCREEN.EXPIRING.ordinal()] = 8;
  }
}
