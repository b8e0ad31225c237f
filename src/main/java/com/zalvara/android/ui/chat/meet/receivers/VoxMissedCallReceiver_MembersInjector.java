package com.zalvara.android.ui.chat.meet.receivers;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;

/** Sets the fields of VoxMissedCallReceiver that the component injects. */
public final class VoxMissedCallReceiver_MembersInjector {
  private VoxMissedCallReceiver_MembersInjector() {
  }

  public static void injectZalvaraMeetManager(VoxMissedCallReceiver instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }
}
