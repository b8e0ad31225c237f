/*
 * Maps each ChatStatus ordinal to a case number at class load: Online is 1, Offline 2 and Idle 3,
 * and any other constant stays 0. Idle and Offline are numbered the other way round in
 * BorderAndChatStatusSwitchMap.
 */
package com.zalvara.android.binding;

import com.zalvara.android.ui.profile.detail.data.ChatStatus;

// Ordinal lookup table used by switches over ChatStatus.
public final class ChatStatusSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus = new int[ChatStatus.values().length];

    static {
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus[ChatStatus.Online.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus[ChatStatus.Offline.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus[ChatStatus.Idle.ordinal()] = 3;
    }
}
