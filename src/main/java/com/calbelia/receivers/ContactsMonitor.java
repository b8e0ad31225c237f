/*
 * Keeps app records in step with the device contacts provider. The observer's onChange calls
 * onContactsChanged, which counts device contacts. When the user is signed up, no network error is
 * flagged and auto-read is on, a count that differs from AppState.lastContactCount starts a
 * background sync followed by a CONTACTS_UPDATED broadcast. syncContactNames, on its own thread,
 * copies each device display name into the stored call log, destination and contact-group rows
 * that match its number, then sends four local broadcasts. Both paths read
 * CACommonService.appContext, so it must already be set.
 */
package com.calbelia.receivers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.services.CACommonService;

import app.chat.AppHelper.AppUtils;
import app.chat.common.AppState;

public class ContactsMonitor {

    /**
     * The context argument is not kept; all later work goes through CACommonService.appContext.
     */
    public ContactsMonitor(Context context){
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this monitor, which is
     * the service's main thread when CACommonService creates it in onStartCommand.
     */
    public ContentObserver contactsObserver = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean onChangeSelf, Uri uri)
        {
            try {
                // The uri is not passed on, so every change under the observed URI leads to the
                // same full count check.
                super.onChange(onChangeSelf);

                AppState.logger.info("Contacts Listener Contacts List updated");
                onContactsChanged();
            }catch (Exception e)
            {
                // Caught here so a failing check does not escape into the handler thread.
                AppUtils.logError(e);
            }
        }
    };

    /**
     * Returns true as soon as the thread is started, so the result says nothing about whether any
     * name was updated.
     */
    public static boolean syncContactNames() {
        Thread bootThread = new Thread(new Runnable() {

            @Override
            public void run() {

                try {

                    ContentResolver cr = CACommonService.appContext.getContentResolver();
                    // Only the number and display-name columns are read, and a contact with
                    // several numbers yields one row per number.
                    Cursor phones = cr.query(Phone.CONTENT_URI,new String[]{Phone.DATA1,Phone.DISPLAY_NAME}, null, null, null);
                    if (phones != null && phones.getCount() > 0) {
                        while (phones.moveToNext()) {
                            String rawnumber = phones.getString(phones.getColumnIndex(Phone.DATA1));
                            String contactname = phones.getString(phones.getColumnIndex(Phone.DISPLAY_NAME));
                            // Rows with a null or empty number are skipped without a database
                            // lookup.
                            if (rawnumber != null && !rawnumber.equals("")) {
                                Cursor pidcursor = CallLogDb.getContactByRawNumber("rawnumber", rawnumber);
                                // Only the first matching stored row is used, even if several rows
                                // share the raw number.
                                if (pidcursor.getCount() > 0) {
                                    pidcursor.moveToNext();
                                    // contact_number keys the call-log and destination updates,
                                    // while contact_id keys the contact-group update.
                                    String pid = pidcursor.getString(pidcursor.getColumnIndexOrThrow("contact_number"));
                                    String cid = pidcursor.getString(pidcursor.getColumnIndexOrThrow("contact_id"));
                                    //update calllog table
                                    CallLogDb.updateCallLogName(pid, contactname);
                                    CallLogDb.updateCallLogField(pid, "calllog_name", contactname);
                                    //update destinations table
                                    CallLogDb.updateDestination("destination_number", pid, "destination_name", contactname);
                                    CallLogDb.updateContactGroup(cid,"contactorgroup_name",contactname);
                                }
                                // Closed whether or not a match was found.
                                pidcursor.close();
                            }

                        }
                    }

                    if (phones != null) {
                        phones.close();
                    }
                    // These broadcasts go out even when nothing matched or the query returned
                    // null, so listeners refresh after every run.
                    Intent intentCUpdated=new Intent(IntentActions.CONTACTS_UPDATED);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intentCUpdated);

                    Intent intentCL=new Intent(IntentActions.CHAT_LIST_UPDATED);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intentCL);

                    Intent intentACL=new Intent(IntentActions.CALL_LOG_UPDATED);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intentACL);

                    Intent intentCMU=new Intent(IntentActions.MESSAGES_UPDATED);
                    LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intentCMU);

                } catch (Exception e) {
                    AppUtils.logError(e);
                }

            }

        });
        bootThread.start();
        return true;

    }

    public void onContactsChanged() {
        try {
            // Only the exact value "1" counts as signed up.
            String isAlreadySignedUp= CallLogDb.getSetting("setings_isalreadysignedup");
            AppState.logger.info("Contacts List updated");

            if (!AppState.networkError && isAlreadySignedUp.equals("1")) {
                // The full contacts query is used only for its row count and is closed straight
                // away.
                Cursor cursor = CACommonService.appContext.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
                final int currentCount = cursor.getCount();
                cursor.close();
                // Example: with 120 stored and 121 now present, a sync starts. A rename that
                // leaves the count at 120 starts nothing, and lastContactCount is not changed
                // here.
                if (currentCount != AppState.lastContactCount && CallLogDb.getSettingInt("native_contacts_auto_read") == 1) {
                    Thread bootThread = new Thread(new Runnable() {

                        @Override
                        public void run() {

                            // Prepares a looper for this worker so code inside sync that needs one
                            // can run; Looper.loop is not called here.
                            Looper.prepare();
                            AppState.contactSyncer.sync();
                            // Sent only after sync returns on this same thread.
                            Intent intent = new Intent(IntentActions.CONTACTS_UPDATED);
                            LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);
                        }

                    });
                    bootThread.start();
                }
            } else {
                // A network error or a missing sign-up resets the contacts-read setting to "0".
                CallLogDb.setSetting("setings_contactsread", "0");
            }


        }catch (Exception e)
        {
            AppUtils.logError(e);
        }

    }



}
