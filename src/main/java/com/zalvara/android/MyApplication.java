/*
 * Application subclass that sets up process-wide services at startup and keeps static handles for
 * other code: the instance, the application context, a lazily made count model and a foreground
 * flag. onCreate first stops when required APK splits are missing. Otherwise it initializes push,
 * dependency injection, logging, analytics, attribution and tracking in a fixed order, opens the
 * database early and registers an activity lifecycle tracker. getAppContext returns null until
 * onCreate has run past its split check.
 */
package com.zalvara.android;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.ca.app.App;
import com.clevertap.android.sdk.pushnotification.amp.CTPushAmpListener;
import com.evernote.android.job.JobManager;
import com.zalvara.android.data.network.models.request.count.CountModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.service.DeviceIdIntentService;
import com.zalvara.android.tracking.AppSession;
import com.zalvara.android.ui.main.push.PushNotificationHelper;
import com.zalvara.android.utils.initializers.DaggerInitializer;
import com.zalvara.android.utils.initializers.DatadogInitializer;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.sikhshaadi.android.R;

import java.util.Locale;
import java.util.Map;

import lib.startup.core.AppStartupHelper;
import org.jivesoftware.smack.provider.ProviderFileLoader;
import org.jivesoftware.smack.provider.ProviderManager;

public class MyApplication extends App {

    /**
     * Starts true and changes only through setAppInForeground; nothing in this class calls it.
     */
    private static boolean appInForeground = true;
    private static MyApplication instance;
    private static CountModel countModel;
    /**
     * Created in the constructor, which runs on the main thread, so the Handler binds to the main
     * looper and postToMainThread runs work there.
     */
    private final Handler mainHandler;
    private static Context appContext;

    public MyApplication() {
        // Set in the constructor so getInstance works as soon as the object exists, even before
        // onCreate.
        instance = MyApplication.this;
        mainHandler = new Handler();
    }

