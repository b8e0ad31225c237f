/*
 * Maps ChatStatus constants, by ordinal, to case numbers: Online 1, Idle 2.
 */
package com.zalvara.android.injection.profile.chat.status;

import com.zalvara.android.ui.profile.detail.data.ChatStatus;

// Ordinal lookup table for switches over ChatStatus.
public final class ChatStatusSwitchMap {
    /**
     * Any other ChatStatus constant keeps the default 0, which matches neither case number.
     */
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus = new int[ChatStatus.values().length];

    static {
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus[ChatStatus.Online.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus[ChatStatus.Idle.ordinal()] = 2;
    }
}
