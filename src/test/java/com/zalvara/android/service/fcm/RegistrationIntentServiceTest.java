package com.zalvara.android.service.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalvara.android.data.preference.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push token registration job keeps the install's token (issued by the host's stand-in for
 * Firebase instance ids) for the app to send.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {

    @Test
    public void theInstallsTokenIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtil prefs = PreferenceUtil.getInstance(app);
        prefs.setPreference("send_token_to_server", true);

        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class).create().get();
        // As ZalvaraFcmListenerService and FcmTokenRegistrar enqueue it.
        service.onHandleWork(new Intent(app, RegistrationIntentService.class));

        assertEquals(FirebaseInstanceId.getInstance().getToken(), prefs.getPreference("gcm_registration_id"));
        assertTrue(prefs.getBooleanPreference("send_token_to_server", false));
    }
}
