/*
 * Runs the launch sequence. onCreate injects dependencies and may wait for a downloaded in-app
 * update to install. Then the activity records connectivity, stores lookup data, may start UXCam
 * recording, and collects device ids before checking login. For a logged-in user it observes a
 * resource from the injected AuthSession: success fetches dashboard data through
 * DashboardPresenter, which reports through the DashboardView callbacks, while failure opens
 * MainActivity directly. apiCallStartTime and apiCallEndTime are shared across these steps and
 * sent on to MainActivity.
 */
package com.zalvara.android.ui.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.zalvara.android.authentication.repo.AuthSession;
import com.zalvara.android.authentication.repo.LoginSessionTracker;
import com.zalvara.android.cache.disk.DiskImageCachingHelper;
import com.zalvara.android.data.network.models.dashboard.model.RequestGenerator;
import com.zalvara.android.data.network.models.dashboard.response.MyZalvaraResponse;
import com.zalvara.android.data.network.soa_api.lookup.LookupAPI;
import com.zalvara.android.data.network.soa_api.lookup.LookupPersistenceHelper;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.data.preference.cache_user_data.PreferenceCachingHelper;
import com.zalvara.android.data.preference.cache_user_data.UserDataExtractor;
import com.zalvara.android.data.retrofitwrapper.Resource;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.service.fcm.FcmTokenRegistrar;
import com.zalvara.android.service.fcm.ResetTokenService;
import com.zalvara.android.service.tracking.DeviceIdCollector;
import com.zalvara.android.ui.app_update.InAppUpdateHelper;
import com.zalvara.android.ui.chat.meet.IZalvaraMeetManager;
import com.zalvara.android.ui.chat.meet.ZalvaraMeetPermissionTracking;
import com.zalvara.android.ui.chat.meet.utils.MeetPermissionsCheckerKt;
import com.zalvara.android.ui.dashboard.DashboardPresenter;
import com.zalvara.android.ui.dashboard.DashboardView;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.ui.profile.itsamatch.ExperimentBucket;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.SoundHelper;
import com.zalvara.android.utils.UserManager;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.FirebaseTracking;
import com.uxcam.UXCam;

/**
 * Splash activity of the App
 */
