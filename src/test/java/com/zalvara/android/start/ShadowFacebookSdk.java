package com.zalvara.android.start;

import android.content.Context;
import com.facebook.FacebookSdk;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in, on this host, for the Facebook SDK's start: on a device its FacebookInitProvider and
 * sdkInitialize start the SDK with the app's Facebook app id, which this project does not have,
 * so sdkInitialize would throw and FacebookSdk.getApplicationContext(), which the app reads as its
 * application's context, too. Here the SDK counts as started, without an app id (nothing is sent
 * to Facebook), and answers the application's context; the rest is the SDK's.
 */
@Implements(FacebookSdk.class)
public class ShadowFacebookSdk {

  @Implementation
  public static Context getApplicationContext() {
    return RuntimeEnvironment.getApplication().getApplicationContext();
  }

  @Implementation
  public static void sdkInitialize(Context context) {
  }

  @Implementation
  public static boolean isInitialized() {
    return true;
  }
}
