package app.chat.store;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.calbelia.db.CallLogDb;
import com.calbelia.receivers.MyReceiver;
import com.calbelia.services.CACommonService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.chat.common.AppState;

/**
 * The SDK's link to its server: the requests written while there is no connection wait here, and
 * a keep-alive alarm (MyReceiver) decides whether to stay connected. The server cannot be reached
 * from this build, so no login succeeds and written requests stay queued.
 */
public class LocalStore {
    private static final long KEEP_ALIVE_INTERVAL_MS = AlarmManager.INTERVAL_FIFTEEN_MINUTES;
    private static final List<byte[]> pendingRequests = new ArrayList<>();
    private static PendingIntent keepAliveIntent;

    /** Opens the SDK's database. */
    public void open() {
        CallLogDb.open(CACommonService.appContext);
    }

    /** Loads the stored account into AppState. */
    public void load() {
        AppState.phoneNumber = CallLogDb.getSetting("setings_phoneNumber");
        AppState.localNumber = AppState.phoneNumber;
        AppState.userNumber = AppState.phoneNumber;
        AppState.brandPin = CallLogDb.getSetting("setings_brandpin");
        AppState.isAlreadySignedUp = CallLogDb.getSetting("setings_isalreadysignedup").equals("1");
        AppState.loggedIn = CallLogDb.getSetting("setings_loginstatus").equals("1") && !AppState.sessionExpired;
    }

    /**
     * Queues a request for the server. Without a connection it waits for flush, and the SDK notes
     * that a login is needed.
     */
    public void write(ByteArrayOutputStream request) {
        synchronized (pendingRequests) {
            pendingRequests.add(request.toByteArray());
            AppState.pendingRequestCount = pendingRequests.size();
        }
        if (!AppState.loggedIn) {
            AppState.loginRequired = true;
        }
    }

    /**
     * Hands the queued requests to the connection. There is none until a login succeeds, so they
     * stay queued and the count is reported.
     */
    public void flush() {
        synchronized (pendingRequests) {
            AppState.pendingRequestCount = pendingRequests.size();
        }
        if (!AppState.loggedIn) {
            AppState.logger.info("not connected, requests waiting:" + AppState.pendingRequestCount);
            AppState.loginRequired = true;
        }
    }

    /** Drops the connection and the keep-alive alarm. */
    public void disconnect() {
        AppState.loggedIn = false;
        Context context = CACommonService.appContext;
        if (context != null && keepAliveIntent != null) {
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(keepAliveIntent);
        }
    }

    /** Prepares the keep-alive alarm that wakes MyReceiver. */
    public void scheduleAlarm() {
        Context context = CACommonService.appContext;
        Intent intent = new Intent(context, MyReceiver.class);
        keepAliveIntent = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Starts the prepared keep-alive alarm, once per interval while the device is awake. */
    public void startAlarm() {
        Context context = CACommonService.appContext;
        if (keepAliveIntent == null) {
            scheduleAlarm();
        }
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + KEEP_ALIVE_INTERVAL_MS,
                KEEP_ALIVE_INTERVAL_MS, keepAliveIntent);
    }
}
