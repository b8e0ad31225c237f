package com.zalvara.android.start;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in, on this host, for the Google Play services measurement service that answers
 * FirebaseAnalytics.getAppInstanceId on a device: with none to ask, the library's task waits
 * two minutes and fails. The service gives each install a random id of 32 hex digits and keeps
 * it; so does this one, for the analytics instance. The rest of FirebaseAnalytics is the library's.
 */
@Implements(FirebaseAnalytics.class)
public class ShadowFirebaseAnalytics {

  private String appInstanceId;

  @Implementation
  protected synchronized Task<String> getAppInstanceId() {
    if (appInstanceId == null) {
      appInstanceId = UUID.randomUUID().toString().replace("-", "");
    }
    return Tasks.forResult(appInstanceId);
  }
}
