/*
 * Fragment base that shows a toast when connectivity is lost, using a receiver registered on the
 * host activity from onResume to onPause. It also sends an in-app broadcast asking for a panel to
 * open, and offers a check that a Retrofit response is usable while the host activity is still
 * alive.
 */
package com.zalvara.android.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import retrofit2.Response;

public class BaseFragment extends Fragment {
    /**
     * Registered through the host activity's context, so unregistering must also go through
     * getActivity(); after a no-connectivity broadcast it removes itself until the next onResume.
     */
    BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                try {
                    getActivity().unregisterReceiver(this);
                } catch (IllegalStateException e) {

                }
                Toast.makeText(context, getString(R.string.toast_internet_unavailable), Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The exception is swallowed, for example when the receiver already unregistered
            // itself.
            getActivity().unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Sends the action "launch_panel" with the panel's ordinal under "tab" through
     * LocalBroadcastManager, so only this app's receivers get it and they must map the int back
     * with the same enum order.
     */
    public void sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS selection) {
        Intent intent = new Intent("launch_panel");
        intent.putExtra("tab", selection.ordinal());
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    /**
     * Returns false when the activity is null or finishing, so late callbacks are ignored;
     * otherwise true only for a 2xx response with a non-null body. The object must be a Retrofit
     * Response, or the cast throws ClassCastException.
     */
    public boolean isSuccessfulResponse(Activity mainActivity, Object object) {
        if (mainActivity == null || mainActivity.isFinishing())
            return false;
        Response response = ((Response) object);
        if (response.isSuccessful() && response.body() != null)
            return true;
        else
            return false;
    }
}
