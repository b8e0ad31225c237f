package com.zalvara.android.start;

import android.content.Context;
import android.content.SharedPreferences;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Map;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import sun.misc.Unsafe;

/**
 * Robolectric runs every test of a JVM in one sandbox, with a new application each time, while
 * on a device each start of the app is a new process. The app's singletons that keep the first
 * application's preferences (getInstance(context)) would carry one test's stored member into the
 * next: before each test's application is set up, their instance, preferences, editor and context
 * fields are cleared, as a new process has them, and so are the named fields of the others
 * (Class#field) that keep what the first application made (a named map is emptied), and the
 * login session tracker's (below).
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
    // JobIntentService's work enqueuers (a final map, cleared), each bound to the context that first enqueued
    "androidx.core.app.JobIntentService#sClassWorkEnqueuer",
    // the calling SDK's context, which its entry points set, and its database, opened with that context
    "com.calbelia.services.CACommonService#appContext",
    "com.calbelia.db.CallLogDb#helper",
    // the WorkManager that a test sets up (WorkRunner): a new process has none until one is set up
    "androidx.work.impl.WorkManagerImpl#sDelegatedInstance",
    // the lookup database's handler, which holds the first application's copy of the asset open
    "com.zalvara.android.ui.advanced_search.dataLayer.database.LookupDbHandler",
    // the meet calls' audio focus helper, which holds the first application's audio manager
    "com.zalvara.android.ui.chat.meet.audio.AudioManagerCompat",
    // the app's Room database, opened on the first application's files: a new install starts empty
    "com.zalvara.android.data.db.RoomAppDatabase",
    // Material's snackbar queue: a snackbar still showing when a test ends loses its timeout with
    // that test's looper and would stay current, so that the next test's snackbars wait behind it
    "com.google.android.material.snackbar.SnackbarManager",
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
          Object value = named.get(null);
          if (value instanceof Map) {
            ((Map<?, ?>) value).clear();
          } else {
            named.set(null, null);
          }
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
    try {
      freshLoginSessionTracker();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("LoginSessionTracker", e);
    }
    try {
      freshAccountManager();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("AccountManager", e);
    }
  }

  /**
   * LoginSessionTracker (a Kotlin object) takes its two handlers from the component when a process
   * first uses it, into final fields, and keeps its login; a later test's application has another
   * component. Once an earlier test has used it (its handler is set), its login is cleared and its
   * event handler becomes a stand-in that, at the tracker's first call in this test, takes both
   * handlers from the current component again, as the tracker's initializer does, and passes the
   * call on. Its fields are read and written without initializing the class, which reads the
   * component.
   */
  private static void freshLoginSessionTracker() throws ReflectiveOperationException {
    ClassLoader loader = FreshProcess.class.getClassLoader();
    Class<?> tracker = Class.forName("com.zalvara.android.authentication.repo.LoginSessionTracker", false, loader);
    Object fields = UNSAFE.staticFieldBase(tracker.getDeclaredField("eventBus"));
    long eventBus = UNSAFE.staticFieldOffset(tracker.getDeclaredField("eventBus"));
    long switcherSession = UNSAFE.staticFieldOffset(tracker.getDeclaredField("switcherSession"));
    if (UNSAFE.getObject(fields, eventBus) == null) {
      return;
    }
    UNSAFE.putObject(fields, UNSAFE.staticFieldOffset(tracker.getDeclaredField("memberlogin")), null);
    Class<?> handlerType = tracker.getDeclaredField("eventBus").getType();
    Class<?> componentType = Class.forName("com.zalvara.android.di.AppComponent", false, loader);
    InvocationHandler retake = (proxy, method, args) -> {
      Object component = Class.forName("com.zalvara.android.di.InjectorHolder", true, loader).getMethod("getInjector").invoke(null);
      Object handler = componentType.getMethod("pushAmplifierHandler").invoke(component);
      UNSAFE.putObject(fields, eventBus, handler);
      UNSAFE.putObject(fields, switcherSession, componentType.getMethod("switcherSessionSingleton").invoke(component));
      return method.invoke(handler, args);
    };
    UNSAFE.putObject(fields, eventBus, Proxy.newProxyInstance(loader, new Class<?>[] {handlerType}, retake));
  }

  /**
   * AccountManager and ConnectionManager (final singletons) have the chat connection (one for the
   * component: the account signs in on the one that the manager sends over) and the manager its
   * stores and executors injected when a process first uses them; a later test's application has
   * another component. Once an earlier test has made them, the manager's own state is as its
   * constructor leaves it (no listener, no last message, a new publisher) and each injected field
   * of an interface type becomes a stand-in that, at the first call in this test once its
   * application has made its component, injects both again from that component, as their
   * constructors do, and passes the call on; a call before then (an earlier test's thread) goes
   * on to the earlier component's.
   */
  private static void freshAccountManager() throws ReflectiveOperationException {
    ClassLoader loader = FreshProcess.class.getClassLoader();
    Map<Object, Class<?>> made = new java.util.LinkedHashMap<>();
    for (String name : new String[] {"com.zalvara.android.ui.chat.chat.data.account.AccountManager",
        "com.zalvara.android.ui.chat.chat.data.connection.ConnectionManager"}) {
      Class<?> type = Class.forName(name, false, loader);
      Field instanceField = type.getDeclaredField("instance");
      Object instance = UNSAFE.getObject(UNSAFE.staticFieldBase(instanceField), UNSAFE.staticFieldOffset(instanceField));
      if (instance == null) {
        continue;
      }
      made.put(instance, type);
      if (name.endsWith("ConnectionManager")) {
        for (String plain : new String[] {"mListner", "mLastMsgId", "publisher"}) {
          Field field = type.getDeclaredField(plain);
          field.setAccessible(true);
          field.set(instance, plain.equals("publisher") ? new androidx.lifecycle.MutableLiveData<>() : null);
        }
      }
    }
    if (made.isEmpty()) {
      return;
    }
    Class<?> holder = Class.forName("com.zalvara.android.di.InjectorHolder", true, loader);
    Object earlier = holder.getMethod("getInjector").invoke(null);
    boolean[] retaken = {false};
    for (Map.Entry<Object, Class<?>> entry : made.entrySet()) {
      Object instance = entry.getKey();
      for (Field field : entry.getValue().getDeclaredFields()) {
        if (!field.isAnnotationPresent(javax.inject.Inject.class) || !field.getType().isInterface()) {
          continue;
        }
        field.setAccessible(true);
        Object before = field.get(instance);
        InvocationHandler retake = (proxy, method, args) -> {
          Object target = before;
          synchronized (retaken) {
            Object component = holder.getMethod("getInjector").invoke(null);
            if (retaken[0] || component != earlier) {
              if (!retaken[0]) {
                for (Map.Entry<Object, Class<?>> each : made.entrySet()) {
                  Class.forName("com.zalvara.android.di.AppComponent", false, loader).getMethod("inject", each.getValue()).invoke(component, each.getKey());
                }
                retaken[0] = true;
              }
              target = field.get(instance);
            }
          }
          try {
            return method.invoke(target, args);
          } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause();
          }
        };
        field.set(instance, Proxy.newProxyInstance(loader, new Class<?>[] {field.getType()}, retake));
      }
    }
  }

  private static final Unsafe UNSAFE = unsafe();

  private static Unsafe unsafe() {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return (Unsafe) field.get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Unsafe", e);
    }
  }
}
