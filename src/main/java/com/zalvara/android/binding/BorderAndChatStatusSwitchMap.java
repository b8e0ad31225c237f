/*
 * Holds int arrays that map enum ordinals to small case numbers, and fills them once in the static
 * initializer when the class loads. Each BorderType array is sized to BorderType.values() and
 * marks only BOLD with 1, which leaves every other constant at 0. The ChatStatus array numbers
 * Online, Idle and Offline as 1, 2 and 3. A reader indexes an array with a constant's ordinal()
 * and switches on the value, so 0 matches no listed case.
 */
package com.zalvara.android.binding;

import com.zalvara.android.ui.profile.detail.data.BorderType;
import com.zalvara.android.ui.profile.detail.data.ChatStatus;

// Ordinal lookup tables used by switches over BorderType and ChatStatus.
public final class BorderAndChatStatusSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType = new int[BorderType.values().length];
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$;
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$$;
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$$$;
    public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus;

    static {
        // One BOLD reference serves all four BorderType arrays. Only the first array has a field
        // initializer, so each later array is allocated here before its BOLD slot is written.
        BorderType type = BorderType.BOLD;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType[type.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$ = new int[BorderType.values().length];
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$[type.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$$ = new int[BorderType.values().length];
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$$[type.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$$$ = new int[BorderType.values().length];
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$BorderType$$$[type.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus = new int[ChatStatus.values().length];
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus[ChatStatus.Online.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus[ChatStatus.Idle.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$profile$detail$data$ChatStatus[ChatStatus.Offline.ordinal()] = 3;
    }
}
