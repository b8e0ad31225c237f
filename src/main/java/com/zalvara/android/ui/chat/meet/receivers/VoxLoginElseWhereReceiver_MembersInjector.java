/*
 * Assigns the manager directly to the receiver's field. There is no instance state, and the
 * private constructor leaves only the static method to call.
 */
package com.zalvara.android.ui.chat.meet.receivers;

import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;

/** Sets the fields of VoxLoginElseWhereReceiver that the component injects. */
public final class VoxLoginElseWhereReceiver_MembersInjector {
  private VoxLoginElseWhereReceiver_MembersInjector() {
  }

  public static void injectZalvaraMeetManager(VoxLoginElseWhereReceiver instance,
      IZalvaraMeetManager zalvaraMeetManager) {
    instance.zalvaraMeetManager = zalvaraMeetManager;
  }
}
