/*
 * Holds a lookup table, filled once when the class is initialised, that turns each
 * IZalvaraMeetSdkEventSource call state into a small fixed integer. Code that works with a call
 * state can index this array by the state's ordinal to get its number. The numbers are assigned by
 * constant name rather than by position, so reordering the enum constants changes which slot holds
 * a value but not the value each state maps to.
 */
package com.zalvara.android.di.meet.manager;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource;

public final class CallStateMapping {
  /** Switch index for each call state, by ordinal. */
  public static final int[] $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState = new int[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.values().length];

  static {
    // Values 1 through 12 follow the order of these lines. For example, CALL_RINGING.ordinal() is
    // the slot that receives 5, whatever position CALL_RINGING has in the enum.
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING.ordinal()] = 2;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTING.ordinal()] = 3;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_CONNECTED.ordinal()] = 4;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_RINGING.ordinal()] = 5;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_NO_ANSWER.ordinal()] = 6;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_BUSY.ordinal()] = 7;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_DECLINED.ordinal()] = 8;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_TERMINATED.ordinal()] = 9;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_ENDED.ordinal()] = 10;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.NO_CALL.ordinal()] = 11;
    // CALL_MISSED takes the last value, 12. The array is sized by values().length, so any enum
    // constant not assigned here keeps Java's default of 0, which no listed state uses, and 0
    // therefore marks an unmapped state.
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.CALL_MISSED.ordinal()] = 12;
  }
}
