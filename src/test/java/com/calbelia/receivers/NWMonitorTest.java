/*
 * Exercises NWMonitor in two ways: a broadcast that carries a network error, and a direct
 * onNetworkUp call. Outcomes are watched through a LocalBroadcastManager receiver that the test
 * registers, through settings and chat rows in CallLogDb, and through static AppState fields that
 * the test sets before each call. Both cases poll in 20 ms steps up to 100 times. They idle the
 * main looper, where LocalBroadcastManager delivers, so queued broadcasts reach the test's
 * receiver.
 */
package com.calbelia.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.chat.common.AppState;
import app.chat.common.CallActions;

/** The network receiver: a reported network error signs the calling service out and releases a waiting login. */
@RunWith(RobolectricTestRunner.class)
public class NWMonitorTest {

    @Test
    public void aNetworkErrorSignsOutAndAnswersThePendingLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CACommonService.appContext = app;
        List<Intent> results = new ArrayList<>();
        // Collects every LOGIN_RESULT broadcast, so the test can check that exactly one answer was
        // sent.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter(IntentActions.LOGIN_RESULT));
        // The stored login status "1" must be reset to "0" by the receiver; the loop below waits
        // for that change.
        CallLogDb.setSetting("setings_loginstatus", "1");
        AppState.loggedIn = false;
        AppState.loginResultPending = true;
        AppState.networkError = false;
        // These flags describe a login in flight whose result someone still awaits. After the
        // error, networkError must be true and loginInProgress false.
        AppState.loginInProgress = true;
        // No recovery attempt is left, so the receiver checks no internet access.
        AppState.networkErrorRetryCount = 5;

        // onReceive is called directly, so no registration or intent filter takes part.
        new NWMonitor().onReceive(app, new Intent("com.ca.iamlivenetworkerror").putExtra("error", "socket closed"));
        for (int i = 0; i < 100 && !"0".equals(CallLogDb.getSetting("setings_loginstatus")); i++) {
            Thread.sleep(20);
        }
        // The loop above waited only for the setting, so the main looper is drained once more to
        // deliver the LOGIN_RESULT broadcast.
        ShadowLooper.idleMainLooper();

        assertEquals("0", CallLogDb.getSetting("setings_loginstatus"));
        assertTrue(AppState.networkError);
        assertFalse(AppState.loginInProgress);
        assertEquals(1, results.size());
        // The pending login is answered with "success" even though the network failed.
        assertEquals("success", results.get(0).getStringExtra("RESULT"));
    }

    @Test
    public void aReceivedImageWhoseDownloadWasCutRetriesWhenTheNetworkIsBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CACommonService.appContext = app;
        List<Intent> up = new ArrayList<>();
        // Collects NETWORK_UP broadcasts; exactly one is expected.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                up.add(intent);
            }
        }, new IntentFilter(CallActions.NETWORK_UP));
        // A received image (chat type 4, as the push stores "stchattype") whose download
        // FileDownloader had started.
        CallLogDb.insertChatMessage("c-img", "a1.jpg", 1L, 1, 0, 0, "+100", "", 4, "", "", "image/jpeg",
                "a1.jpg", 10L, false);
        CallLogDb.updateChatInt("c-img", "chatfileautosendorrecv", 1);
        AppState.networkError = false;
        // retryCount is read rather than reset, so the test needs only a rise of one, whatever
        // earlier code left in it.
        int retries = AppState.retryCount;

        new NWMonitor().onNetworkUp("wifi");
        for (int i = 0; i < 100 && up.isEmpty(); i++) {
            Thread.sleep(20);
            // Idling inside the loop lets the NETWORK_UP broadcast reach the test's receiver,
            // which is what ends the loop.
            ShadowLooper.idleMainLooper();
        }

        assertEquals(1, up.size());
        assertEquals(retries + 1, AppState.retryCount);
    }
}
