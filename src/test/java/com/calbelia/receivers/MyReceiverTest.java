/*
 * Calls MyReceiver.onReceive directly, with AppState.keepConnected set one way or the other, and
 * checks the outcome that appears afterwards. The outcome is polled for rather than read at once:
 * up to 100 checks 20 ms apart, about two seconds. One case expects a single alarm aimed back at
 * the receiver. The other expects a sign-out and no alarm.
 */
package com.calbelia.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.calbelia.services.CACommonService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.common.AppState;

/** The keep-alive receiver: while the app keeps its connection it re-arms the alarm that wakes it. */
@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void keepingTheConnectionReArmsTheKeepAliveAlarm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CACommonService.appContext = app;
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        AppState.keepConnected = true;

        new MyReceiver().onReceive(app, new Intent(app, MyReceiver.class));
        // The loop stops as soon as any alarm exists; the size check below then demands exactly
        // one.
        for (int i = 0; i < 100 && shadowOf(alarms).getScheduledAlarms().isEmpty(); i++) {
            Thread.sleep(20);
        }

        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // The alarm's PendingIntent must target MyReceiver itself, so the next firing lands in the
        // same receiver.
        Intent wakes = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(MyReceiver.class.getName(), wakes.getComponent().getClassName());
    }

    @Test
    public void droppingTheConnectionSignsOutAndArmsNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CACommonService.appContext = app;
        AppState.keepConnected = false;
        // loggedIn starts true so the loop below can tell when the sign-out has happened.
        AppState.loggedIn = true;

        new MyReceiver().onReceive(app, new Intent(app, MyReceiver.class));
        for (int i = 0; i < 100 && AppState.loggedIn; i++) {
            Thread.sleep(20);
        }

        assertFalse(AppState.loggedIn);
        assertEquals(0, shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }
}
