/*
 * Maps each PPEventType ordinal to a small case number: EventStart to 1, EventEnd to 2 and
 * GatewayEndEvent to 3. Any other constant keeps the int array default of 0.
 */
package com.zalvara.android.ui.payment.pptracking;

public final class PPEventTypeSwitchMap {
    public static final int[] $SwitchMap$com$zalvara$android$ui$payment$pptracking$PPEventType;

    static {
        int[] switchMap = new int[PPEventType.values().length];
        // The field gets the array before it is filled. The three entries below are therefore
        // visible through the field once class initialisation ends.
        $SwitchMap$com$zalvara$android$ui$payment$pptracking$PPEventType = switchMap;
        switchMap[PPEventType.EventStart.ordinal()] = 1;
        switchMap[PPEventType.EventEnd.ordinal()] = 2;
        switchMap[PPEventType.GatewayEndEvent.ordinal()] = 3;
    }
}
