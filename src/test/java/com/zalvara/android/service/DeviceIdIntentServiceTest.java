package com.zalvara.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.tracking.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device's tracking ids are collected: the app instance id for the session, the push token kept. */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdIntentServiceTest {

    @Test
    public void theDeviceIdsAreCollected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreferenceHelper prefs = AppPreferenceHelper.getInstance(app);
        prefs.setFcmToken("");
        AppSession.INSTANCE.setSessionId(null);

        DeviceIdIntentService service = Robolectric.buildService(DeviceIdIntentService.class).create().get();
        // Its work, as the application's start queues it (JobIntentService runs it on a background thread).
        Thread work = new Thread(() -> service.onHandleWork(new Intent(app, DeviceIdIntentService.class)));
        work.start();
        work.join();
        String expected = FirebaseInstanceId.getInstance().getToken();
        for (int i = 0; i < 100 && !expected.equals(prefs.getFcmToken()); i++) Thread.sleep(50);

        assertEquals(expected, prefs.getFcmToken());
        assertNotNull(AppSession.INSTANCE.getSessionId());
    }
}
