/*
 * Base activity that registers a connectivity receiver in onResume and unregisters it in onPause,
 * swallowing exceptions from both calls. On a no-connectivity broadcast the receiver only
 * unregisters itself, without showing anything, and the next onResume registers it again.
 */
package com.zalvara.android.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;

public class BaseFullScreenActivity extends AppCompatActivity {

    /**
     * Kept in final fields so the exact receiver instance registered in onResume is the one
     * unregistered in onPause.
     */
    private final IntentFilter connectivityFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
    private final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    protected void onPause() {
        super.onPause();
        try {
            this.unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            this.registerReceiver(connectivityReceiver, connectivityFilter);
        } catch (Exception e) {
        }

    }


    private class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                // After this, the unregister in onPause throws and is swallowed by its catch.
                BaseFullScreenActivity.this.unregisterReceiver(connectivityReceiver);
            }

        }
    };
}
