package com.zalvara.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.model.daily_recommendation.DRStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.LocalBackend;
import backend.SignedInMemberKt;

/** The first daily recommendations are fetched from the back end and their counts kept. */
@RunWith(RobolectricTestRunner.class)
public class DRInitializationIntentServiceTest {

    @Test
    public void theDailyRecommendationsAreFetchedAndCounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (LocalBackend backend = LocalBackend.startForApp()) {
            SignedInMemberKt.signIn(backend, "priya@example.test", "priya-pass-1", "ZA1001");
            SignedInMemberKt.keepOwnProfile(backend, "ZA1001");
            DRInitializationIntentService service = Robolectric.buildService(DRInitializationIntentService.class).create().get();
            // Its work, as JobIntentService runs it on a background thread.
            Thread work = new Thread(() -> service.onHandleWork(new Intent(app, DRInitializationIntentService.class)));
            work.start();
            work.join();

            DRStats stats = AppPreferenceHelper.getInstance(app).getDRStats();
            assertNotNull(stats);
            // Arjun matches Priya's preferences and is not acted on; Harpreet sent her a request.
            assertEquals(2, stats.getTotalCount());
            assertEquals(1, stats.getRemaining());
        }
    }
}
