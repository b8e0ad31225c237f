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

import backend.LocalBackend;
import backend.SignedInMemberKt;

/** The push token registration job keeps the token and sends it for the member and for the device. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {

    @Test
    public void theTokenIsKeptAndSent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtil prefs = PreferenceUtil.getInstance(app);
        try (LocalBackend backend = LocalBackend.startForApp()) {
            SignedInMemberKt.signIn(backend, "priya@example.test", "priya-pass-1", "ZA1001");
            SignedInMemberKt.keepOwnProfile(backend, "ZA1001");
            // The member's notification settings, as the app keeps them once signed in; the token is sent with them.
            for (String setting : new String[]{"eoi", "acc", "dr", "nf1", "nm", "pm", "rv", "pi", "sound", "sh"}) {
                prefs.setPreference(setting, "Y");
            }
            RegistrationIntentService.nonLoggedInTokenSent = false;

            RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class).create().get();
            // As ZalvaraFcmListenerService and FcmTokenRegistrar enqueue it; its work runs on a background thread.
            Thread work = new Thread(() -> service.onHandleWork(new Intent(app, RegistrationIntentService.class)));
            work.start();
            work.join();
            assertEquals(FirebaseInstanceId.getInstance().getToken(), prefs.getPreference("gcm_registration_id"));

            // The back end's answers come back on the main thread.
            SignedInMemberKt.settle(() -> RegistrationIntentService.nonLoggedInTokenSent
                    && prefs.getBooleanPreference("send_token_to_server", false), 5000);
            assertTrue(prefs.getBooleanPreference("send_token_to_server", false));
            assertEquals("9.1.2", prefs.getPreference("APP_VERSION_POSTED_ON_SERVER"));
            assertTrue(RegistrationIntentService.nonLoggedInTokenSent);
        } finally {
            RegistrationIntentService.nonLoggedInTokenSent = false;
        }
    }
}
