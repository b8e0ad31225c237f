package com.zalvara.android.start;

import android.content.Context;
import android.content.SharedPreferences;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric runs every test of a JVM in one sandbox, with a new application each time, while
 * on a device each start of the app is a new process. The app's singletons that keep the first
 * application's preferences (getInstance(context)) would carry one test's stored member into the
 * next: before each test's application is set up, their instance, preferences, editor and context
 * fields are cleared, as a new process has them, and so are the named fields of the others
 * (Class#field) that keep what the first application made.
 */
public final class FreshProcess implements TestEnvironmentLifecyclePlugin {

  private static final String[] SINGLETONS = {
    "com.zalvara.android.data.preference.PreferenceUtil",
    "com.zalvara.android.data.preference.AppPreferenceHelper",
    "com.zalvara.android.snowplowforked.tracker.session.SnowplowTracker",
    "com.zalvara.android.snowplowforked.tracker.ViewedEventStore",
    "com.zalvara.android.data.network.RetroFitRestClient#retroApiInterface",
    // the Snowplow library's own: its event database's helper, session and tracker
    "com.snowplowanalytics.snowplow.tracker.storage.EventStoreHelper",
    "com.snowplowanalytics.snowplow.tracker.Session",
    "com.snowplowanalytics.snowplow.tracker.Tracker",
    // and its thread pool, whose threads an earlier application's emitter may still hold
    "com.snowplowanalytics.snowplow.tracker.Executor#executor",
    // the app's SOA Retrofit services, built once from the first application's component and back end
    "com.zalvara.android.data.network.RetrofitSOAClient#retroApiInterface",
    "com.zalvara.android.data.network.RetrofitSOAClient#retroHttpsApiInterface",
    // the lookup database's handler, which holds the first application's copy of the asset open
    "com.zalvara.android.ui.advanced_search.dataLayer.database.LookupDbHandler",
  };

  @Override
  public void onSetupApplicationState() {
    // The device id that a screen fills in from the stored advertising id (BaseActivity.onResume;
    // null while none is stored) starts unknown in a new process.
    try {
      Class.forName("com.zalvara.android.utils.constants.AppConstants", false, FreshProcess.class.getClassLoader())
          .getField("DEVICE_ID").set(null, "--|--");
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("AppConstants", e);
    }
    for (String name : SINGLETONS) {
      try {
        String[] parts = name.split("#");
        Class<?> type = Class.forName(parts[0], false, FreshProcess.class.getClassLoader());
        if (parts.length == 2) {
          Field named = type.getDeclaredField(parts[1]);
          named.setAccessible(true);
          named.set(null, null);
          continue;
        }
        for (Field field : type.getDeclaredFields()) {
          int modifiers = field.getModifiers();
          Class<?> fieldType = field.getType();
          if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
              && (fieldType == type || fieldType == SharedPreferences.class
                  || fieldType == SharedPreferences.Editor.class || fieldType == Context.class)) {
            field.setAccessible(true);
            field.set(null, null);
          }
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(name, e);
      }
    }
  }
}
