package com.zalvara.android.feature.notification.framework;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.zalvara.android.tracking2.NotificationTrackingPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A notification's tracking job hands it to the app's event tracker, whose emitter
 * keeps the events until its collector takes them (the collector is not on this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTrackingServiceTest {

    private long storedEvents(Application app) {
        if (!app.getDatabasePath("snowplowEvents.sqlite").exists()) return 0;
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("snowplowEvents.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT COUNT(*) FROM events", null)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void aShownNotificationIsQueuedAndTracked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationTrackingPayload shown = new NotificationTrackingPayload("ZA1001", "3", "EOI", "ref-1", "tid-1", "", false);

        // The job's work, as PushNotificationTrackingService.enqueue hands it over.
        PushNotificationTrackingService service = Robolectric.buildService(PushNotificationTrackingService.class).create().get();
        service.onHandleWork(new Intent(app, PushNotificationTrackingService.class).putExtra("PAYLOAD", new Gson().toJson(shown)));
        for (int i = 0; i < 100 && storedEvents(app) < 2; i++) Thread.sleep(50);
        // The notification event and its campaign event.
        assertTrue(storedEvents(app) >= 2);
    }
}
