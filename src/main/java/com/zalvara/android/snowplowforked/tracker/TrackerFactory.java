/*
 * Creates a Snowplow tracker through SnowplowTrackerBuilder, supplying a request callback. The
 * callback's success and failure methods receive the counts of events sent and failed.
 */
package com.zalvara.android.snowplowforked.tracker;

import android.content.Context;

import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback;

public class TrackerFactory {
    private static RequestCallback createEmitterCallback() {
        return new RequestCallback() {
            @Override
            public void onSuccess(int successCount) {
                // the message is built but not logged
                String msg = "Emitter Send Success:\n" +
                        " - Events sent: " + successCount + "\n";
            }

            @Override
            public void onFailure(int successCount, int failureCount) {
                // the message is built but not logged
                String msg = "Emitter Send Failure:\n" +
                        " - Events sent: " + successCount + "\n" +
                        " - Events failed: " + failureCount + "\n";
            }
        };
    }

    /**
     * userId may be null or empty, in which case the subject's user id stays unset. A new callback
     * and a new tracker are built on each call.
     */
    public static Tracker createTracker(Context context, String userId){
        return SnowplowTrackerBuilder.buildTracker(context,userId,createEmitterCallback());
    }
}
