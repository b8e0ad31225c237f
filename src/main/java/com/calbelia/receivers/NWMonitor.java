/*
 * Reacts to connectivity changes and login-error broadcasts by checking which networks really
 * reach the internet and, when one does, deciding whether to reload data. onReceive works on a new
 * thread. A CONNECTIVITY_CHANGE action runs checkConnections, which tests Wi-Fi and then mobile
 * data, sets the matching AppState flags and calls onNetworkUp for each live link. onNetworkUp
 * flushes the message sender and counts pending work in the local database. Under a class-wide
 * lock it then raises AppState.retryCount, may claim AppState.loginInProgress and reload, and
 * broadcasts NETWORK_UP. A "com.ca.iamlivenetworkerror" broadcast marks the session logged out and
 * may run checkConnections again.
 */
package com.calbelia.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ca.Utils.IntentActions;
import com.calbelia.db.CallLogDb;
import com.calbelia.model.media.MediaType;
import com.calbelia.services.CACommonService;

import app.chat.AppHelper.AppUtils;
import app.chat.common.AppState;
import app.chat.common.CallActions;

import java.net.InetAddress;

public class NWMonitor extends BroadcastReceiver {
    /**
     * Sends one ping with a two-second wait, and exit status 0 means reachable. Otherwise it falls
     * back to a hostname lookup, where a successful lookup returns true and a failed one returns
     * false. Both steps block, so callers should stay off the main thread.
     */
    public boolean checkInternetAccess() {
        // Stays -1 if the ping cannot be run, which sends the check on to the DNS lookup.
        int returnVal = -1;
        Runtime runtime = null;
        Process proc = null;
        String pingUrl = "google.com";
        try {
            runtime = Runtime.getRuntime();
            proc = runtime.exec("/system/bin/ping -c 1 -W 2 8.8.8.8");
            returnVal = proc.waitFor();
        } catch (Exception e) {//assume there was an error
            try {
                AppUtils.logError(e);
            } catch (Exception d) {
                // Only a failure inside logging itself returns false without trying the lookup.
                return false;
            }
        }
        try {
            return returnVal == 0 ? true : InetAddress.getByName(pingUrl).equals("") ? false : true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns true once the worker thread is started; false only if starting it throws.
     */
    boolean onNetworkUp(final String nwtype) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //start internet error loop logic
                        boolean sentlogin = false;
                        // Flushed before counting, so the counts reflect whatever the flush left
                        // pending.
                        AppState.messageSender.flush();
                        // Each cursor is only counted and closed, and a row in any of the six
                        // queries sets sentlogin.
                        Cursor chatsentcur = null, chatdeliverycur = null, chatreadcur = null, imagerendererpending = null, imagependingdownload = null, pendingFileDownloads = null;
                        try {
                            // Rows with status 0 and then status 2 are counted, each in its own
                            // query.
                            chatsentcur = CallLogDb.getCallsByStatus("status", 0);
                            AppState.logger.info("chatsentcur.getCount() on nw up:" + chatsentcur.getCount());
                            if (chatsentcur.getCount() > 0) {
                                sentlogin = true;
                            }
                            chatsentcur.close();

                            chatdeliverycur = CallLogDb.getCallsByStatus("status", 2);
                            AppState.logger.info("chatdeliverycur.getCount() on nw up:" + chatdeliverycur.getCount());
                            if (chatdeliverycur.getCount() > 0) {
                                sentlogin = true;
                            }
                            chatdeliverycur.close();

                            chatreadcur = CallLogDb.getReadCalls();
                            AppState.logger.info("chatreadcur.getCount() on nw up:" + chatreadcur.getCount());
                            if (chatreadcur.getCount() > 0) {
                                sentlogin = true;
                            }
                            chatreadcur.close();

                            imagerendererpending = CallLogDb.getPendingThumbnails(0, MediaType.E_IMAGE.ordinal(), MediaType.E_VIDEO.ordinal());
                            AppState.logger.info("Resending thumbainal count on nw up:" + imagerendererpending.getCount());
                            if (imagerendererpending.getCount() > 0) {
                                sentlogin = true;
                            }
                            imagerendererpending.close();

                            imagependingdownload = CallLogDb.getPendingDownloads("imagependingdownload", "1");
                            AppState.logger.info("Retry download image count on nw up:" + imagependingdownload.getCount());
                            if (imagependingdownload.getCount() > 0) {
                                sentlogin = true;
                            }
                            imagependingdownload.close();

                            pendingFileDownloads = CallLogDb.getPendingFileDownloads(MediaType.E_IMAGE.ordinal(), MediaType.E_VIDEO.ordinal(), MediaType.E_DOCUMENT.ordinal(), MediaType.E_AUDIO.ordinal());
                            AppState.logger.info("downloading pending files in chat count on nw up:" + pendingFileDownloads.getCount());
                            if (pendingFileDownloads.getCount() > 0) {
                                sentlogin = true;
                            }
                            pendingFileDownloads.close();
                        } catch (Exception e) {
                            // An exception here skips the remaining queries, and sentlogin keeps
                            // whatever was found before it.
                            e.printStackTrace();
                        }



                        boolean startReload = false;
                        // The class lock keeps two concurrent calls, such as Wi-Fi and data coming
                        // up together, from both claiming loginInProgress. Example: both have
                        // pending work. The first raises retryCount to 1 and claims the login, and
                        // the second raises it to 2 but sees loginInProgress and skips the reload.
                        synchronized (NWMonitor.class) {
                        if (sentlogin == true) {
                            AppState.retryCount++;
                        }
                        // A reload needs a flagged network error and either a required login or
                        // pending work with retryCount still under 3 after the increment. Example:
                        // retryCount 2 becomes 3, so pending work alone no longer qualifies.
                        if (AppState.loginRequired || (sentlogin == true && AppState.retryCount < 3)) {
                            if (AppState.networkError) {
                                if (!AppState.loginInProgress) {
                                    AppState.loginInProgress = true;
                                    startReload = true;
                                }

                            }

                        }
                        }
                        // reloadData runs outside the lock, so other threads are not blocked while
                        // it works.
                        if (startReload) {
                            AppUtils.reloadData();
                        }


                        // NETWORK_UP is sent with the network type whether or not a reload
                        // started.
                        Intent intent = new Intent(CallActions.NETWORK_UP);
                        intent.putExtra("nwtype", nwtype);
                        LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(intent);

                        //end internet error loop logic
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }).start();

