/*
 * Maps PPEventType ordinals to case numbers for EventStart (1) and EventEnd (2) only.
 * GatewayEndEvent and any other constant stay 0 here.
 */
package com.zalvara.android.ui.payment.pptracking;

public final class PPEventTypeSwitchMapBasic {
    /**
     * Sized by the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$zalvara$android$ui$payment$pptracking$PPEventType = new int[PPEventType.values().length];

    static {
        int[] switchMap = $SwitchMap$com$zalvara$android$ui$payment$pptracking$PPEventType;
        switchMap[PPEventType.EventStart.ordinal()] = 1;
        switchMap[PPEventType.EventEnd.ordinal()] = 2;
    }
}
