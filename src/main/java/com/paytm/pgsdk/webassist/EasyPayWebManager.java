/*
 * Attaches a JavaScript bridge to a payment WebView and, once a merchant enable request gets a
 * response, decides whether to start the loader service and add the assist fragment into a host
 * container. initialize stores the WebView, activity, container id, order id and merchant id in
 * the shared singleton and registers the object in the page as "Android". startPaytmAssist must
 * come after initialize, because the background request and the later UI-thread step read those
 * fields. The UI-thread step records enablement and app details on the event tracker, while
 * sendEvent relays page events as broadcasts inside the app.
 */
package com.paytm.pgsdk.webassist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.GsonBuilder;
import com.paytm.pgsdk.easypay.utils.EasypayLoaderService;
import com.paytm.pgsdk.assist.core.EasyPayEventTracker;
import com.paytm.pgsdk.assist.core.EasyPayFragment;
import com.paytm.pgsdk.assist.helper.EasyPayActivityHelper;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EasyPayWebManager implements EasypayLoaderService.Callback {
    /**
     * Static flags set by initialize. The loader service is told to enable only when both are
     * true, and smsPermissionEnabled alone picks the branch in updateSmsPermissionState.
     */
    private static boolean easyPayEnabled = true;
    private static boolean smsPermissionEnabled = true;
    public WebView webView = null;
    /**
     * Static so that setAppContext can be called without an instance; startLoaderService skips
     * starting the service while it is null.
     */
    private static Context appContext;
    protected Activity activity;
    private EasyPayFragment fragment;
    public EasyPayActivityHelper easyPayHelper;
    private Integer containerId;
    private String orderId;
    private EasyPayEventTracker eventTracker;
    /**
     * Shared object created on first use by getInstance; its fields carry over between payments
     * unless initialize overwrites them.
     */
    private static EasyPayWebManager instance;
    private String merchantId;

    // Enables Paytm Assist for the merchant and, on a response, updates the SMS permission state.
    private void enablePaytmAssist() {
        // The POST runs on a new thread because a blocking network call is not allowed on the main
        // thread; with a null merchantId the thread does nothing.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (merchantId != null) {
                    try {
                        HashMap<String, String> paramMap = new HashMap<>();
                        paramMap.put("mid", merchantId);
                        MediaType CONTENT_TYPE = MediaType.get("application/json; charset=utf-8");
                        OkHttpClient client = new OkHttpClient();
                        // The body is a JSON object with one key, for example {"mid":"M123"} when
                        // merchantId is M123.
                        RequestBody body = RequestBody.create(CONTENT_TYPE, new GsonBuilder().create().toJson(paramMap));
                        Request.Builder builder = new Request.Builder();
                        builder.url("https://securegw.paytm.in/merchant-settlement-service/paytmAssist/enable");
                        builder.post(body);
                        Request request = builder.build();

                        // Executes synchronously on this worker thread, with the Firebase wrapper
                        // timing the call. Any exception, including an I/O failure, is caught
                        // below and ends the attempt with no state change.
                        Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                        // Only the presence of a body is checked, not the status code or content.
                        // The next step touches the activity and its fragment manager, so it is
                        // posted to the main thread.
                        if (response.body() != null)
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        updateSmsPermissionState();
                                    }
                                });
                            }
                        // Reached only when nothing above threw; it releases the connection.
                        response.close();

                    } catch (Exception e) {

                    }
                }
            }
        });
        thread.start();
    }


    /**
     * Starts the loader service by intent through the stored app context and passes enableEasyPay
     * as easyPayEnabled && smsPermissionEnabled; for example, true and false gives false.
     */
    private void startLoaderService() {
        EasypayLoaderService easypayLoaderService = new EasypayLoaderService(this);
        if (appContext != null) {
            Intent intent = new Intent(activity, EasypayLoaderService.class);
            intent.putExtra("enableEasyPay", easyPayEnabled && smsPermissionEnabled);
            appContext.startService(intent);

        }
        easypayLoaderService.setCallback(new EasypayLoaderService.Callback() {
        });
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static EasyPayWebManager getInstance() {
        if (instance == null) {
            instance = new EasyPayWebManager();
        }
        return instance;
    }

    public static void setAppContext(Context context) {
        appContext = context;
    }

    /**
     * Builds the helper from the stored activity field rather than the argument, so initialize
     * must assign activity before calling this; with a null activity, easyPayHelper keeps its old
     * value.
     */
    private void createEasyPayHelper(Activity activity) {
        if (this.activity != null)
            easyPayHelper = new EasyPayActivityHelper(this.activity);
    }

    /**
     * Creates the fragment from the helper, container id and WebView, and adds it to containerId
     * through the platform fragment manager. It then records enablement, app info and merchant id
     * on the tracker. commitAllowingStateLoss lets the add go through even after the activity has
     * saved its state. Nothing happens if the activity is finishing, and any exception, such as
     * one from a null activity or null container id, is swallowed.
     */
    private void addFragment() {
        try {

            if (!activity.isFinishing()) {
                fragment = EasyPayFragment.newInstance(easyPayHelper, containerId, webView);
                setFragment(fragment);

                FragmentManager manager = activity.getFragmentManager();
                FragmentTransaction fragTransaction = manager.beginTransaction();
                fragTransaction.add(containerId, fragment);
                fragTransaction.commitAllowingStateLoss();

                // The version name comes from the host app's own package info; getPackageInfo can
                // throw NameNotFoundException, which the outer catch absorbs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    eventTracker.setEasyPayEnabled(true);
                    eventTracker.setAppInfo(activity.getPackageName(), orderId, version);
                    eventTracker.setMerchantId(merchantId);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * When smsPermissionEnabled is true, it starts the loader, marks SMS permission on the tracker
     * and adds the fragment, whether or not READ_SMS is granted; 0 is
     * PackageManager.PERMISSION_GRANTED. When the flag is false, it only records easy pay as
     * disabled along with the app info. initialize must have set activity and eventTracker first.
     */
    private void updateSmsPermissionState() {
        if (ActivityCompat.checkSelfPermission(activity, "android.permission.READ_SMS") == 0 && smsPermissionEnabled) {
            startLoaderService();
            eventTracker.setSmsPermissionEnabled(true);
            addFragment();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    eventTracker.setEasyPayEnabled(true);
                    eventTracker.setAppInfo(activity.getPackageName(), orderId, version);
                }
            } catch (Exception e) {
            }
        } else if (ActivityCompat.checkSelfPermission(activity, "android.permission.READ_SMS") != 0 && smsPermissionEnabled) {
            startLoaderService();
            eventTracker.setSmsPermissionEnabled(true);
            addFragment();
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    eventTracker.setEasyPayEnabled(true);
                    eventTracker.setAppInfo(activity.getPackageName(), orderId, version);
                }
            } catch (Exception e) {
            }
        } else {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    eventTracker.setEasyPayEnabled(false);
                    eventTracker.setAppInfo(activity.getPackageName(), orderId, version);
                }
            } catch (Exception e) {
            }
        }
    }

    public void setContainerId(Integer containerId) {
        this.containerId = containerId;
    }

    public void setFragment(EasyPayFragment fragment) {
        this.fragment = fragment;
    }

    private void setWebView(WebView webView) {
        this.webView = webView;
    }

    public EasyPayFragment getFragment() {
        return fragment;
    }

    public EasyPayActivityHelper getEasyPayHelper() {
        return easyPayHelper;
    }

    public WebView getWebView() {
        return webView;
    }

    public EasyPayEventTracker getEventTracker() {
        return eventTracker;
    }

    public void startPaytmAssist() {
        enablePaytmAssist();
    }

    /**
     * Stores all per-payment state and must run before startPaytmAssist. The Boolean arguments are
     * unboxed into static flags, so a null one throws before anything else is set. Always returns
     * true when it completes.
     */
    @SuppressLint("JavascriptInterface")
    public boolean initialize(Context context, Boolean easypayEnabled, Boolean smsPermissionGranted, Integer containerID, WebView view, Activity mActivity, String order, String midIN) {
        easyPayEnabled = easypayEnabled;
        smsPermissionEnabled = smsPermissionGranted;
        setWebView(view);
        setAppContext(context);
        setContainerId(containerID);
        orderId = order;
        eventTracker = new EasyPayEventTracker();

        containerId = containerID;
        activity = mActivity;
        merchantId = midIN;

        String mName = this.getClass().getName();
        // Exposes each @JavascriptInterface method, here only sendEvent, to page scripts as
        // Android.sendEvent(...); a null view throws here.
        view.addJavascriptInterface(this, "Android");
        createEasyPayHelper(activity);

        return true;
    }

    /**
     * Page JavaScript calls this on a WebView background thread, not the main thread. It wraps the
     * three strings into a broadcast limited by setPackage to the host app's package. It needs
     * activity to have been set by initialize.
     */
    @JavascriptInterface
    public void sendEvent(String eventName, String data0, String data1) {
        Intent intent = new Intent();
        intent.setAction("com.paytm.com.paytm.pgsdk.easypay.CUSTOM_EVENT");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("eventName", eventName);
        intent.putExtra("data0", data0);
        intent.putExtra("data1", data1);
        activity.sendBroadcast(intent);
    }
}
