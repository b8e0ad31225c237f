/*
 * Robolectric tests of how CallManager refuses an outgoing call step by step and reports each
 * refusal as a local broadcast. The checks cover missing permissions, a busy phone and a network
 * failure. A second test covers how call settings and login status are stored in CallLogDb and
 * read through ChatQueries. setUp resets shared static state and registers a receiver for three
 * actions, and sent() drains what it caught. Steps inside a test depend on the permissions and
 * phone state set by earlier steps, so their order matters.
 */
package app.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ca.Utils.CSConstants;
import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.chat.common.AppState;

@RunWith(RobolectricTestRunner.class)
public class CallManagerTest {
    /**
     * The receiver from setUp fills this list, and sent() empties it.
     */
    private final List<Intent> broadcasts = new ArrayList<>();
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These are static fields shared across tests, reset here so each test starts from the
        // same values.
        CACommonService.appContext = app;
        AppState.sessionExpired = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction(IntentActions.ACTION_PERMISSION_NEEDED);
        filter.addAction(IntentActions.ACTION_PHONE_BUSY);
        filter.addAction(IntentActions.ACTION_CALL_ENDED);
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, filter);
    }

    private List<String> sent() {
        // Local broadcasts are delivered only when the main looper runs, so it is idled before
        // reading.
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        for (Intent intent : broadcasts) {
            String extra = intent.hasExtra("neededpermission") ? intent.getStringExtra("neededpermission")
                    : intent.getStringExtra("endReason");
            // Each intent becomes the last dot-separated part of its action, followed by ':' and
            // the neededpermission or endReason extra when one is present, e.g.
            // "ACTION_PERMISSION_NEEDED:CAMERA".
            out.add(intent.getAction().substring(intent.getAction().lastIndexOf('.') + 1) + (extra == null ? "" : ":" + extra));
        }
        // Cleared so that the next call reports only newer broadcasts.
        broadcasts.clear();
        return out;
    }

    @Test
    public void outgoingVideoCallAsksForPermissionsReportsBusyAndEndsWithoutTheServer() {
        CallManager manager = new CallManager();

        // With no permissions granted, the video call reports both audio and camera as needed, in
        // that order.
        String first = manager.startOutgoingVideoCall("p1", null, null, CSConstants.CALLRECORD.RECORD);
        assertEquals(List.of("ACTION_PERMISSION_NEEDED:RECORD_AUDIO", "ACTION_PERMISSION_NEEDED:CAMERA"), sent());
        // The call log row is written before the checks, so even a refused call is listed.
        try (Cursor log = CallLogDb.queryCallLogs("calllog_callid", first)) {
            assertTrue(log.moveToFirst());
            assertEquals("Unknown", log.getString(log.getColumnIndexOrThrow("calllog_name")));
            assertEquals("OUTGOING VIDEO CALL", log.getString(log.getColumnIndexOrThrow("calllog_direction")));
        }

        // Once audio and camera are granted, the next missing permission reported is
        // READ_PHONE_STATE.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        manager.startOutgoingVideoCall("p1", null, null, CSConstants.CALLRECORD.RECORD);
        assertEquals(List.of("ACTION_PERMISSION_NEEDED:READ_PHONE_STATE"), sent());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // An off-hook phone state makes a new call report ACTION_PHONE_BUSY instead of starting;
        // here the call is an audio call.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        manager.startOutgoingAudioCall("p2", CSConstants.CALLRECORD.DONTRECORD);
        assertEquals(List.of("ACTION_PHONE_BUSY"), sent());

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        // With the phone idle and every permission granted, the call gets past all checks, ends
        // with networkerror, and leaves no record option in AppState.
        String started = manager.startOutgoingAudioCall("p2", CSConstants.CALLRECORD.RECORD);
        assertEquals(List.of("ACTION_CALL_ENDED:networkerror"), sent());
        assertFalse(AppState.callRecordOptions.containsKey(started));
        // Controls of a call that is not in progress are refused.
        assertFalse(manager.setAudioMuted(started, true));
        // The same refusal holds for a stream control of that call.
        assertFalse(manager.setVideoStreamEnabled(started, "s1", true));
    }

    @Test
    public void settingsAndLoginStatusAreStoredForTheSdk() {
        CallManager manager = new CallManager();
        // Each setter returns true and stores its value in CallLogDb under a setings_ key; the
        // stats flag is stored as 1.
        assertTrue(manager.setCallStatsEnabled(true));
        assertEquals(1, CallLogDb.getIntSetting("setings_enable_call_stats"));
        // A null codec is stored as opus.
        assertTrue(manager.setPreferredAudioCodec(null));
        assertEquals("opus", CallLogDb.getSetting("setings_preferred_audio_codec"));

        // With no stored login status, ChatQueries reports logged out.
        assertFalse(ChatQueries.isLoggedIn());
        CallLogDb.setSetting("setings_loginstatus", "1");
        assertTrue(ChatQueries.isLoggedIn());
        // An expired session wins over the stored status and clears it.
        AppState.sessionExpired = true;
        assertFalse(ChatQueries.isLoggedIn());
        AppState.sessionExpired = false;
        // The result stays false after the flag is reset, which shows the stored status is gone
        // and not only masked.
        assertFalse(ChatQueries.isLoggedIn());

        // logout is called on one instance and hasSession is checked on another.
        new ChatManager2().logout();
        assertFalse(new ChatManager2().hasSession());
    }
}
