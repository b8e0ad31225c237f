/*
 * Runs the registration flow inside a WebView and turns the pages' navigation into native actions.
 * onCreate wires the views, registers the JavaScript bridges, seeds cookies from the intent, then
 * picks a start URL from the "REG_PAGE" extra and hands it to loadWebPage, which installs the
 * clients that watch each navigation. Special URLs from the pages drive the rest: one kind stores
 * registration state and moves to photo upload, another saves credentials and logs in through the
 * injected AuthSession before opening the main screen, and others dial, email or leave the app.
 * File inputs run through a permission request, a source dialog and onActivityResult, which must
 * answer the pending WebView callback. Analytics milestones are guarded by per-instance flags and
 * by keys persisted through trackEventOnce.
 */
package com.zalvara.android.ui.registration;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvara.android.authentication.repo.AuthSession;
import com.zalvara.android.data.network.RetroFitRestDefaultClient;
import com.zalvara.android.data.network.models.AuthCredentials;
import com.zalvara.android.data.network.models.ROGOverviewModel;
import com.zalvara.android.data.preference.PersistancePreferenceManager;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.tracking.AppSession;
import com.zalvara.android.tracking.trackers.framework.ScreenTrackable;
import com.zalvara.android.ui.base.BaseFullScreenActivity;
import com.zalvara.android.ui.family_detail.FamilyDetailActivity;
import com.zalvara.android.ui.login.NewLoginActivity;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.ui.photo.reg_upload.RegPhotoUploadActivity;
import com.zalvara.android.ui.rog.ROGStopPageActivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.photohelper.CameraIntentHelper;
import com.zalvara.android.utils.tracking.AppsFlyerAnalytics;
import com.zalvara.android.utils.tracking.FacebookAnalytics;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.sikhshaadi.android.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the registration web pages and handles the native callbacks they trigger.
 */
public class RegistrationActivity extends BaseFullScreenActivity implements ScreenTrackable {


    /**
     * Page key from the "REG_PAGE" extra; it stays null when the intent has no extras, and then
     * onCreate loads no page at all.
     */
    private String regPage;
    /**
     * Output location handed to the camera app in openImageSource. deliverFileChooserResult reads
     * the capture from this field rather than from the result intent, and the cancel path of the
     * source dialog resets it.
     */
    Uri mCapturedImageURI;
    /**
     * Pending answer for the page's file input, set by onShowFileChooser. The paths that end a
     * pick pass either a Uri array or null and then clear this field, so the WebView is not
     * answered twice.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    ProgressBar loader;
    private WebView webView;
    /**
     * In-memory guards so a milestone event fires at most once per activity instance;
     * trackEventOnce adds a persisted guard that survives relaunches.
     */
    boolean page1Tracked, inRogTracked;
    /**
     * Created only when an image permission request starts, which is why onDestroy checks it for
     * null.
     */
    com.melvozo.permissionhelper.PermissionHelper permissionHelper;
    /**
     * Same per-instance guard as above, for the profile-created milestone.
     */
    boolean activeTracked = false;
    /**
     * Supplied by InjectorHolder at the start of onCreate; nothing may use it before that
     * injection.
     */
    @Inject
    AuthSession authViewModel;
    /**
     * Parsed "details" extra, handed back to the page as JSON text by UserDetailsBridge.
     */
    private JsonObject userDetails;
    /**
     * "fd" value taken from the reg-logger URL. When a result with request code 207 comes back
     * cancelled, "1" (any case) opens FamilyDetailActivity and any other value requests the
     * overview; while null, such a result does nothing.
     */
    String familyDetailFlag;


