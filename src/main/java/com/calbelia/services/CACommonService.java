/*
 * Long-running service that publishes the app-wide static context. On creation it starts two
 * helper services. On each start it registers one contacts observer per instance if none exists.
 * START_STICKY asks the system to recreate it after it is killed. onDestroy unregisters the
 * observer and broadcasts a restart action.
 */
package com.calbelia.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.provider.ContactsContract;

import app.chat.AppHelper.AppUtils;
import app.chat.common.AppState;
import com.calbelia.receivers.ContactsMonitor;

public class CACommonService extends Service{
    /**
     * Written here and by the receivers and token handler, and read by the other classes as their
     * shared context.
     */
    public static Context appContext;
    private ContactsMonitor contactsMonitor;
    public CACommonService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppState.logger.info("service onCreate");
        appContext=getApplicationContext();
        appContext.startService(new Intent(appContext,TokenRefreshHandler.class));
        appContext.startService(new Intent(appContext,PushMessageHandler.class));
    }

    @Override
    public void onDestroy() {
        try {
            AppState.logger.info("onDestroy from CACommonService is called");
            if (contactsMonitor != null) {
                // Unregistered before the field is cleared, so the next registration in
                // onStartCommand starts from a clean state.
                getApplicationContext().getContentResolver().unregisterContentObserver(contactsMonitor.contactsObserver);
                contactsMonitor = null;
            }
            // Sent after cleanup so a listener can start the service again.
            Intent broadcastIntent = new Intent("com.ca.iamliverestartservice");
            sendBroadcast(broadcastIntent);
        }catch (Exception e)
        {

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            appContext=getApplicationContext();
            // The observer is registered once per service instance and unregistered in onDestroy.
            if (contactsMonitor == null) {
                contactsMonitor=new ContactsMonitor(getApplicationContext());
                // Passing true also delivers changes for URIs below the contacts URI.
                getApplicationContext().getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, contactsMonitor.contactsObserver);
            }
        }catch (Exception e)
        {
            try {
                AppUtils.logError(e);
            }catch (Exception e1)
            {

            }

        }
        // START_STICKY asks the system to restart the service after it is killed.
        return START_STICKY;
    }


}
