/*
 * Forwards lifecycle events from a LifecycleOwner to a ZalvaraLocationCaptureHandler, turning
 * ON_START into onStart and ON_STOP into onStop.
 */
package com.zalvara.android.feature.location_capture;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ZalvaraLocationCaptureHandler_LifecycleAdapter implements GeneratedAdapter {
   final ZalvaraLocationCaptureHandler handler;

   ZalvaraLocationCaptureHandler_LifecycleAdapter(ZalvaraLocationCaptureHandler handler) {
      this.handler = handler;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger = logger != null;
      // Calls flagged onAny do nothing, and so does every event other than ON_START or ON_STOP.
      if (!onAny) {
         if (event == Lifecycle.Event.ON_START) {
            // With no logger the handler is always called; with one, the call runs only when
            // approveCall returns true for that method name.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
               this.handler.onStart();
            }
         } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onStop", 1))) {
            this.handler.onStop();
         }
      }

   }
}
