/*
 * Routes lifecycle events from an observed owner to a ZalvaraLiveWidgetView. callMethods runs
 * reset only for ON_RESUME and ignores every other event, including the catch-all onAny pass.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_widget.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ZalvaraLiveWidgetView_LifecycleAdapter implements GeneratedAdapter {
    /**
     * The view that receives the calls, fixed at construction.
     */
    final ZalvaraLiveWidgetView mReceiver;

    ZalvaraLiveWidgetView_LifecycleAdapter(ZalvaraLiveWidgetView zalvaraLiveWidgetView) {
        this.mReceiver = zalvaraLiveWidgetView;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass has no handler here, so it does nothing; a specific event is handled only
        // when onAny is false.
        if (!onAny) {
            // Example: ON_PAUSE with onAny false returns here without calling reset.
            if (event != Lifecycle.Event.ON_RESUME) {
                return;
            }
            // Without a logger the call always runs; with one, only if it has not run yet for this event
            if (!hasLogger || logger.approveCall("reset", 1)) {
                this.mReceiver.reset();
            }
        }
    }
}
