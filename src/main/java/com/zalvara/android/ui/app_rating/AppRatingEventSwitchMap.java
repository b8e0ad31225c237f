/*
 * Maps each AppRatingEvent, by ordinal, to a case number for switch statements: Accept 1,
 * AcceptReceived 2, Connect 3.
 */
package com.zalvara.android.ui.app_rating;

// Ordinal lookup table for switches over AppRatingEvent.
public final class AppRatingEventSwitchMap {
    /**
     * Sized to cover all AppRatingEvent constants; any constant not set in the static block stays
     * 0.
     */
    public static final int[] $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingEvent = new int[AppRatingEvent.values().length];

    static {
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingEvent[AppRatingEvent.Accept.ordinal()] = 1;
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingEvent[AppRatingEvent.AcceptReceived.ordinal()] = 2;
        $SwitchMap$com$zalvara$android$ui$app_rating$AppRatingEvent[AppRatingEvent.Connect.ordinal()] = 3;
    }
}
