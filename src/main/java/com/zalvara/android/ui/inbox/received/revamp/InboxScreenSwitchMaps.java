/*
 * Both tables give RECEIVED case 1 and ACCEPTED case 2, and every other INBOX_SCREEN ordinal reads
 * 0 in either table.
 */
package com.zalvara.android.ui.inbox.received.revamp;

/**
 * Ordinal lookup tables for two switches over {@link INBOX_SCREEN}.
 */
public final class InboxScreenSwitchMaps {
  public static final int[] $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN = new int[INBOX_SCREEN.values().length];
  /**
   * Assigned in the static block after the first table is filled, reusing the same local
   * constants.
   */
  public static final int[] $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN$;

  static {
    INBOX_SCREEN received = INBOX_SCREEN.RECEIVED;
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[received.ordinal()] = 1;
    INBOX_SCREEN accepted = INBOX_SCREEN.ACCEPTED;
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN[accepted.ordinal()] = 2;
    // Allocated as its own array, so writing into one table leaves the other unchanged.
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN$ = new int[INBOX_SCREEN.values().length];
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN$[received.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$inbox$received$revamp$INBOX_SCREEN$[accepted.ordinal()] = 2;
  }
}
