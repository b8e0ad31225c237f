package com.zalvara.android.service.fcm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import com.zalvara.android.data.preference.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push token registration job. Firebase has no configuration on this host (no google-services
 * values), so the token cannot be had: the job records the failure, keeps no token and marks it unsent.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {

    @Test
    public void withoutATokenNothingIsKeptAndTheTokenIsMarkedUnsent() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtil prefs = PreferenceUtil.getInstance(app);
        prefs.setPreference("send_token_to_server", true);

        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class).create().get();
        // As ZalvaraFcmListenerService and FcmTokenRegistrar enqueue it.
        service.onHandleWork(new Intent(app, RegistrationIntentService.class));

        assertNull(prefs.getPreference("gcm_registration_id"));
        assertFalse(prefs.getBooleanPreference("send_token_to_server", true));
    }
}
