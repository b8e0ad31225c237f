/*
 * Success screen reached at the end of the ID proof flow, with one button whose action depends on
 * its label. If the launch extras set showLogout, the label becomes Logout and a tap calls
 * ZalvaraUtils.logout. Otherwise a tap calls FcmTokenRegistrar.refreshTokenIfNeeded and opens
 * MainActivity on the DAILY10 panel in a new, cleared task. Back sets RESULT_OK and closes the
 * screen.
 */
package com.zalvara.android.ui.rog.idproof;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.service.fcm.FcmTokenRegistrar;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

public class RogIdPrfSucActivity extends AppCompatActivity {

    private TextView continueButton;
       boolean showLogout;
    static {
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private void navigateToMain() {
        FcmTokenRegistrar.refreshTokenIfNeeded(this);
        // An empty or missing "abc" value is written back as null before leaving this screen.
        if (TextUtils.isEmpty(PreferenceUtil.getInstance(this).getPreference("abc"))) {
            PreferenceUtil.getInstance(this).setPreference("abc", null);
        }

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK starts MainActivity as the root of a fresh task,
        // removing this screen and the earlier ones.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal());
        startActivity(intent);
        finish();
        // finish() only schedules the close, so this flag is still set.
        ZalvaraUtils.isThisLaunch=true;

    }


    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rog_id_proof_suc);
        continueButton=(TextView)findViewById(R.id.id_proof_cntnu);
        Intent intent=getIntent();
        Bundle b;
        if(intent.getExtras()!=null)
        {
            b= intent.getExtras();
            showLogout = b.getBoolean("showLogout", false);
            if (showLogout) {
                continueButton.setText("Logout");
            }
        }
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice rests on the button's text as set in onCreate, not on the showLogout
                // field; a case-insensitive match on Logout leads to logout.
                if(continueButton.getText().toString().equalsIgnoreCase("Logout")){
                    ZalvaraUtils.logout(getApplicationContext());

                }else{
                    navigateToMain();
                }

            }
        });


    }
}
