package com.zalvara.android.chat.dao;

import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus;

/**
 * Case indices start at 1 so that the default 0 of any status not listed here falls through to the
 * switch's default branch.
 */
public final class MessageStatusMapping {

    // Maps a MessageStatus ordinal to its case index; 0 means the status has no case.
    public static final int[] MESSAGE_STATUS_SWITCH_MAP = new int[MessageStatus.values().length];

    static {
        MESSAGE_STATUS_SWITCH_MAP[MessageStatus.SENT.ordinal()] = 1;
        MESSAGE_STATUS_SWITCH_MAP[MessageStatus.DELIVERED.ordinal()] = 2;
        MESSAGE_STATUS_SWITCH_MAP[MessageStatus.READ.ordinal()] = 3;
    }
}
