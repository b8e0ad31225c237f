/*
 * Maps three ProfileTypeConstants to cases 1 to 3 (received_inbox, sent_inbox and deleted_inbox),
 * and all other constants read 0.
 */
package com.zalvara.android.ui.inbox.received.revamp;

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;

/**
 * Ordinal lookup table for switches over {@link ProfileTypeConstants}.
 */
public final class ProfileTypeSwitchMap {
  public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants = new int[ProfileTypeConstants.values().length];

  static {
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.received_inbox.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.sent_inbox.ordinal()] = 2;
    // Numbers are per table, so editing one map does not change the case another map assigns to
    // the same constant.
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.deleted_inbox.ordinal()] = 3;
  }
}
