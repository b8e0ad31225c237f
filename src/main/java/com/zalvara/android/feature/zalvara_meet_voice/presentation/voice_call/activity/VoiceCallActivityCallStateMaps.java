/*
 * Holds two static int arrays indexed by enum ordinal, filled once in the static initializer when
 * the class loads.
 */
package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.activity;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetSdkEventSource;
import com.zalvara.android.ui.profile.detail.data.GenderEnum;

// Ordinal lookup tables used by switches over the call state and the gender.
public final class VoiceCallActivityCallStateMaps {
  /**
   * Sized to the number of CallState constants. Only INCOMING maps to 1 and OUTGOING to 2; every
   * other state keeps the default 0.
   */
  public static final int[] $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState = new int[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.values().length];
  public static final int[] $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum;

  static {
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.INCOMING.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$chat$meet$IZalvaraMeetSdkEventSource$Events$MeetCall$CallState[IZalvaraMeetSdkEventSource.Events.MeetCall.CallState.OUTGOING.ordinal()] = 2;
    // Allocated inside the static block, after the call-state entries are set. MALE becomes 1,
    // FEMALE becomes 2, and any other GenderEnum constant stays 0.
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum = new int[GenderEnum.values().length];
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum[GenderEnum.MALE.ordinal()] = 1;
    $SwitchMap$com$zalvara$android$ui$profile$detail$data$GenderEnum[GenderEnum.FEMALE.ordinal()] = 2;
  }
}
