/*
 * Base activity that wires shared behaviour into the lifecycle. onCreate injects dependencies and
 * then runs setDefaultEntPt; onResume registers a connectivity receiver, fills in the device id
 * when unset and runs setDefaultEntPt again; onPause unregisters the receiver and stores the pause
 * time. The "pause_time" value written in onPause is read and removed by the next setDefaultEntPt,
 * which decides whether a stored value survives. Helpers add or replace fragments and tint the
 * status bar.
 */
package com.zalvara.android.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.di.EncodedValueStore;
import com.zalvara.android.di.InjectorHolder;
import com.zalvara.android.tracking.events.TrackerManager;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

public class BaseActivity extends AppCompatActivity {

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Package-private so BaseActivityMembersInjector, in the same package, can assign it during
     * injection.
     */
    TrackerManager tracker;
    /**
     * Must equal the literal key onPause writes, or setDefaultEntPt never sees a pause time.
     */
    String pauseTimeKey = "pause_time";
    /**
     * On a no-connectivity broadcast the receiver unregisters itself and shows a toast; it stays
     * silent until the next onResume registers it again, so at most one toast per resume.
     */
    BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
                try {
                    BaseActivity.this.unregisterReceiver(this);
                } catch (IllegalStateException e) {

                }
                Toast.makeText(context, getString(R.string.toast_internet_unavailable), Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void injectDependencies() {
        InjectorHolder.getInjector().inject(this);
    }

    /**
     * Adds on top of the container's current content and records a back stack entry; extras become
     * arguments only when both intent and extras are non-null, and a null fragment does nothing.
     * commitAllowingStateLoss lets this run after state is saved, at the cost of losing the
     * transaction if the activity is recreated.
     */
    public void addFragment(Fragment fragment, int layoutId, Intent param) {
        if (fragment == null)
            return;
        if (isNotNull(param) && isNotNull(param.getExtras())) {
            fragment.setArguments(param.getExtras());
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All three helpers use the tag "label", so several fragments can share it.
        transaction.add(layoutId, fragment, "label");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Replaces without a back stack entry, so Back cannot bring the previous fragment back.
     */
    public void replaceFragment(Fragment fragment, int layoutId, Intent param) {
        if (fragment == null)
            return;
        if (isNotNull(param) && isNotNull(param.getExtras())) {
            fragment.setArguments(param.getExtras());
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(layoutId, fragment, "label");
        transaction.commitAllowingStateLoss();
    }

    /**
     * Same as replaceFragment but records a back stack entry, so Back restores the replaced
     * fragment.
     */
    public void replaceFragmentWithBackStack(Fragment fragment, int layoutId, Intent param) {
        if (fragment == null)
            return;
        if (isNotNull(param) && isNotNull(param.getExtras())) {
            fragment.setArguments(param.getExtras());
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(layoutId, fragment, "label");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before setDefaultEntPt and before subclasses continue their own
        // onCreate, so injected fields are already set there.
        injectDependencies();
        setDefaultEntPt();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZalvaraUtils.showLog(BaseActivity.class.getSimpleName(), "onDestroy()-->");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The exception is swallowed, for example when the receiver already unregistered
            // itself after losing connectivity.
            this.unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
        }
        PreferenceUtil.getInstance(this).setPreference("pause_time", System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // The id counts as unset when null or equal to this marker string; it is then loaded from
        // the stored GAID preference.
        if (AppConstants.DEVICE_ID == null || AppConstants.DEVICE_ID.equalsIgnoreCase("--|--")) {
            AppConstants.DEVICE_ID = AppPreferenceHelper.getInstance(getApplicationContext()).getGAID();
        }
        setDefaultEntPt();
    }

    @Deprecated
    protected void setDefaultEntPt() {
        long currentTime = System.currentTimeMillis();
        if (PreferenceUtil.getInstance(this).hasContainedPreferenceKey(pauseTimeKey)) {
            long lastPauseTime = PreferenceUtil.getInstance(this).getPreferenceLong(pauseTimeKey);
            if (lastPauseTime > 0) {
                long diff = currentTime - lastPauseTime;
                if (diff > 40 * 60 * 1000) {
                    EncodedValueStore.INSTANCE.setValue("");
                    PreferenceUtil.getInstance(this).removePreferences(AppConstants.EVTPTVAL);
                } else {
                    if (PreferenceUtil.getInstance(this).hasContainedPreferenceKey(AppConstants.EVTPTVAL)) {
                        EncodedValueStore.INSTANCE.setValue(PreferenceUtil.getInstance(this).getPreference(AppConstants.EVTPTVAL));
                    }
                }
            }
            PreferenceUtil.getInstance(this).removePreferences(pauseTimeKey);
        }

    }

    /**
     * Uses colorPrimaryDark from the R class of the imported library package.
     */
    protected void setStatusBarColorForLollyPop() {
        setStatusBarColorForLollyPop(getResources().getColor(in.dortarix.hypersdk.R.color.colorPrimaryDark));
    }

    protected void setStatusBarColorForLollyPop(int color) {
        // Below API 21 this is a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Drawing system bar backgrounds and clearing translucency are both required for
            // setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(color);
        }
    }

    protected boolean isNotNull(Object o) {
        return o != null;
    }
}
