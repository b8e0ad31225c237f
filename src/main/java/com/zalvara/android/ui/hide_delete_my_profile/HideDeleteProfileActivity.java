/*
 * Hosts the hide/delete profile screens. It reads HIDDEN and an optional landing_panel index from
 * the launching intent, then adds HideDeleteProfileHomeFragment with those extras as its
 * arguments. When the screen that the fragment starts under request code 121 returns RESULT_OK,
 * the home fragment is rebuilt from the returned "data" bundle. On back with an empty back stack,
 * it compares the member's current hidden state with the one it was opened with. If that state
 * changed, it sets a result code or restarts MainActivity before closing.
 */
package com.zalvara.android.ui.hide_delete_my_profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.android.utils.tracking.TrackingHelper;
import com.sikhshaadi.android.R;

public class HideDeleteProfileActivity extends BaseActivity {
    /**
     * The hidden state at launch, false when the extra is missing; onBackPressed compares it with
     * ZalvaraUtils.isMemberHidden to detect a change.
     */
    boolean hidden;
    Bundle extras;
    FragmentTransaction fragmentTransaction;
    /**
     * Stays null when the intent has no landing_panel extra, and onBackPressed then uses its plain
     * MainActivity branch.
     */
    AppConstants.PANEL_ITEMS landingPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hide_delete_profile);
        if (getIntent() != null && getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            hidden = extras.getBoolean("HIDDEN", hidden);
            if (extras.containsKey("landing_panel") && extras.getInt("landing_panel", 0) <= AppConstants.PANEL_ITEMS.values().length) {
                // The extra is an ordinal into PANEL_ITEMS.values(), so 0 selects the first
                // constant.
                landingPanel = AppConstants.PANEL_ITEMS.values()[extras.getInt("landing_panel", 0)];
            }
        }
        TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.HIDEPROFILE);
        setStatusBarColorForLollyPop();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment hideDeleteProfileHomeFragment = new HideDeleteProfileHomeFragment();
        // extras is null when the intent carried none, so the fragment then gets no arguments and
        // skips its bundle-driven setup.
        hideDeleteProfileHomeFragment.setArguments(extras);
        fragmentTransaction.add(R.id.hide_delete_profile_activity, hideDeleteProfileHomeFragment);
        fragmentTransaction.commit();
    }

    /**
     * The argument is cast to Bundle, so any other type throws ClassCastException. replace leaves
     * a single home fragment in the container.
     */
    public void showHomeFragment(Object bundle) {
        Bundle bundle1 = (Bundle) bundle;
        Fragment hideDeleteProfileHomeFragment = new HideDeleteProfileHomeFragment();
        hideDeleteProfileHomeFragment.setArguments(bundle1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.hide_delete_profile_activity, hideDeleteProfileHomeFragment);
        getSupportFragmentManager().popBackStack();
        transaction.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 121 is the request code the home fragment uses when it starts AccountDeleteActivity
        // through this activity, so the result is delivered here.
        if (requestCode == 121 && resultCode == RESULT_OK) {//In case of Hide Delete Result
            showHomeFragment(data.getBundleExtra("data"));
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // If the hidden state changed and a panel is known, CHAT and SETTING set result 2021
            // and INBOX sets 2020; any other panel restarts MainActivity in a cleared task,
            // passing the panel's ordinal.
            if (ZalvaraUtils.isMemberHidden(this)!=hidden && landingPanel !=null) {
                switch (landingPanel) {
                    case CHAT: {
                        setResult(2021);
                    }
                    break;
                    case INBOX: {
                        setResult(2020);
                    }
                    break;
                    case SETTING: {
                        setResult(2021);
                        break;
                    }
                    default: {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("landing_panel",landingPanel.ordinal());
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            }else if(ZalvaraUtils.isMemberHidden(this)!=hidden){
                Intent intent=new Intent(getApplicationContext(), MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            // Called after any setResult, so the chosen result code goes back to the caller when
            // this activity finishes.
            super.onBackPressed();
        } else {
            super.onBackPressed();

        }
    }
}
