/*
 * The single static method writes one ExperimentBucket into AcceptsBottomSheetViewManager's field,
 * so that field must be visible from this package; the class itself holds no state.
 */
package com.zalvara.android.ui.inbox.stack;

import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;

/** Sets the fields of AcceptsBottomSheetViewManager that the component injects. */
public final class AcceptsBottomSheetViewManager_MembersInjector {
  private AcceptsBottomSheetViewManager_MembersInjector() {
  }

  public static void injectExperimentBucketForWriteMessage(AcceptsBottomSheetViewManager instance,
      ExperimentBucket experimentBucketForWriteMessage) {
    instance.experimentBucketForWriteMessage = experimentBucketForWriteMessage;
  }
}
