/*
 * Holds two arrays indexed by REQUEST_SUB_TABS ordinal that turn an enum constant into a small
 * case number for switch statements. Entries left at zero mark constants with no case in that
 * switch. Both arrays are sized from values().length, so every ordinal indexes within range.
 */
package com.zalvara.android.di.itsamatch;

import com.zalvara.android.utils.constants.AppConstants;

// Ordinal lookup tables for switches over REQUEST_SUB_TABS.
public final class RequestSubTabsSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$utils$constants$AppConstants$REQUEST_SUB_TABS = new int[AppConstants.REQUEST_SUB_TABS.values().length];
    /**
     * This second array is assigned only in the static block below. There PHONE_BOOK maps to 1 and
     * FILTERED_OUT maps to 2.
     */
    public static final int[] $SwitchMap$com$zalvara$android$utils$constants$AppConstants$REQUEST_SUB_TABS$;

    static {
        $SwitchMap$com$zalvara$android$utils$constants$AppConstants$REQUEST_SUB_TABS[AppConstants.REQUEST_SUB_TABS.REQUEST.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$utils$constants$AppConstants$REQUEST_SUB_TABS[AppConstants.REQUEST_SUB_TABS.DELETED.ordinal()] = 2;
        // tabs is reused for both arrays, so FILTERED_OUT gets 3 in the first and 2 in the second.
        // For example, REQUEST reads 1 from the first array and 0 from the second.
        AppConstants.REQUEST_SUB_TABS tabs = AppConstants.REQUEST_SUB_TABS.FILTERED_OUT;
        $SwitchMap$com$zalvara$android$utils$constants$AppConstants$REQUEST_SUB_TABS[tabs.ordinal()] = 3;
        $SwitchMap$com$zalvara$android$utils$constants$AppConstants$REQUEST_SUB_TABS$ = new int[AppConstants.REQUEST_SUB_TABS.values().length];
        $SwitchMap$com$zalvara$android$utils$constants$AppConstants$REQUEST_SUB_TABS$[AppConstants.REQUEST_SUB_TABS.PHONE_BOOK.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$utils$constants$AppConstants$REQUEST_SUB_TABS$[tabs.ordinal()] = 2;
    }
}