            return true;
        } catch (Exception e) {
            return false;
        }

    }

    boolean isWifiConnected() {
        try {
            // A null NetworkInfo or any other failure is caught and reads as not connected.
            if (((ConnectivityManager) CACommonService.appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                return true;
            }
        } catch (Exception e) {

        }

        return false;
    }

    boolean isDataConnected() {
        try {
            // Same rule for mobile data: any failure yields false.
            return ((ConnectivityManager) CACommonService.appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected();
        } catch (Exception e) {

        }


        return false;
    }

    /**
     * Wi-Fi is tested before data, and both may succeed, which calls onNetworkUp twice with
     * different types. The && keeps the blocking reachability check from running on an interface
     * that reports itself down.
     */
    public void checkConnections() {

        //wifi
        if (isWifiConnected() && (checkInternetAccess())) {
            AppState.wifiConnected = true;
            AppState.logger.info("Have Wifi Connection");
            onNetworkUp("wifi");
        } else {
            AppState.wifiConnected = false;
            AppState.logger.info("Don't have Wifi Connection");
        }
        //data
        if (isDataConnected() && (checkInternetAccess())) {
            AppState.dataConnected = true;
            AppState.logger.info("Have Data Connection");
            onNetworkUp("data");
        } else {
            AppState.dataConnected = false;
            AppState.logger.info("Don't have Data Connection");
        }


    }

    @Override
    public void onReceive(Context c, Intent intent) {
        final Context context = c;

        Thread bootThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                try {
                    AppState.logger.info("got network event");
                    // Refreshes the shared static context from the receiver, so later code has one
                    // even if the service has not set it.
                    CACommonService.appContext = context.getApplicationContext();
                    // The two action tests are independent ifs, each compared against the same
                    // intent.
                    if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                        checkConnections();

                    }
                    if (intent.getAction().equals("com.ca.iamlivenetworkerror")) {
                        AppState.logger.info("N/W error");
                        String error = intent.getStringExtra("error");
                        AppState.logger.info("error:" + error);

                        // The value "fixtheerror" is ignored. A missing extra gives null, whose
                        // equals call throws into the empty catch, so nothing changes.
                        if (!error.equals("fixtheerror")) {
                            AppState.loginInProgress = false;
                            AppState.networkError = true;
                            if(!AppState.loggedIn && AppState.loginResultPending) {
                                Intent resultIntent = new Intent(IntentActions.LOGIN_RESULT);
                                resultIntent.putExtra("RESULT", "success");
                                LocalBroadcastManager.getInstance(CACommonService.appContext).sendBroadcast(resultIntent);
                            }
                            CallLogDb.setSetting("setings_loginstatus", "0");
                            AppState.loggedIn = false;
                            // Example: with networkErrorRetryCount at 4 the retry runs and the
                            // count becomes 5, so the next error does not retry. The reachability
                            // check must pass and a login, request or message must be pending.
                            if(AppState.networkErrorRetryCount<5 && checkInternetAccess() && (AppState.loginRequired || AppState.pendingRequestCount>0 || AppState.pendingMessageCount>0)) {
                                AppState.logger.info("N/W error but internet available and app need to login");
                                AppState.networkErrorRetryCount++;
                                checkConnections();
                            }


                        }

                    }

                } catch (Exception e) {

                }

            }

        });
        bootThread.start();


    }

}
