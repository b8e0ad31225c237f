/*
 * Builds two ordinal-indexed tables over INBOX_SCREEN once at class initialization;
 * screenSwitchMap numbers RECEIVED, SENT and DELETED 1 to 3.
 */
package com.zalvara.android.ui.inbox.received.revamp.v2;

import com.zalvara.android.ui.inbox.received.revamp.INBOX_SCREEN;

// Ordinal lookup tables used by switches over INBOX_SCREEN.
public final class InboxScreenSwitchMap {
    public static final int[] screenSwitchMap;
    public static final int[] screenSwitchMapAlt;

    static {
        screenSwitchMap = new int[INBOX_SCREEN.values().length];
        screenSwitchMap[INBOX_SCREEN.RECEIVED.ordinal()] = 1;
        screenSwitchMap[INBOX_SCREEN.SENT.ordinal()] = 2;
        screenSwitchMap[INBOX_SCREEN.DELETED.ordinal()] = 3;
        // Only RECEIVED is set, so SENT and DELETED read 0 here.
        screenSwitchMapAlt = new int[INBOX_SCREEN.values().length];
        screenSwitchMapAlt[INBOX_SCREEN.RECEIVED.ordinal()] = 1;
    }
}
