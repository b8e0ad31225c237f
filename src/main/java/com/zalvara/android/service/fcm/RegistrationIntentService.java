/*
 * A background job that fetches the current Firebase messaging token, saves it locally and reports
 * it to the server. The report is made through two SOAAppLaunchHandler calls, one for logged-in
 * users and one for users who are not logged in. Work is enqueued through startRegistration and
 * runs in onHandleWork. The static nonLoggedInTokenSent flag is shared with ResetTokenService,
 * which clears it after deleting the instance ID. Each outcome is reported as a FabricEventTracker
 * event.
 */
package com.zalvara.android.service.fcm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalvara.android.data.network.SOAAppLaunchHandler;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.tracking.FabricEventTracker;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class RegistrationIntentService extends JobIntentService {


    public static void startRegistration(Context context, Intent intent) {
        try {
            // Every enqueue uses the same fixed job id, so all registrations share one
            // JobIntentService job. Enqueue failures are only printed and never reach the caller.
            JobIntentService.enqueueWork(context, RegistrationIntentService.class, 365427, intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only after a successful logged-in upload and stores a fixed version string under
     * APP_VERSION_POSTED_ON_SERVER.
     */
    private void saveAppVersionOnServer() {
        String currentVersion = "9.1.2";
        PreferenceUtil.getInstance(getApplicationContext()).setPreference("APP_VERSION_POSTED_ON_SERVER", currentVersion);
    }

    private void sendTokenToServer2() {
        // The upload is skipped when preferences are unavailable or the "abc" preference is empty.
        // In that case the app version is not recorded either.
        if (PreferenceUtil.getInstance(getApplicationContext()) == null ||
                TextUtils.isEmpty(PreferenceUtil.getInstance(getApplicationContext()).getPreference("abc")) )
            return;
        new SOAAppLaunchHandler(getApplicationContext(), new SOAAppLaunchHandler.RetrofitResponseListener() {
            @Override
            public void onResponse(Response response) {
                FabricEventTracker.track("sent_on_server_success", null, getApplicationContext());
                saveAppVersionOnServer();
            }

            @Override
            public void onFailure(Throwable t) {
                FabricEventTracker.track("sent_on_server_failed", null, getApplicationContext());
            }
        }).sendTokenToServer();

    }

    /**
     * This flag is process-wide. Once a non-logged-in upload succeeds, later runs skip it until
     * ResetTokenService sets the flag back to false. Because it is static and not persisted, it
     * starts false again in a new process.
     */
    public static boolean nonLoggedInTokenSent = false;

    private void sendTokenForNonLoggedInUser2() {
        // The flag is set only on a successful response, so a failed upload is tried again on the
        // next run.
        if (nonLoggedInTokenSent)
            return;

        new SOAAppLaunchHandler(getApplicationContext(), new SOAAppLaunchHandler.RetrofitResponseListener() {
            @Override
            public void onResponse(Response response) {
                nonLoggedInTokenSent = true;
                FabricEventTracker.track("non_logged_in_sent_on_server_success", null, getApplicationContext());
            }

            @Override
            public void onFailure(Throwable t) {
                FabricEventTracker.track("non_logged_in_sent_on_server_failed", null, getApplicationContext());
            }
        }).sendTokenForNonLoggedInUser();
    }

    private void saveGcmToken(String s) {
        PreferenceUtil.getInstance(getApplicationContext()).setPreference("gcm_registration_id", s);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        String token;
        try {
            // Any exception thrown while fetching the token or starting the uploads is handled by
            // the catch block below.
            token = FirebaseInstanceId.getInstance().getToken();
            String rawToken = "Refreshed token: " + token;
            // A null or empty token is neither saved nor sent, and only an event is tracked.
            if ( !TextUtils.isEmpty(token)) {
                // The token is saved before either upload starts. Both uploads are started on
                // every run, each with its own skip condition.
                saveGcmToken(token);
                sendTokenToServer2();
                sendTokenForNonLoggedInUser2();
            } else {
                FabricEventTracker.track("empty_token_recieved", null, getApplicationContext());
            }

        } catch (Exception e) {
            // The failure event carries the device's GAID under "deviceId", and
            // send_token_to_server is set to false.
            Map<String, String> attr = new HashMap<>();
            attr.put("deviceId", AppPreferenceHelper.getInstance(getApplicationContext()).getGAID());
            FabricEventTracker.track("exception_in_token_request", attr, getApplicationContext());
            PreferenceUtil.getInstance(getApplicationContext()).setPreference("send_token_to_server", false);
        }

    }
}
