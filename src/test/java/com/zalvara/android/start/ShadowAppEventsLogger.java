package com.zalvara.android.start;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsLogger;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;

/**
 * Stands in, on this host, for Facebook's app events, which need the SDK started with the app's
 * Facebook app id (not in this project; see ShadowFacebookSdk). Like the README's analytics
 * stand-ins, it keeps the events it is given in memory and sends nothing.
 */
@Implements(AppEventsLogger.class)
public class ShadowAppEventsLogger {

  /** The events logged, each its name and parameters. */
  public static final List<Object[]> events = new ArrayList<>();

  @Implementation
  protected void __constructor__(Context context, String applicationId, AccessToken token) {
  }

  @Implementation
  public static void activateApp(Application application) {
  }

  @Implementation
  public static void activateApp(Context context) {
  }

  @Implementation
  public static AppEventsLogger newLogger(Context context) {
    return Shadow.newInstance(AppEventsLogger.class,
        new Class<?>[] {Context.class, String.class, AccessToken.class}, new Object[] {context, null, null});
  }

  @Implementation
  protected void logEvent(String name, Bundle parameters) {
    synchronized (events) {
      events.add(new Object[] {name, parameters});
    }
  }

  @Resetter
  public static void reset() {
    synchronized (events) {
      events.clear();
    }
  }
}
