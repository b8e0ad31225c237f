/*
 * Holds a lookup table that turns a ProfileTypeConstants value into a small case number by
 * indexing with its ordinal; the table is filled once, when the class is first initialized.
 */
package com.zalvara.android.tracking.metadata;

import com.zalvara.android.ui.profile.detail.data.ProfileTypeConstants;

public final class ProfileTypeSwitchMap {
    // Maps each ProfileTypeConstants ordinal to its switch case index.
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants = new int[ProfileTypeConstants.values().length];

    static {
        // The array is sized from values().length and indexed by ordinal(), so adding or
        // reordering constants keeps it consistent; any constant not set below, or added later,
        // reads 0, matching none of cases 1 to 6.
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.received_inbox.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.accepted_inbox.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.request_inbox.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.sent_inbox.ordinal()] = 4;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.deleted_inbox.ordinal()] = 5;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ProfileTypeConstants[ProfileTypeConstants.received_filtered_out.ordinal()] = 6;
    }
}
