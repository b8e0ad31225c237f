/*
 * Handles a broadcast on a new thread. It either disconnects through a fresh LocalStore or, when
 * AppState.keepConnected is set, schedules and then starts that store's alarm again.
 */
package com.calbelia.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.call.ChatManager2;
import app.chat.store.LocalStore;
import app.chat.common.AppState;

public class MyReceiver extends BroadcastReceiver {

    public MyReceiver() {
        // The ChatManager2 instance is not kept; only the effects of its constructor remain.
        new ChatManager2();
    }

    @Override
    public void onReceive(final Context cx, Intent intent)
    {

        // The intent is never read, so every action routed to this receiver is handled the same
        // way, off the main thread.
        Thread bootThread = new Thread(new Runnable() {

            @Override
            public void run() {
                Looper.prepare();
                try {
                    if (!AppState.keepConnected) {
                        AppState.logger.info("disconnecting");
                        LocalStore localStore = new LocalStore();
                        localStore.disconnect();
                    } else {
                        AppState.logger.info("not disconnecting..Reschuduling alarm...");
                        LocalStore localStore = new LocalStore();
                        // The alarm is scheduled before it is started.
                        localStore.scheduleAlarm();
                        localStore.startAlarm();
                    }
                } catch (Exception e) {
                    // Failures are logged and not rethrown, so the thread ends quietly.
                    AppState.logger.error("Failed to disconnect or reschedule alarm", e);
                }

            }

        });
        bootThread.start();


    }

}
