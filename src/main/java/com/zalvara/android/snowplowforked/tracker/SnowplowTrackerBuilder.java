/*
 * Builds a Snowplow Tracker from an Emitter and a Subject. buildTracker first creates the emitter
 * with the caller's request callback, then the subject for the optional user id, and passes both
 * to the TrackerBuilder. Every call creates new objects and nothing is cached, so callers who want
 * one shared tracker must keep the result themselves.
 */
package com.zalvara.android.snowplowforked.tracker;

import android.content.Context;
import android.text.TextUtils;

import com.snowplowanalytics.snowplow.tracker.DevicePlatforms;
import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.BufferOption;
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity;
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel;

public class SnowplowTrackerBuilder {
    /**
     * Each event is sent on its own (BufferOption.Single) as an HTTPS GET to the fixed collector
     * host. The result of each request is reported to the given callback.
     */
    private static Emitter buildEmitter(Context context, RequestCallback callback) {
        return new Emitter.EmitterBuilder("collector.example", context)
                .method(HttpMethod.GET)
                .option(BufferOption.Single)
                .security(RequestSecurity.HTTPS)
                .callback(callback)
                .build();
    }

    public static Tracker buildTracker(Context context, String userId, RequestCallback callback) {
        Emitter emitter = buildEmitter(context,callback);
        Subject subject = buildSubject(context,userId);
        // The tracker uses the fixed namespace and app id strings shown. Library logging is off,
        // payloads are base64-encoded, four threads are used and session context is attached to
        // events.
        return  new Tracker.TrackerBuilder(emitter, "production-realtime", "YOUR_APP_ID", context)
                .level(LogLevel.OFF)
                .base64(Boolean.TRUE)
                .platform(DevicePlatforms.Mobile)
                .subject(subject)
                .threadCount(4)
                .sessionContext(true)
                .build();
    }

    private static Subject buildSubject(Context context, String userId) {
        Subject subject = new Subject.SubjectBuilder()
                .context(context)
                .build();

        // A null or empty id leaves the subject without a user id rather than setting an empty
        // string as one.
        if (!TextUtils.isEmpty(userId)){
            subject.setUserId(userId);
        }

        return subject;
    }
}
