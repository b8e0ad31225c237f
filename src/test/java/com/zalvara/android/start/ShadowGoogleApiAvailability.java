package com.zalvara.android.start;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in, on this host, for the Google Play services app that a device has installed: with none
 * here, GoogleApiAvailability answers SERVICE_MISSING and the app puts up the library's "won't run
 * without Google Play services" dialog over its screens. On a device the check answers SUCCESS.
 */
@Implements(GoogleApiAvailability.class)
public class ShadowGoogleApiAvailability {

  @Implementation
  protected int isGooglePlayServicesAvailable(Context context) {
    return ConnectionResult.SUCCESS;
  }
}
