package com.zalvara.android.start;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in, on this host, for Firebase Crashlytics, whose getInstance() needs the default
 * FirebaseApp that a device builds from the app's Firebase configuration (google-services.json),
 * which this project does not have. Like the README's analytics stand-ins, it keeps what it is
 * given in memory (the user id, custom keys, recorded exceptions) and sends nothing.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {

  private static FirebaseCrashlytics instance;
  public final List<Throwable> recorded = new ArrayList<>();
  public final Map<String, Object> keys = new LinkedHashMap<>();
  public String userId;

  @Implementation
  protected void __constructor__(CrashlyticsCore core) {
  }

  @Implementation
  public static synchronized FirebaseCrashlytics getInstance() {
    if (instance == null) {
      instance = Shadow.newInstance(FirebaseCrashlytics.class,
          new Class<?>[] {CrashlyticsCore.class}, new Object[] {null});
    }
    return instance;
  }

  @Implementation
  protected synchronized void recordException(Throwable throwable) {
    recorded.add(throwable);
  }

  @Implementation
  protected synchronized void setUserId(String id) {
    userId = id;
  }

  @Implementation
  protected synchronized void setCustomKey(String key, String value) {
    keys.put(key, value);
  }

  @Resetter
  public static synchronized void reset() {
    instance = null;
  }
}