    /**
     * Drops the model and creates a fresh one at once; any reference taken earlier still points to
     * the old object.
     */
    public static void resetCountModel() {
        countModel = null;
        getCountModel();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static CountModel getCountModel() {
        if (countModel == null) {
            countModel = new CountModel();
        }
        return countModel;
    }

    /**
     * Throws IllegalStateException instead of returning null if called before the application
     * object is constructed.
     */
    public static MyApplication getInstance() {
        if (instance == null)
            throw new IllegalStateException();
        return instance;
    }

    public static boolean isAppInForeground() {
        return appInForeground;
    }

    /**
     * Registers a listener that hands CleverTap push-amp payloads to the notification service, but
     * only when the isCTEnabled preference is true. The listener reads the static appContext,
     * which onCreate assigns just before this call. Exceptions are printed and ignored so push
     * setup cannot stop startup.
     */
    private void initCleverTapPush() {
        try {
            if (PreferenceUtil.getInstance(this).getBooleanPreference("isCTEnabled", false)) {
                PushNotificationHelper.INSTANCE.getCleverTapApi(this).setCTPushAmpListener(new CTPushAmpListener() {
                    @Override
                    public void onPushAmpPayloadReceived(Bundle extras) {
                        PushNotificationHelper.INSTANCE.startNotificationService(appContext, extras);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setAppInForeground(boolean appInForeground) {
        MyApplication.appInForeground = appInForeground;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so that classes in secondary dex files
        // can load on older platform versions.
        MultiDex.install(this);
    }

    /**
     * Loads the additional Smack providers listed in the raw smack resource.
     */
    public void loadSmackProviders() {
        // Reads the raw resource stream and registers its providers with Smack's global
        // ProviderManager; callers must invoke it before those providers are needed.
        ProviderFileLoader loader = new ProviderFileLoader(MyApplication.this.getResources().openRawResource(R.raw.smack));
        ProviderManager.addLoader(loader);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        // The start time is recorded before the split check, so even an aborted launch has a
        // session start.
        AppSession.INSTANCE.setStartTime(System.currentTimeMillis());

        // When required splits are missing, for example on a sideloaded base APK, the library
        // disables the app and returns true. onCreate then returns without calling super.onCreate
        // or any initializer.
        if (com.google.android.play.core.missingsplits.MissingSplitsManagerFactory.create(this).disableAppIfMissingRequiredSplits()) {
            FirebaseTracking.INSTANCE.trackEvent("sideload_install_missing_component");
            return;
        }

        super.onCreate();
        // Assigned before initCleverTapPush because its listener reads appContext.
        appContext = getApplicationContext();
        initCleverTapPush();
        DaggerInitializer.INSTANCE.invoke(this);
        DatadogInitializer.INSTANCE.invoke(this);
        FirebaseTracking.init(getApplicationContext());
        DeviceIdIntentService.start(this);

        // AppsFlyer setup failures are reported as an event and swallowed so the rest of startup
        // continues.
        try {
            initAppsFlyer();
        } catch (Exception e) {
            FirebaseTracking.INSTANCE.trackEvent("APPSFLYER_INIT_CRASH");
        }

        // Forces English resources for the app context at launch.
        setLocale(getAppContext(), "en");
        TrackingHelper.initializeAppilicationContext(getAppContext());

        // Cancels every job left queued with the job manager.
        JobManager.create(this).cancelAll();

        com.zalvara.android.ui.payment.pptracking.InjectorHolder.INSTANCE.init();

        doNothing();

        // A one-row query that is closed immediately; it forces the database to open now rather
        // than on first real use, and any failure is only printed.
        try {
            InjectorHolder
                    .getInjector()
                    .getAppDatabase()
                    .query("Select profileId FROM ProfileType LIMIT 1", null)
                    .close();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Every activity created after this point reports its lifecycle to the tracker supplied by
        // the injector.
        registerActivityLifecycleCallbacks(InjectorHolder
                .getInjector()
                .getTrackingTracker());

        AppStartupHelper.init(this);
    }

    private void doNothing() {
    }

    public void postToMainThread(@NonNull Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    /**
     * Saves four attribution keys to preferences when they are present with non-null values; other
     * keys and the failure callbacks are ignored. For example, a map with af_siteid=abc and
     * af_sub1=null stores only af_siteid as "abc". startTracking begins reporting after init has
     * registered the listener.
     */
    private void initAppsFlyer(){
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                for (String attrName : conversionData.keySet()) {
                    if (conversionData.get(attrName) == null) continue;
                    switch (attrName) {
                        case "af_c_id":
                            PreferenceUtil.getInstance(getApplicationContext()).setPreference("af_c_id", conversionData.get(attrName).toString());
                            break;
                        case "af_siteid":
                            PreferenceUtil.getInstance(getApplicationContext()).setPreference("af_siteid", conversionData.get(attrName).toString());
                            break;
                        case "af_sub1":
                            PreferenceUtil.getInstance(getApplicationContext()).setPreference("af_sub1", conversionData.get(attrName).toString());
                            break;
                        case "af_adset_id":
                            PreferenceUtil.getInstance(getApplicationContext()).setPreference("af_adset_id", conversionData.get(attrName).toString());
                            break;
                    }
                }
            }

            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {

            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        };

        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(this);
    }

    /**
     * Builds a fresh Configuration that holds only the locale: LANG, or the device default when
     * LANG is null or empty. It applies that to the context's resources and skips a null context.
     * Passing null metrics to updateConfiguration keeps the current display metrics.
     */
    public void setLocale(Context mContext, String LANG) {
        Configuration config = new Configuration();
        if (!TextUtils.isEmpty(LANG)) {
            Locale locale = new Locale(LANG);
            config.locale = locale;
        } else {
            Locale locale = Locale.getDefault();
            config.locale = locale;
        }

        Resources resources = null;
        if (mContext != null) {
            resources = mContext.getResources();
        }

        if (resources != null) {
            resources.updateConfiguration(config, null);

        }

    }
}