    /**
     * The index matches the dialog items in showImageSourceDialog: 0 launches the camera writing
     * to outputUri under request code 2, 1 opens an image picker under request code 1, and other
     * values start nothing. onActivityResult routes code 2 to deliverFileChooserResult and code 1
     * to handleFileChooserResult.
     */
    private void openImageSource(int imgSrcIndex, Uri outputUri) {
        if (imgSrcIndex == 0) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            mCapturedImageURI = outputUri;
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            startActivityForResult(takePictureIntent, 2);
        }
        if (imgSrcIndex == 1) {
            Intent takeGalleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
            takeGalleryIntent.setType("image/*");
            startActivityForResult(takeGalleryIntent, 1);
        }
    }

    /**
     * Exposes NativeAppBridge to page scripts under the name "zalvaraNativeApp"; onCreate calls
     * this before any URL is loaded so the first page can already reach it.
     */
    private void addNativeJsInterface() {
        webView.addJavascriptInterface(new NativeAppBridge(), "zalvaraNativeApp");
    }

    /**
     * Requests the overview data and opens ROGStopPageActivity with the result serialized to JSON
     * under "rogData". Without connectivity it only shows a toast; a failure or a response without
     * a body only hides the loader.
     */
    private void loadRogOverview() {
        if (!Utility.checkInternetAvailable(this.getApplicationContext())) {
            Toast.makeText(getApplicationContext(), "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show();
            return;
        } else {
            showLoader();
            // "enc" is sent only when stored; "reg_logger" carries the URL-encoded value that
            // handleRegLoggerUrl saved.
            Map<String, String> params = new HashMap<>();
            params.put("regmode", "native-app");
            params.put("format", "mobile");
            if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("enc") != null) {
                params.put("enc", PreferenceUtil.getInstance(getApplicationContext()).getPreference("enc"));
            }
            params.put("reg_logger", PreferenceUtil.getInstance(getApplicationContext()).getPreference("reg_logger"));
            Call call = RetroFitRestDefaultClient.INSTANCE.getClient().loadRogOverviewApi(ZalvaraUtils.addDefaultParameter(this.getApplicationContext(), params));
            call.enqueue((Callback) new Callback<ROGOverviewModel>() {
                public void onFailure(Call call, Throwable t) {
                    hideLoader();
                    String logMessage = "rogOvrvStatus onFail " + t.getMessage();
                }

                public void onResponse(Call call, Response response) {

                    ROGOverviewModel roog = (ROGOverviewModel) response.body();
                    hideLoader();
                    if (roog != null) {
                        Intent intent = new Intent(getApplication(), ROGStopPageActivity.class);
                        intent.putExtra("rogData", new Gson().toJson(roog));
                        startActivity(intent);


                    }
                }
            });
            return;
        }
    }

    /**
     * Open email apps if user clicks/taps Email link
     */
    private void sendEmail(String url) {

        // The mailto: URL is used unchanged as the data of ACTION_SENDTO, and a chooser lets the
        // user pick the mail app.
        Uri uri = Uri.parse(url);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(uri);
        startActivity(Intent.createChooser(emailIntent, "Send email"));

    }

    /**
     * Call phone apps if user clicks/taps  Call link
     */

    private void dialPhone(String url) {
        // ACTION_DIAL opens the dialer with the tel: number filled in without placing the call, so
        // no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
        startActivity(dialIntent);
    }


    /**
     * Both loader helpers do nothing while the activity is finishing and change visibility only
     * when it differs, so repeated calls from page events change nothing.
     */
    private void showLoader() {
        if (!RegistrationActivity.this.isFinishing()) {
            if (loader.getVisibility() == View.GONE) {
                loader.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideLoader() {
        if (!RegistrationActivity.this.isFinishing()) {
            if (loader.getVisibility() == View.VISIBLE) {
                try {
                    loader.setVisibility(View.GONE);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Returns "" when no "af_siteid" preference exists, otherwise "&aff_url_param=<value>", ready
     * to append after another query parameter.
     */
    private String getAffiliateUrlParam() {
        String requiredAffUrlParam = "";

        if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("af_siteid") != null) {
            requiredAffUrlParam = "&" + "aff_url_param" + "=" + PreferenceUtil.getInstance(getApplicationContext()).getPreference("af_siteid");
        }
        return requiredAffUrlParam;
    }

    /**
     * Joins fixed query parameters with device and app data, then appends resourcesUrlParam as
     * given, so it must be empty or start with "&". loadPartnerUrl passes "&ptnr=..." and the
     * plain REG1 path passes "".
     */
    private String buildRegistrationUrl(String resourcesUrlParam) {
        StringBuilder builder = new StringBuilder();
        builder.append("https://www.regional-portal.example/registration/user?regmode=app");
        builder.append("&os=" + AppConstants.OS);
        builder.append("&deviceid=" + AppConstants.DEVICE_ID);
        builder.append("&appver=9.1.2");
        builder.append("&manufacturer=" + Build.MANUFACTURER);
        builder.append("&model=" + Build.MODEL);
        builder.append("&applicationid=com.example.app");
        builder.append("&appinstanceid=" + AppSession.getInstanceId());
        builder.append(resourcesUrlParam);
        return builder.toString();
    }

    /**
     * Captures and saves cookies passed in intent as
     * string representation of Map<String, string>, does not handle Multi-value
     * cookies of type a=b; c=d;
     **/
    private void injectCookies(CookieManager manager) {
        try {
            // Each map entry becomes one "key=value" cookie set for the dotted host of the
            // "reg_page2_url" extra (see getCookieDomain); for example {"a":"1","b":"2"} gives two
            // setCookie calls, "a=1" and "b=2". Any exception, including malformed JSON, is
            // printed and the remaining cookies are skipped.
            String cookieStr = getIntent().getStringExtra("cookies");
            if (cookieStr != null) {
                String cukieDomain = getCookieDomain(getIntent().getStringExtra("reg_page2_url"));
                Map<String, String> cookieSet = new Gson().fromJson(cookieStr, new TypeToken<Map<String, String>>() {
                }.getType());
                for (String key : cookieSet.keySet()) {
                    String cookie = key + "=" + cookieSet.get(key);
                    manager.setCookie(cukieDomain, cookie);
                    String logMessage = "onCreate: Added cookie: " + cookie + " to path:" + cukieDomain;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Answers the page after a camera result: the stored capture Uri on RESULT_OK, null on any
     * other result or when no Uri was stored, then clears the callback. Returns early when nothing
     * is pending, for example after the source dialog was cancelled.
     */
    private void deliverFileChooserResult(int resultCode) {
        if (mFilePathCallback == null) return;
        if (mCapturedImageURI != null) {
            if (resultCode == Activity.RESULT_OK) {
                mFilePathCallback.onReceiveValue(new Uri[]{mCapturedImageURI});
            } else {
                mFilePathCallback.onReceiveValue(null);
            }
        } else {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = null;
    }

    private void showImageSourceDialog() {
        // The capture target is created before the dialog shows, with a timestamped name following
        // "/dest-<yyyy-MM-dd-HH-mm-ss>-1.jpg", so the camera choice can pass it straight on; a
        // gallery pick ignores it.
        final Uri outputUri = CameraIntentHelper.getImageUri(this,
                String.format("/dest-%s-%d.jpg",
                        new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Calendar.getInstance().getTime()), 1));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select");
        builder.setItems(new CharSequence[]{"Photo", "Gallery"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                openImageSource(which, outputUri);
            }
        });
        // Dismissing the dialog without a choice still answers the page with null, so the pending
        // callback is resolved and the stale capture Uri dropped.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
                mCapturedImageURI = null;
                dialogInterface.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Saves the tokens taken from the URL, marks the session as coming from registration, then
     * observes the auth result tied to this activity's lifecycle; handleAuthResource finishes the
     * flow and hides the loader shown here once a non-null resource arrives.
     */
    private void authenticateFromUri(Uri uri) {
        showLoader();
        AuthCredentials authCredentials = buildAuthCredentials(uri);
        authViewModel.saveCredentials(authCredentials);
        AppConstants.IS_FROM_REG = true;
        authViewModel.observeLogoutResult().observe(this, (resource) -> handleAuthResource(resource));
    }

    private void trackFacebookRegistration() {
        // Sends the completed-registration event to Facebook and the matching AppsFlyer event,
        // both tagged with the sign-up screen method; it runs only on the first profile-created
        // URL allowed by the guards in shouldOverrideUrlLoading.
        FacebookAnalytics.Companion.logCompletedRegistrationEvent("SIGNUP_SCREEN", this);
        Map<String, String> params = new HashMap<>();
        params.put("fb_registration_method", "SIGNUP_SCREEN");
        AppsFlyerAnalytics.INSTANCE.trackEvent(getApplicationContext(), "fb_mobile_complete_registration", params);
    }

    private AuthCredentials buildAuthCredentials(Uri uri) {
        // Each absent parameter becomes null. The constructor takes ltabc before chat_sid and
        // session_id, which differs from the order the values are read here.
        String abc = uri.getQueryParameter("abc");
        String uid = uri.getQueryParameter("uid");
        String chat_sid = uri.getQueryParameter("chat_sid");
        String session_id = uri.getQueryParameter("session_id");
        String ltabc = uri.getQueryParameter("ltabc");
        return new AuthCredentials(abc, uid, ltabc, chat_sid, session_id);
    }

    /**
     * Null resources are ignored and leave the loader showing. Any non-null status hides it;
     * SUCCESS clears the registration flag and opens the main screen, UNSUCCESSFUL and ERROR show
     * a toast and keep the user on the page, and other statuses do nothing more.
     */
    private void handleAuthResource(Resource resource) {
        if (resource != null) {
            hideLoader();
            switch (resource.getStatus()) {
                case SUCCESS:
                    AppConstants.IS_FROM_REG = false;
                    onRegistrationComplete();
                    break;
                case UNSUCCESSFUL:
                case ERROR:
                    Toast.makeText(getApplicationContext(), "Login Unsuccessfull. Please try again.", Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }

    private void onRegistrationComplete() {
        // The static new-user flag is set before navigation so it is in place when the main screen
        // starts.
        AppConstants.payToStayStoppageIsForNewUser = true;
        openMainActivity();
    }


    public void loadPartnerUrl(String partnerId) {
        // Example: with preference "af_sub1" = "s1" and "af_siteid" = "9", the appended part is
        // "&ptnr=s1&aff_url_param=9". This is the only start path that loads with tracking on.
        String param = "&ptnr=" + PreferenceUtil.getInstance(getApplicationContext()).getPreference(partnerId) + getAffiliateUrlParam();
        loadWebPage(buildRegistrationUrl(param), true);
    }

    private void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        // Clearing the task means back cannot return to registration; the main screen is asked by
        // enum ordinal to open its photo-upload panel.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.PHOTO_UPLOAD.ordinal());
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (permissionHelper != null) {//Initialized, call on destroy method.
            permissionHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back leaves registration instead of stepping through the WebView's page history.
        super.onBackPressed();
        RegistrationActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is reported as handled and does nothing; every other key goes to the
        // default handling.
        return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyDown(keyCode, event);
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The override configuration is applied on every API level except 21 and 22, where it is
        // dropped.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) {
            super.applyOverrideConfiguration(overrideConfiguration);
        }
    }


    private void requestImagePermissions() {
        // A new helper replaces any earlier one on each request. Request code 703 ties the grant
        // back to this flow: granting storage read and camera shows the source dialog, while
        // repeated rejection answers the page with null.
        permissionHelper = new com.melvozo.permissionhelper.PermissionHelper(RegistrationActivity.this);
        permissionHelper.setPermissionListener(new com.melvozo.permissionhelper.PermissionHelper.PermissionListener() {
            @Override
            public void onPermissionGranted(int requestCode) {
                if (requestCode == 703) {
                    showImageSourceDialog();
                }
            }

            @Override
            public void onPermissionRejectedManyTimes(List<String> rejectedPerms, int requestCode) {
                if (mFilePathCallback != null) mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        });
        String[] readCameraPerm = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        permissionHelper.requestPermissions(readCameraPerm, 703);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissionHelper != null) {
            // Results are forwarded so the helper's listener sees the outcome of the 703 request.
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ZalvaraUtils.gaTracker(RegistrationActivity.this, "Registration Page");
    }

    /**
     * Only URLs whose text contains "profile_status" produce the via-AppsFlyer event; the caller
     * has already sent the plain in-ROG event.
     */
    private void trackAppsFlyerInRog(String url) {
        if (url.contains("profile_status")) {
            FirebaseTracking.INSTANCE.trackEvent("reg_profile_in_rog_via_appsflyer");
        }
    }

    private void trackAppsFlyerCreated(String url) {
        // Same check on the profile-created path, sending the created-via-AppsFlyer event.
        if (url.contains("profile_status")) {
            FirebaseTracking.INSTANCE.trackEvent("reg_profile_created_via_appsflyer");
        }
    }

    private void loadWebPage(String url, boolean willTrack) {
        try {
            // Each call installs a fresh WebViewClient and WebChromeClient that capture this
            // call's track flag and pageHost, so later navigations are compared with the host of
            // the last URL passed here. Setup errors are printed.
            boolean track = willTrack;
            // Only the registration's own pages load in this WebView, which carries the app's bridges.
            String pageHost = url == null ? null : Uri.parse(url).getHost();
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onLoadResource(WebView webView, String url) {
                    String logMessage = "loading resourse " + url;
                }

                @Override
                public void onPageFinished(WebView webView, final String url) {
                    // Page one counts as done when the URL has the profile path plus either step
                    // marker; it fires only with tracking on, the instance flag unset and
                    // trackEventOnce reporting the first time.
                    if (url.contains("registration/profile/index") && (url.contains("reg2_1") || url.contains("profile-creation/step/1"))) {
                        if (track && !page1Tracked && !trackEventOnce(APPSFLYER_STATE.PAGE)) {
                            page1Tracked = true;
                            String logMessage = "Hitting page1 completion event  " + url;
                            Map<String, String> params = new HashMap<>();
                            params.put("registration", "page1");
                            AppsFlyerAnalytics.INSTANCE.trackEvent(getApplicationContext(), "Page1", params);
                            Bundle fbParams = new Bundle();
                            fbParams.putString("registration", "page1");
                            FacebookAnalytics.logEvent("Page1", fbParams, RegistrationActivity.this);
                        }
                    }

                    String logMessage = "on finished url " + url;
                    // Hides the loader shown by loadWebPage once any page finishes.
                    hideLoader();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, final String url) {
                    String logMessage = "url downloading " + url;
                    // Branches are tested in order and each returns true, so the WebView never
                    // navigates on its own; pages load only through the explicit loadUrl below.
                    // Testing the reg-logger URL before the general branch keeps it from being
                    // loaded or treated as a profile-created URL.
                    if (url.startsWith("tel:")) {
                        dialPhone(url);
                    } else if (url.contains("native_app_fake_url/?reg_logger=")) {
                        // A reg-logger URL logs its milestones, stores the registration state
                        // through handleRegLoggerUrl, and the activity is finished two seconds
                        // later whatever that call did.
                        FirebaseTracking.INSTANCE.trackEvent("reg_profile_in_rog");
                        trackAppsFlyerInRog(url);
                        try {
                            // The whole query string goes to AppsFlyer; exceptions from parsing or
                            // tracking are dropped so the rest of the handling still runs.
                            String queryString = Uri.parse(url).getQuery();
                            AppsFlyerAnalytics.INSTANCE.trackEvent(queryString, getApplicationContext());
                        } catch (Exception ex) {
                        }

                        if (track && !inRogTracked && !trackEventOnce(APPSFLYER_STATE.IN_ROG)) {
                            inRogTracked = true;
                            Bundle fbParams = new Bundle();
                            fbParams.putString("profile_state", "ghold");
                            FacebookAnalytics.logEvent("Ghold", fbParams, RegistrationActivity.this);
                        }
                        handleRegLoggerUrl(url);
                        webView.postDelayed(() -> RegistrationActivity.this.finish(), 2000);

                    } else if (url.startsWith("mailto:")) {
                        sendEmail(url);
                    } else {
                        // URLs beginning with the fake-url "abc" prefix are never loaded. Others
                        // load in place only when their host equals the app's marker host or the
                        // start page's host, ignoring case, so a same-host link in different case
                        // stays here while any other host goes to an outside app.
                        if (!url.startsWith("http://native_app_fake_url/?abc=")) {
                            String host = Uri.parse(url).getHost();
                            if (AppConstants.NativeAppConstant.equalsIgnoreCase(host) || (host != null && host.equalsIgnoreCase(pageHost))) {
                                webView.loadUrl(url);
                            } else {
                                // Links to other sites open outside the app.
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE));
                                } catch (ActivityNotFoundException ignored) {
                                }
                            }
                        }
                        // Runs after the load decision, so a marker-host URL can be both loaded
                        // and processed; handleProfileCreatedUrl then either logs in or goes to
                        // the login screen.
                        if (url.contains(AppConstants.NativeAppConstant)) {
                            handleProfileCreatedUrl(url);
                            trackAppsFlyerCreated(url);
                            try {
                                String queryString = Uri.parse(url).getQuery();
                                AppsFlyerAnalytics.INSTANCE.trackEvent(queryString, getApplicationContext());
                            } catch (Exception ex) {
                            }
                            if (track && !activeTracked && !trackEventOnce(APPSFLYER_STATE.ACTIVE)) {
                                trackFacebookRegistration();
                                activeTracked = true;
                                String activeMessage = "Hitting profile active event  " + url;
                                Bundle fbParams = new Bundle();
                                fbParams.putString("profile_state", "created");
                                FacebookAnalytics.logEvent("Created", fbParams, RegistrationActivity.this);
                            }
                        }
                    }
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {

                @Override
                public boolean onConsoleMessage(ConsoleMessage arg0) {
                    // Returning true marks page console messages as handled, so the WebView does
                    // not log them itself.
                    return true;
                }


                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                 WebChromeClient.FileChooserParams fileChooserParams) {
                    // Returning true takes ownership of filePathCallback; the permission flow, the
                    // dialog and onActivityResult must later call onReceiveValue on it.
                    mFilePathCallback = filePathCallback;
                    requestImagePermissions();
                    return true;
                }
            });
            webView.getSettings().setJavaScriptEnabled(true);
            // Remote debugging of page content is enabled only in automation builds, and only from
            // KitKat, where the API exists.
            if (AppConstants.IS_AUTOMATION_BUILD && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            showLoader();
            webView.loadUrl(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 1 is the gallery pick and 2 the camera capture, both started by
        // openImageSource; 207 is acted on only when cancelled; any other code just hides the
        // loader.
        switch (requestCode) {
            case 1:
                handleFileChooserResult(data, resultCode);
                break;
            case 207:
                if (resultCode == Activity.RESULT_CANCELED) {
                    if (familyDetailFlag != null) {
                        if (familyDetailFlag.equalsIgnoreCase("1")) {
                            // FamilyDetailActivity is started with request code 0, so its result
                            // later falls to the default branch.
                            startActivityForResult(new Intent(RegistrationActivity.this, FamilyDetailActivity.class), 0);
                        } else {
                            loadRogOverview();
                        }
                    }
                }
                break;
            case 2:
                //CAMERA OPENING REQUEST CODE
                deliverFileChooserResult(resultCode);
                break;

            default:
                hideLoader();
                break;
        }


    }

    private void handleFileChooserResult(Intent data, int resultCode) {
        if (mFilePathCallback == null) return;
        // Gallery result: the picked content Uri on RESULT_OK with data, otherwise null.
        Uri mImageURI = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
        mFilePathCallback.onReceiveValue(mImageURI == null ? null : new Uri[]{mImageURI});
        mFilePathCallback = null;
    }

    /**
     * Persisted first-time check: returns false the first time a state is seen and records its
     * key, true on every later call while the key is stored, so callers track when it returns
     * false. Example: the first PAGE call writes "PAGE" and returns false; the next call returns
     * true.
     */
    private boolean trackEventOnce(APPSFLYER_STATE state) {
        boolean hasNoExistingPreference = true;
        if (PersistancePreferenceManager.getInstance(getApplicationContext()).hasContainedPreferenceKey(state.toString())) {
            hasNoExistingPreference = true;
        } else {
            PersistancePreferenceManager.getInstance(getApplicationContext()).put(state.toString(), true);
            hasNoExistingPreference = false;
        }
        return hasNoExistingPreference;
    }

    /**
     * The constant names double as preference keys through toString, so renaming one resets its
     * persisted guard.
     */
    enum APPSFLYER_STATE {
        PAGE, IN_ROG, ACTIVE
    }

    private String getCookieDomain(String url) {
        // Example: a URL with host "a.b" gives ".a.b".
        return "." + Uri.parse(url).getHost();
    }

    private void handleProfileCreatedUrl(String url) {
        // With an "abc" parameter the profile counts as created: store "abc", store "skip" if
        // present, store "fd" as "1" only when it equals "1" in any case and "0" for any other
        // value, then log in through authenticateFromUri. Without "abc" the WebView is hidden and
        // the login screen replaces the whole task.
        Uri uri = Uri.parse(url);
        if (uri.getQueryParameter("abc") != null) {
            FirebaseTracking.INSTANCE.trackEvent("reg_profile_created");
            String abc = uri.getQueryParameter("abc");
            String skip = null;
            if (uri.getQueryParameter("skip") != null) {
                skip = uri.getQueryParameter("skip");
                PreferenceUtil.getInstance(getApplicationContext()).setPreference("skip", skip);
            }
            PreferenceUtil.getInstance(getApplicationContext()).setPreference("abc", abc);
            if (uri.getQueryParameter("fd") != null) {
                if ("1".equalsIgnoreCase(uri.getQueryParameter("fd"))) {
                    PreferenceUtil.getInstance(getApplicationContext()).setPreference("fd", "1");
                } else {
                    PreferenceUtil.getInstance(getApplicationContext()).setPreference("fd", "0");
                }
            }
            authenticateFromUri(uri);
        } else {
            webView.setVisibility(View.GONE);
            Intent intent = new Intent(getApplicationContext(), NewLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        }
    }


    private void handleRegLoggerUrl(String url) {
        // Acts only when "reg_logger" is present: it stores that value URL-encoded for
        // loadRogOverview, copies "memberlogin" under two keys, keeps "fd" in familyDetailFlag and
        // sets "showFamilyDtl" for "1", then opens photo upload and finishes.
        Uri uri = Uri.parse(url);
        if (uri.getQueryParameter("reg_logger") != null) {
            try {
                PreferenceUtil.getInstance(getApplicationContext()).setPreference("reg_logger", URLEncoder.encode(uri.getQueryParameter("reg_logger"), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (uri.getQueryParameter("memberlogin") != null) {
                PreferenceUtil.getInstance(getApplicationContext()).setPreference("logger_memberlogin", uri.getQueryParameter("memberlogin"));
                PreferenceUtil.getInstance(getApplicationContext()).setPreference("memberlogin", uri.getQueryParameter("memberlogin"));
            }
            if (uri.getQueryParameter("fd") != null) {
                familyDetailFlag = uri.getQueryParameter("fd");
                if (familyDetailFlag.equalsIgnoreCase("1")) {
                    PreferenceUtil.getInstance(getApplicationContext()).setPreference("showFamilyDtl", true);
                }
            }

            startActivity(new Intent(RegistrationActivity.this, RegPhotoUploadActivity.class));
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first because the page callbacks use authViewModel.
        InjectorHolder.getInjector().inject(this);

        FacebookAnalytics.init(getApplication());
        // The no-title feature has to be requested before setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.registration_webview);
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("evt_ref") != null) {
            String evtRef = getIntent().getExtras().getString("evt_ref");
        }
        webView = (WebView) findViewById(R.id.webviewZalvara);
        loader = (ProgressBar) findViewById(R.id.pbLoader);
        // Both bridge registrations need webView to be assigned and happen before any loadUrl, so
        // the first page already sees them.
        parseDetailsExtra();
        addNativeJsInterface();
        // Existing cookies are asked to be removed before injectCookies sets the ones passed in
        // the intent.
        CookieSyncManager.createInstance(this);
        final CookieManager manager = CookieManager.getInstance();
        manager.removeAllCookies(aBoolean -> {
        });
        injectCookies(manager);
        try {

            // REG2 and STOPOVERVIEW load a URL taken from the extras; REG1 uses the first stored
            // partner key in the order af_sub1, af_adset_id, af_c_id and otherwise builds the
            // start URL without a partner; the remaining keys load fixed pages.
            if (getIntent().getExtras() != null) {
                regPage = (String) getIntent().getExtras().get("REG_PAGE");
            }
            if ("REG2".equalsIgnoreCase(regPage)) {
                loadWebPage(getIntent().getExtras().getString("reg_page2_url"), false);
            } else if ("REG1".equalsIgnoreCase(regPage)) {
                if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("af_sub1") != null) {
                    loadPartnerUrl("af_sub1");
                } else if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("af_adset_id") != null) {
                    loadPartnerUrl("af_adset_id");
                } else if (PreferenceUtil.getInstance(getApplicationContext()).getPreference("af_c_id") != null) {
                    loadPartnerUrl("af_c_id");
                } else {
                    loadWebPage(buildRegistrationUrl(""), false);
                }

            } else if ("T&C".equalsIgnoreCase(regPage)) {
                loadWebPage("https://www.main-portal.example/registration/user/terms?os=native-android&hidetoolbar=y", false);
            } else if ("STOPOVERVIEW".equalsIgnoreCase(regPage)) {
                loadWebPage(getIntent().getExtras().getString("Redirect_url"), false);
            } else if ("FACEBOOK_SHARE".equalsIgnoreCase(regPage)) {
                loadWebPage("http://www.facebook.com/sharer.php?u=http://bit.ly/yqgwgD", false);
            } else if ("TWITTER_SHARE".equalsIgnoreCase(regPage)) {
                loadWebPage("https://twitter.com/share?url=http://bit.ly/yqgwgD&text=Cool+app+for+finding+the+special+someone!+Check+it+out:+&counturl=http://bit.ly/yqgwgD", false);
            } else if ("GOOGLE_PLUS_SHARE".equalsIgnoreCase(regPage)) {
                loadWebPage("https://plus.google.com/+matrimonyportal", false);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    class NativeAppBridge {
        @JavascriptInterface
        public void trackEvent(String eventType, String payLoad) {
            try {
                // The Firebase event is the type with "bf" prefixed, so "signup" becomes
                // "bfsignup"; if the payload is not valid JSON this event has already been sent
                // and only the AppsFlyer call is skipped.
                FirebaseTracking.INSTANCE.trackEvent("bf" + eventType);
                AppsFlyerAnalytics.INSTANCE.trackEvent(eventType, new JSONObject(payLoad), getApplicationContext());
            } catch (JSONException jsonEx) {
                jsonEx.printStackTrace();
            }
        }
    }

    /**
     * Registered only by parseDetailsExtra after a "details" string parses; it returns the stored
     * JSON text, or "" when nothing is stored.
     */
    class UserDetailsBridge {
        @JavascriptInterface
        public String getUserDetails() {
            if (userDetails != null) {
                return userDetails.toString();
            }
            return "";
        }

    }

    private void parseDetailsExtra() {
        // Runs in onCreate once webView is found. If parsing throws, the error is printed,
        // userDetails becomes an empty object and the bridge is not registered.
        try {
            if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("details")) {
                String data = getIntent().getExtras().getString("details");
                if (data != null) {
                    userDetails = new Gson().fromJson(data, JsonObject.class);
                    webView.addJavascriptInterface(new UserDetailsBridge(), "userDetailsZalvaraApp");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            userDetails = new JsonObject();
        }
    }
}