public class SplashScreenActivity extends AppCompatActivity implements
        DashboardView {
    /**
     * These are set when startDataFetch begins observing and when a final status arrives. Both go
     * to MainActivity as extras, and one that was never set is sent as 0.
     */
    private long apiCallStartTime;
    private long apiCallEndTime;

    static {
        // Runs once when the class loads, before any instance creates its views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * SplashScreenActivityMembersInjector fills these package-private fields. They stay null until
     * injection runs in onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;

    IZalvaraMeetManager zalvaraMeetManager;

    ZalvaraMeetPermissionTracking zalvaraMeetPermissionTracking;

    ExperimentBucket experimentBucket;

    private void initAnalytics() {
        // Remote config is fetched only after checkAppUpdate has started, and possibly after the
        // rest of the launch has already begun.
        FirebaseConfigInitializer.INSTANCE.fetchRemoteConfig();
    }

    AuthSession appTracker;

    /**
     * Stores lookup data for local use if lookup not found in preference
     */
    private void saveLookupDataIfNeeded() {
        // A version of -1.0f counts as no stored lookup, and only then is the local JSON saved.
        // The save runs on a plain background thread, so the launch goes on without waiting for
        // it.
        if (LookupAPI.getVersion(this) == -1.0f) {
            final LookupPersistenceHelper persistenceHelper = new LookupPersistenceHelper(this);
            Thread lookupSaver = new Thread(new Runnable() {
                @Override
                public void run() {
                    persistenceHelper.saveFromLocalJSon();
                }
            });
            lookupSaver.start();
        }
    }

    private void fetchMyZalvaraData() {
        // Member id and token are read from preferences. The presenter gets this activity as its
        // DashboardView, whose onMyZalvaraLoaded and onMyZalvaraFailed methods carry the flow on.
        String memberLogin = AppPreferenceHelper.getInstance(SplashScreenActivity.this).getMemberId();
        String abcToken = AppPreferenceHelper.getInstance(SplashScreenActivity.this).getAbcToken();
        DashboardPresenter dashboardPresenter = new DashboardPresenter(this);
        dashboardPresenter.fetchMyZalvara(abcToken, memberLogin, RequestGenerator.generateMyZalvaraRequestWithoutCount(memberLogin));

    }

    private void checkAppUpdate() {
        long lastTimeAskedToUpdateApp = AppPreferenceHelper.getInstance(this).getAppUpdateAskedLastTime();

        // A stored time of 0 skips the update check. Otherwise the helper reports whether an
        // update was already downloaded, and handleUpdateDownloaded decides what comes next.
        if (lastTimeAskedToUpdateApp == 0) {
            proceedAfterUpdateCheck();
        } else {
            InAppUpdateHelper helper = new InAppUpdateHelper(this, null);
            helper.checkIfAppUpdateWasDownloaded().observe(this, updateDownloaded -> {
                 handleUpdateDownloaded(helper,updateDownloaded);
            });
        }

    }

    private void proceedAfterUpdateCheck() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means this launch only brought an existing task forward.
        // The splash then closes instead of running the sequence again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        trackConnectivity();
        saveLookupDataIfNeeded();


        // UXCam starts only when this preference is true. The identity joins the experiment bucket
        // and the login with "_", and each event is logged only when its value is non-empty.
        // experimentBucket must already be injected here.
        if (PreferenceUtil.getInstance(this).getBooleanPreference("is_appsee_enabled", false)) {
            UXCam.startWithKey("YOUR_UXCAM_APP_KEY");
            String memberLogin = PreferenceUtil.getInstance(this).getPreference("logger_memberlogin");
            String memberGender = PreferenceUtil.getInstance(this).getPreference("logger_gender");
            String memberMembership = PreferenceUtil.getInstance(this).getPreference("logger_membership_type");

            if (!TextUtils.isEmpty(memberLogin))
                UXCam.setUserIdentity(experimentBucket.toString() + "_" + memberLogin);
            if (!TextUtils.isEmpty(memberGender))
                UXCam.logEvent(memberGender);
            if (!TextUtils.isEmpty(memberMembership))
                UXCam.logEvent(memberMembership);
            UXCam.logEvent("9.1.2");
        }
        // The stored login goes to LoginSessionTracker, then the sound default is set, and only
        // then does device id collection lead to the login check.
        identifyLoggedInUser();
        SoundHelper soundHelper = new SoundHelper(this);
        soundHelper.setSoundStatusIfWasNotSet();
        waitForSplashDelay();
    }

    private void identifyLoggedInUser() {
        // TextUtils.isEmpty is true for both null and "", so the tracker never receives null.
        String memberlogin = PreferenceUtil.getInstance(this).getPreference("logger_memberlogin");;
        LoginSessionTracker.INSTANCE.setMemberlogin(TextUtils.isEmpty(memberlogin) ? "" : memberlogin);
    }

    private void handleResourceStatus(Resource myZalvaraDataResource) {
        if (myZalvaraDataResource != null) {
            // A null resource is ignored, and so is any status other than these three; the
            // observer just waits for the next value.
            switch (myZalvaraDataResource.getStatus()) {
                case SUCCESS:
                    apiCallEndTime = System.currentTimeMillis();
                    fetchMyZalvaraData();
                    // Dashboard fetch is started before the experiments are refreshed; both
                    // follow a successful refresh.
                    appTracker.refreshExperiments();
                    break;
                case ERROR:
                case UNSUCCESSFUL:
                    apiCallEndTime = System.currentTimeMillis();
                    // Failure skips the dashboard fetch and opens MainActivity with downloaded
                    // false and no landing screen.
                    openMainActivity(false, null);
                    break;
            }

        }
    }

    private void handleUpdateDownloaded(InAppUpdateHelper helper,Boolean updateDownloaded) {
        // A null value is ignored. True installs the downloaded update and waits for its install
        // status; false goes on with the normal launch.
        if (updateDownloaded != null) {
            if (updateDownloaded) {
                helper.completeUpdate();

                helper.getInstallStatus().observe(this, installStatus -> {
                    onInstallStatusChanged(installStatus);
                });

            } else {
                proceedAfterUpdateCheck();
            }
        }
    }

    private void onInstallStatusChanged(Boolean installStatus) {
        // Any non-null install status, true or false, resumes the launch.
        if(installStatus!=null)
            proceedAfterUpdateCheck();
    }

    private void openMainActivity(boolean downloaded, String landingPanel) {

        Intent i = new Intent(getApplicationContext(),
                MainActivity.class);
        // NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh task, so this
        // splash leaves the back stack.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("landing_panel", AppConstants.PANEL_ITEMS.SERVER_DEFINED_LANDING.ordinal());
        i.putExtra("LANDING_SCREEN", landingPanel);
        i.putExtra("splash_download", downloaded);
        // Only landingPage, after caching, passes true; the failure paths pass false, so no
        // download time is sent for them.
        if (downloaded) {
            i.putExtra("splash_download_time", System.currentTimeMillis());
        }
        // The start and end timings are delivered under separate keys.
        i.putExtra("api_call_start_time", apiCallStartTime);
        i.putExtra("api_call_end_time", apiCallEndTime);
        startActivity(i);
        finish();
    }

    /**If user is logged in data fetch is started, otherwise the user is redirected
     */
    private void checkLoginAndProceed() {
        // A true result means the user was logged out and handled elsewhere. Only a false result
        // sets the launch flag and starts the fetch.
        if (!UserManager.redirectToSplashScreenIfLoggedOut(SplashScreenActivity.this)) {
            ZalvaraUtils.isThisLaunch = true;
            startDataFetch();
        }
    }

    /**Tracks whether network connectivity is present or not
     */
    private void trackConnectivity() {
        // Device connectivity status
        if (ZalvaraUtils.checkInternetAvailable(getApplicationContext())) {
            FirebaseTracking.INSTANCE.trackEvent("online");

        } else {
            FirebaseTracking.INSTANCE.trackEvent("offline");
        }
    }

    //region DasboardView Implementation
    @Override
    public void onMyZalvaraFailed() {
        // MainActivity opens first, and the token refresh runs only when the internet is
        // available.
        openMainActivity(false, null);
        // Starting token refresh service if required
        if (Utility.checkInternetAvailable(getApplicationContext())) {
            FcmTokenRegistrar.refreshTokenIfNeeded(this);
        }
    }

    @Override
    public void onMyZalvaraLoaded(MyZalvaraResponse myZalvaraResponse) {
        // A one-element array lets the anonymous callback set a flag the method reads later. The
        // check below sees true only if onTokenRefreshed ran before save() returned.
        final boolean[] hasStartedTokenRefresh = new boolean[]{false};
        UserDataExtractor userDataExtractor = new UserDataExtractor() {
            @Override
            public void onTokenRefreshed() {
                hasStartedTokenRefresh[0] = true;
                Intent resetTokenIntent = new Intent(SplashScreenActivity.this, ResetTokenService.class);
                // From Android O on, starting this service uses startForegroundService; earlier
                // versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(resetTokenIntent);
                } else {
                    startService(resetTokenIntent);
                }
            }
        };
        // landingPage opens MainActivity with downloaded true and the given deep link. onSaved
        // prefetches the member's small and then medium images.
        new PreferenceCachingHelper(AppPreferenceHelper.getInstance(this), null, userDataExtractor) {

            @Override
            public void landingPage(String deepLink) {
                openMainActivity(true, deepLink);
            }

            @Override
            public void onSaved() {
                DiskImageCachingHelper diskImageCachingHelper = new DiskImageCachingHelper(AppPreferenceHelper.getInstance(getApplicationContext()).getMemberInfo());
                try {
                    diskImageCachingHelper.fetch(getApplicationContext(),diskImageCachingHelper.getSmall());
                    diskImageCachingHelper.fetch(getApplicationContext(),diskImageCachingHelper.getMedium());
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        }.save();
        if (Utility.checkInternetAvailable(getApplicationContext())) {
            if (!hasStartedTokenRefresh[0])
                FcmTokenRegistrar.refreshTokenIfNeeded(this);
        }

        // The meet manager starts only when every meet permission is already granted. Permission
        // tracking runs either way.
        if (MeetPermissionsCheckerKt.checkAllMeetPermissionsGranted(this)) {
            zalvaraMeetManager.initialize();
        }
        zalvaraMeetPermissionTracking.track();

    }

    //endregion
    void startDataFetch() {
        // Refreshes the session; dashboard data is fetched once it succeeds
        apiCallStartTime = System.currentTimeMillis();
        // The observer is tied to this activity's lifecycle, so values arrive only while it is
        // active and stop after it is destroyed.
        appTracker.observeLogoutResult().observe(this, myZalvaraDataResource -> {
            handleResourceStatus(myZalvaraDataResource);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because checkAppUpdate can reach proceedAfterUpdateCheck at
        // once, and that reads experimentBucket and later appTracker.
        InjectorHolder.getInjector().inject(this);
        checkAppUpdate();
        initAnalytics();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The menu key is consumed and does nothing on this screen. All other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {

            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZalvaraUtils.gaTracker(this, "Splash Screen");
    }


    /**
     * Collects the device ids, and then checks login and proceeds
     */
    void waitForSplashDelay() {
        // checkLoginAndProceed runs inside the callback, so the login check waits until
        // DeviceIdCollector calls it.
        new DeviceIdCollector().collectDeviceIds(this, () -> {
            checkLoginAndProceed();
        });
    }
}
