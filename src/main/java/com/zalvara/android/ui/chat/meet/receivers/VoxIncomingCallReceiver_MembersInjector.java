/*
 * Copies the given manager straight into the receiver's field. The constructor is private, so the
 * class is used only through its static method.
 */
package com.zalvara.android.ui.chat.meet.receivers;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;

/** Sets the fields of VoxIncomingCallReceiver that the component injects. */
public final class VoxIncomingCallReceiver_MembersInjector {
  private VoxIncomingCallReceiver_MembersInjector() {
  }

  public static void injectZalvaraMeetManager(VoxIncomingCallReceiver instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }
}
