// Stand-in for com.paytm.pgsdk.easypay.utils.EasypayLoaderService (Paytm's EasyPay assist, which no
// registry serves): the service that loads the assist's configuration for a payment page. A
// payment-gateway stand-in: it loads nothing; started, it notes whether the assist was enabled
// (the "enableEasyPay" extra) and stops.
package com.paytm.pgsdk.easypay.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class EasypayLoaderService extends Service {

    /** Who hears about the loader; the app's callers listen for nothing. */
    public interface Callback {
    }

    private Callback callback;
    private boolean easyPayEnabled;

    public EasypayLoaderService() {
    }

    public EasypayLoaderService(Callback callback) {
        this.callback = callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        easyPayEnabled = intent != null && intent.getBooleanExtra("enableEasyPay", false);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
