/*
 * Routes only two ProfileTypeConstants through numbered cases: received_inbox as 1 and
 * received_filtered_out as 2.
 */
package com.zalvara.android.ui.inbox.received.revamp;

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;

/**
 * Ordinal lookup table for switches over {@link ProfileTypeConstants}.
 */
public final class ReceivedSwitchMap {
  public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants = new int[ProfileTypeConstants.values().length];

  static {
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.received_inbox.ordinal()] = 1;
    // received_filtered_out is 2 here though InboxRefineSwitchMap gives it 8, because each table
    // numbers its own cases.
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.received_filtered_out.ordinal()] = 2;
  }
}
