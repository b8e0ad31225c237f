/*
 * Deletes the Firebase instance ID on request. It then resets the static non-logged-in flag of
 * RegistrationIntentService and empties the locally stored token, so the next registration uploads
 * again. On Android O and later the work runs as a foreground service with a temporary
 * notification. That notification is removed after the deletion attempt, including when the
 * attempt fails with IOException.
 */
package com.zalvara.android.service.fcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.tracking.FabricEventTracker;

import java.io.IOException;
import java.util.Random;

public class ResetTokenService extends IntentService {
    public ResetTokenService() {
        super("ResetTokenService");

    }

    private void clearStoredToken() {
        PreferenceUtil.getInstance(getApplicationContext()).setPreference("gcm_registration_id", "");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    // A random number is used as the notification id. If going foreground fails,
                    // the error is only printed and the reset still continues.
                    startForeground(new Random().nextInt(), FcmIntentService.createForegroundNotification("Resetting Token", notificationManager, getApplicationContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            FabricEventTracker.track("delete_token_event", null, getApplicationContext());
            // If this throws IOException, the flag and the stored token are left unchanged and a
            // failure event is tracked instead.
            FirebaseInstanceId.getInstance().deleteInstanceId();
            RegistrationIntentService.nonLoggedInTokenSent = false;
            clearStoredToken();
        } catch (IOException e) {
            FabricEventTracker.track("delete_token_event_failure", null, getApplicationContext());
            e.printStackTrace();
        }

        // Placed after the try/catch so the foreground notification is also dropped on the
        // IOException path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
