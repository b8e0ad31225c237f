/*
 * Handles the broadcast sent when a notification is cancelled. It first clears the stored count
 * and member details kept for that notification's type. It then reports the dismissal to the
 * notification tracker. Dependencies are injected at the start of every onReceive, before any
 * field is read, and intents with any other action do nothing after injection.
 */
package com.zalvara.android.service.fcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.IPreferenceHelper;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.tracking2.NotificationTracker;
import com.zalvara.android.tracking2.NotificationTrackingPayload;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

    /**
     * Set by injection in onReceive and used to send the dismissal payload.
     */
    NotificationTracker eventTracker;

    /**
     * Set by injection and supplies the member login for the tracking payload.
     */
    IPreferenceHelper preferenceHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run first, because preferenceHelper and eventTracker hold no value until
        // it does.
        InjectorHolder.injector.inject(this);

        if ("notification_cancelled".equals(intent.getAction()))
        {
            Bundle base = intent.getExtras();
            // Without extras there is no type to act on, so no state is reset and nothing is
            // tracked.
            if(base == null)
                return;

            // The stored int is an ordinal of FcmIntentService.notifyType. A missing key defaults
            // to 0, which selects the first constant.
            int notificationTypeInt = base.getInt("notification_type", 0);
            FcmIntentService.notifyType notificationType = FcmIntentService.notifyType.values()[notificationTypeInt];

            // For the accept, interest and remind types, the matching count is set to 0 and the
            // cached member id and image are emptied.
            if(notificationType == FcmIntentService.notifyType.ACCEPTS) {
                AppPreferenceHelper.getInstance(context).setAcceptCount(0);
                AppPreferenceHelper.getInstance(context).setAcceptMemberId("");
                AppPreferenceHelper.getInstance(context).setAcceptMemberImg("");
            } else if(notificationType == FcmIntentService.notifyType.INTEREST) {
                AppPreferenceHelper.getInstance(context).setInterestCount(0);
                AppPreferenceHelper.getInstance(context).setInterestMemberId("");
                AppPreferenceHelper.getInstance(context).setInterestMemberImg("");
            } else if(notificationType == FcmIntentService.notifyType.REMIND) {
                AppPreferenceHelper.getInstance(context).setRemindCount(0);
                AppPreferenceHelper.getInstance(context).setRemindMemberId("");
                AppPreferenceHelper.getInstance(context).setRemindMemberImg("");
            } else if (notificationType == FcmIntentService.notifyType.WHATSAPP_OPT_IN) {
                // For the WhatsApp opt-in type, the notification whose id equals the type's
                // ordinal is cancelled. Any other type changes no state here but is still tracked
                // below.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (null != notificationManager) {
                    notificationManager.cancel(notificationType.ordinal());
                }
            }

            // These extras are read from the intent itself, not from the bundle, so each is null
            // or false when the sender did not set it.
            String type = intent.getStringExtra("type");
            String tid = intent.getStringExtra("tid");
            String evtRef = intent.getStringExtra("evt_ref");
            boolean amplified = intent.getBooleanExtra("amplified", false);

            // The payload fields are, in order: member login, the fixed string "4", type, event
            // reference, tid, an empty string and the amplified flag.
            NotificationTrackingPayload notificationTrackingPayload = new NotificationTrackingPayload(
                preferenceHelper.getMemberInfo().getMemberLogin(),
                String.valueOf(4),
                    type,evtRef,tid, "", amplified
            );
            eventTracker.track(notificationTrackingPayload, false);
        }
    }
}
