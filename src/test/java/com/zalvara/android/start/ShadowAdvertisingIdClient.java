package com.zalvara.android.start;

import android.content.Context;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in, on this host, for the Google Play services advertising id service that answers
 * AdvertisingIdClient.getAdvertisingIdInfo on a device: with no Play services here, the library
 * throws GooglePlayServicesNotAvailableException. The service gives the device a random UUID and
 * keeps it (ad tracking not limited); so does this one, for the device of a test.
 */
@Implements(AdvertisingIdClient.class)
public class ShadowAdvertisingIdClient {

  private static String id;

  @Implementation
  protected static synchronized AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
    if (id == null) {
      id = UUID.randomUUID().toString();
    }
    return new AdvertisingIdClient.Info(id, false);
  }

  @Resetter
  public static synchronized void reset() {
    id = null;
  }
}
