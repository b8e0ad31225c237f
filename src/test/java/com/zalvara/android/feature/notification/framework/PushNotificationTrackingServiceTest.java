package com.zalvara.android.feature.notification.framework;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.snowplowanalytics.snowplow.tracker.Executor;
import com.snowplowanalytics.snowplow.tracker.Tracker;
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

    /** The events that the app's Snowplow tracker keeps for its collector (one tracker a process). */
    private long storedEvents() {
        Tracker tracker;
        try {
            tracker = Tracker.instance();
        } catch (IllegalStateException notYetMade) {
            return 0;
        }
        if (tracker.getEmitter().getEventStore() == null) return 0;
        return tracker.getEmitter().getEventStore().getSize();
    }

    @Test
    public void aShownNotificationIsQueuedAndTracked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Snowplow's worker pool is static: earlier tests' emitters may hold its threads trying their
        // collector; this test's tracker gets a pool of its own, as a new process has it.
        Executor.shutdown();
        long before = storedEvents();
        NotificationTrackingPayload shown = new NotificationTrackingPayload("ZA1001", "3", "EOI", "ref-1", "tid-1", "", false);

        // The job's work, as PushNotificationTrackingService.enqueue hands it over.
        PushNotificationTrackingService service = Robolectric.buildService(PushNotificationTrackingService.class).create().get();
        service.onHandleWork(new Intent(app, PushNotificationTrackingService.class).putExtra("PAYLOAD", new Gson().toJson(shown)));
        for (int i = 0; i < 100 && storedEvents() < before + 2; i++) Thread.sleep(50);
        // The notification event and its campaign event.
        assertTrue(storedEvents() >= before + 2);
    }
}
