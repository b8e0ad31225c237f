/*
 * Holds two ordinal lookup arrays over MessageStatus, each mapping PENDING to 1, SENT to 2,
 * DELIVERED to 3 and READ to 4. Both are filled once, when the class is first initialized.
 */
package com.zalvara.android.injection.profile.chat.status;

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus;

// Two ordinal lookup tables for switches over MessageStatus.
public final class MessageStatusSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus = new int[MessageStatus.values().length];
    /**
     * Declared final without an initializer, so the static block below must assign it exactly
     * once, or Java rejects the class.
     */
    public static final int[] $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus$;

    static {
        // Each constant is held in a local so the second array can be filled from the same four
        // values without repeating the lookups.
        MessageStatus status = MessageStatus.PENDING;
        $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus[status.ordinal()] = 1;
        MessageStatus status1 = MessageStatus.SENT;
        $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus[status1.ordinal()] = 2;
        MessageStatus status2 = MessageStatus.DELIVERED;
        $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus[status2.ordinal()] = 3;
        MessageStatus status3 = MessageStatus.READ;
        $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus[status3.ordinal()] = 4;
        // Created after the first array is filled. It is a separate array, so writing to one table
        // never changes the other.
        $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus$ = new int[MessageStatus.values().length];
        $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus$[status.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus$[status1.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus$[status2.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$feature$chat$presentation$profile_chat_list_item$viewmodel$MessageStatus$[status3.ordinal()] = 4;
    }
}
