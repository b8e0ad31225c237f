/*
 * Receives Firebase Cloud Messaging messages and token refreshes. Each message is first queued as
 * delivered. It is handed to CleverTap when it carries the "wzrk_pn" key, then always passed to
 * the push notification processor and to the client from VoxSdkEnvironment. A new token is stored
 * in preferences and given to that client, RegistrationIntentService and AppsFlyer. A server sync
 * also runs, and its success is recorded in preferences. On Android O and later, both paths run
 * under a temporary foreground notification. Dependencies are injected in onCreate before any
 * callback uses them.
 */
package com.zalvara.android.service.fcm;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.ResponseData;
import com.zalvara.android.data.network.soa_api.tracking.response.trackEvents.TrackLogin;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.feature.notification.framework.PushNotificationTrackingService;
import com.zalvara.android.feature.push_notification.service.PushNotificationProcessor;
import com.zalvara.android.service.tracking.FalconUsecases;
import com.zalvara.android.service.tracking.TokenGeneratedEvent;
import com.zalvara.android.ui.chat.meet.VoxSdkEnvironment;
import com.zalvara.android.utils.tracking.FabricEventTracker;
import com.zalvara.android.utils.tracking.FirebaseTracking;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class ZalvaraFcmListenerService extends FirebaseMessagingService {

    com.melvozo.notificationcreator.NotificationPool notificationCreator;
    /**
     * Injected, and used by syncTokenWithServer to send the token-generated event.
     */
    FalconUsecases tokenService;

    /**
     * Injected. Its getCsClient receives every new token and every handled message.
     */
    VoxSdkEnvironment voxEnvironment;

    /**
     * Injected, and receives each message's data map in handleMessage.
     */
    PushNotificationProcessor pushNotificationHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection follows super.onCreate and happens before any callback, because every handler
        // reads the injected fields.
        InjectorHolder.injector.inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage message){
        super.onMessageReceived(message);

        // Delivery is queued before any processing, so it is recorded even when the handlers below
        // throw.
        PushNotificationTrackingService.Companion.enqueueDelivered(getApplicationContext(), message.getData());

        try {
            // Messages marked for CleverTap still go through handleMessage afterwards, so the
            // CleverTap step adds to normal handling and does not replace it.
            if (message.getData().containsKey("wzrk_pn")) {
                processCleverTapMessage(message);
            }
            handleMessage(message);
        }catch (Throwable t) {
            // If anything throws, the error is recorded and the message is not handled again.
            FirebaseCrashlytics.getInstance().recordException(t);
        }
    }

    private void processCleverTapMessage(RemoteMessage message) {
        try {
            // An empty data map is skipped. Otherwise each string entry is copied into a Bundle,
            // which is the form processPushNotification accepts.
            if (message.getData().size() > 0) {
                Bundle extras = new Bundle();
                Iterator<Map.Entry<String, String>> iterator1 = message.getData().entrySet().iterator();
                while (iterator1.hasNext()) {
                    Map.Entry<String, String> entry = iterator1.next();
                    extras.putString(entry.getKey(), entry.getValue());
                }
                CleverTapAPI.processPushNotification(getApplicationContext(), extras);
            }
        } catch (Exception e) {
            // Failures here are printed and swallowed, so handleMessage still runs for this
            // message.
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        FirebaseTracking.INSTANCE.trackEvent("fcm_token_refresh");
        // The foreground notification is started before any token work, and the matching
        // stopForeground is at the end of this method.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try{
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                startForeground(new Random().nextInt(), FcmIntentService.createForegroundNotification("Notifications", notificationManager, getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The client receives the token even when it is empty. Only the server sync and the
        // AppsFlyer update below require a non-empty value.
        voxEnvironment.getCsClient().startCoreService(getApplicationContext(),s);
        AppPreferenceHelper.getInstance(getApplicationContext()).setFcmToken(s);
        FabricEventTracker.track("on_token_refresh_event", null, getApplicationContext());
        Intent intent = new Intent(this, RegistrationIntentService.class);
        // RegistrationIntentService then fetches the token itself and uploads it through its own
        // handlers, separately from syncTokenWithServer.
        RegistrationIntentService.startRegistration(getApplicationContext(), intent);
        if(! TextUtils.isEmpty(s)) {
            syncTokenWithServer();
            AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), s);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try{
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void syncTokenWithServer() {
        // The sync runs only when a member id or an "abc" token is stored. With neither, no event
        // is sent and the preference stays unchanged.
        if(!TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getMemberId()) || !TextUtils.isEmpty(AppPreferenceHelper.getInstance(getApplicationContext()).getAbcToken()) ){
            // The event is built with an empty string. Its event name is the key looked up in the
            // server's response map.
            TokenGeneratedEvent tokenEvent = new TokenGeneratedEvent("");
            tokenService.sendTokenEvent(tokenEvent, responseData -> {
                handleTokenResponse(tokenEvent, responseData);
            });
        }


    }
    private void handleTokenResponse(TokenGeneratedEvent tokenEvent, ResponseData responseData){
        // Success is recorded only when the response has data, holds an entry under this event's
        // name, and that entry's action status is true. Any other response leaves the preference
        // as it was.
        if(responseData != null &&!responseData.getData().isEmpty()){
            if(responseData.getData().get(tokenEvent.getEventName()) != null && responseData.getData().get(tokenEvent.getEventName()).getAction_status()) {
                //update preference
                AppPreferenceHelper.getInstance(getApplicationContext()).setTokenSendOnServer(true);
            }
        }
    }

    private void handleMessage(RemoteMessage message) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try{
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                // A random id is used for the temporary notification. If starting it fails, the
                // error is reported to Crashlytics and processing continues.
                startForeground(new Random().nextInt(), FcmIntentService.createForegroundNotification("Notifications"
                        ,notificationManager, getApplicationContext()));
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // The processor runs before the client. If the processor throws, the client never sees the
        // message and the error reaches the catch in onMessageReceived.
        pushNotificationHandler.process(getApplicationContext(), message.getData());
        voxEnvironment.getCsClient().onMessageReceived(getApplicationContext(), message);
        // This step is reached only when both handlers above return normally.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try{
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
