/*
 * Decides whether the push registration service needs to run and starts it if so.
 * refreshTokenIfNeeded first requires Google Play services, then reads stored preferences and
 * checks three cases in order: no saved registration id, a last update at least the configured
 * push duration old, or a recorded server app version other than "9.1.2". Each case logs its own
 * tracking event and starts RegistrationIntentService. Because the cases are an if/else-if chain,
 * only the first that matches runs, so one call starts the service at most once.
 */
package com.zalvara.android.service.fcm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailability;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.DateUtil;
import com.zalvara.android.utils.tracking.FabricEventTracker;
import com.zalvara.android.utils.tracking.FirebaseTracking;

public class FcmTokenRegistrar {
    /**
     * Returns true only for status 0, which the library uses for success. Any other status returns
     * false. If the error is one the user can resolve and the context is an Activity, the
     * library's error dialog is also shown, with 9000 as its request code. A non-Activity context,
     * such as a service or application context, gets no dialog, only the false result.
     */
    private static boolean isPlayServicesAvailable(Context context) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int isGooglePlayServicesAvailable = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (isGooglePlayServicesAvailable != 0) {
            if (googleApiAvailability.isUserResolvableError(isGooglePlayServicesAvailable) && (context instanceof Activity)) {
                googleApiAvailability.getErrorDialog((Activity) context, isGooglePlayServicesAvailable, 9000).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Wraps the launch in an explicit Intent for RegistrationIntentService and leaves the actual
     * start to that service's own static helper.
     */
    private static void startRegistrationService(Context context) {
        Intent intent = new Intent(context, RegistrationIntentService.class);
        RegistrationIntentService.startRegistration(context, intent);
    }

    public static void refreshTokenIfNeeded(Context context) {
        if (context == null) {
            return;
        }
        if (isPlayServicesAvailable(context)) {
            // A missing or empty registration id counts as a first-time request. This check comes
            // first, so the timestamp and version are only read once a token exists.
            String preference = PreferenceUtil.getInstance(context).getPreference("gcm_registration_id");
            if (TextUtils.isEmpty(preference)) {
                FabricEventTracker.track("first_time_token_request", null, context);
                startRegistrationService(context);
            } else if (DateUtil.getDaysElapsed(PreferenceUtil.getInstance(context).getPreferenceLong("gcm_last_update_timestamp")) >= AppPreferenceHelper.getInstance(context).getPushDuration()) {
                FabricEventTracker.track("elapsed_duration_token_request", null, context);
                PreferenceUtil.getInstance(context).removePreferences("send_token_to_server");
                startRegistrationService(context);
            } else if (!"9.1.2".equals(PreferenceUtil.getInstance(context).getPreference("APP_VERSION_POSTED_ON_SERVER"))) {
                // the version last posted to the server differs from this build
                FirebaseTracking.INSTANCE.trackEvent("APP_VERSION_POSTED_ON_SERVER");
                startRegistrationService(context);
            }
        }
    }
}
