package com.zalvara.android.start;

import android.content.Context;
import com.facebook.FacebookSdk;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in, on this host, for the Facebook SDK's start: on a device its FacebookInitProvider
 * initializes the SDK with the app's Facebook app id, which this project does not have, so
 * FacebookSdk.getApplicationContext(), which the app reads as its application's context, would
 * throw. Here it answers the application's context, as the started SDK does; the rest is the SDK's.
 */
@Implements(FacebookSdk.class)
public class ShadowFacebookSdk {

  @Implementation
  public static Context getApplicationContext() {
    return RuntimeEnvironment.getApplication().getApplicationContext();
  }
}
