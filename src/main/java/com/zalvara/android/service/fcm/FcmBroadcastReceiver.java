/*
 * Routes incoming FCM broadcast intents to one of two services, starting each under a wake lock.
 * The "notification_data" extra is parsed from JSON with Gson. If its type is CHAT, MEET,
 * MEET_VOICE or MSG, the intent goes to DeliveryReportsSenderService. Every other intent,
 * including one without that extra, goes to ZalvaraFcmListenerService.
 */
package com.zalvara.android.service.fcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.gson.Gson;
import com.zalvara.android.data.network.models.fcm.FCMMessageModel;
import com.zalvara.android.ui.chat.chat.backgroundservice.DeliveryReportsSenderService;

public class FcmBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.hasExtra("notification_data")) {
            FCMMessageModel messageModel = new Gson().fromJson(intent.getStringExtra("notification_data"), FCMMessageModel.class);
            // The type match ignores case, so "chat" and "CHAT" both go to the delivery-report
            // service. A null or empty type falls through to the listener service.
            if (!TextUtils.isEmpty(messageModel.getType()) &&
                    ("CHAT".equalsIgnoreCase(messageModel.getType()) || "MEET".equalsIgnoreCase(messageModel.getType())  || "MEET_VOICE".equalsIgnoreCase(messageModel.getType()) || "MSG".equalsIgnoreCase(messageModel.getType()))) {
                ComponentName comp = new ComponentName(context.getPackageName(),
                        DeliveryReportsSenderService.class.getName());
                // The intent is retargeted in place through setComponent. Returning here keeps it
                // from also being started on the listener service below.
                startWakefulService(context, (intent.setComponent(comp)));
                return;
            }
        }
        // Start the service, keeping the device awake while it is launching.
        ComponentName comp = new ComponentName(context.getPackageName(),
                ZalvaraFcmListenerService.class.getName());
        startWakefulService(context, (intent.setComponent(comp)));
    }
}
