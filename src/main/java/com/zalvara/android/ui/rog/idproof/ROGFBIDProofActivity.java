/*
 * Screen that offers two ways to give ID proof: uploading a document through RogIdProofActivity,
 * or connecting a Facebook account. onCreate reads the randomkey, cmtdom and medium extras and the
 * stored memberlogin, then builds a RogFacebookController before super.onCreate. After that it
 * inflates the layout and binds the two clickable views and the progress bar. Tapping the Facebook
 * view starts a login with read permissions and at once posts a connect request of its own. The
 * controller's login callback, fed through onActivityResult, drives the rest of the flow and calls
 * back into showProgress and hideProgress. Back navigation opens the login screen.
 */
package com.zalvara.android.ui.rog.idproof;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.zalvara.android.data.network.RetroFitRestDefaultClient;
import com.zalvara.android.data.network.models.ROGFacebookModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.tracking.trackers.framework.ScreenTrackable;
import com.zalvara.android.ui.base.BaseActivity;
import com.zalvara.android.ui.login.NewLoginActivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;

import in.dortarix.hypersdk.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ROGFBIDProofActivity extends BaseActivity implements View.OnClickListener,ScreenTrackable
{
    /**
     * Bound in bindViews; both act as buttons and are routed through onClick by view id.
     */
    TextView txtVerifyFb,submitDocButton;
    /**
     * medium, cmtDomain and randomKey come from the launch Intent and memberLogin from
     * preferences. encodedMemberLogin is memberLogin in Base64 and is sent as "ml". accessToken is
     * a copy of the controller's field taken once in onCreate, so later changes to the
     * controller's token do not reach it.
     */
    String medium,cmtDomain,memberLogin,accessToken,randomKey,encodedMemberLogin;
    RogFacebookController facebookController;
    ProgressBar progressBar;

    /**
     * Posts the connect request with randomkey, the encoded member login, this activity's
     * accessToken and format=mobile. The shared default fields are added first. With no network it
     * only shows a toast and sends nothing.
     */
    private void sendFacebookConnect()
    {
        if (!Utility.checkInternetAvailable(getApplicationContext()))
        {
            Toast.makeText(getApplicationContext(), "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show();
        } else
        {

                Map<String, String> options = new HashMap();

                options.put("randomkey", randomKey);


                String strLog =" aT "+accessToken+" ml "+memberLogin;
                options.put("ml", encodedMemberLogin);
                options.put("accessToken",accessToken );
                options.put("format", "mobile");

                // ZalvaraUtils.addDefaultParameter adds the common request fields to the options
                // before the call is built.
                Call<ROGFacebookModel> call_fetch_member = RetroFitRestDefaultClient.INSTANCE.getClient()
                        .loadRogFacebookConnectApi(ZalvaraUtils.addDefaultParameter(getApplicationContext(), options));
                call_fetch_member.enqueue(new Callback<ROGFacebookModel>() {
                    @Override
                    public void onFailure(Call<ROGFacebookModel> call, Throwable t) {
                        String strLog = "onFail" + t.getMessage();
                    }

                    @Override
                    public void onResponse(Call<ROGFacebookModel> call, Response<ROGFacebookModel> response) {

                        ROGFacebookModel rogFacebookModel = response.body();

                    }

                });

        }
    }


    /**
     * Shows a long snackbar over the content root with bold white text of up to three lines;
     * onClick uses it for the offline messages.
     */
    private void showSnackbar(String msg) {
        TextView textView;
        Snackbar snackbar = Snackbar
                .make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        textView = (TextView) sbView
                .findViewById(R.id.snackbar_text);
        textView.setTypeface(null, Typeface.BOLD);
        textView.setMaxLines(3);
        textView.setTextColor(Color.WHITE);
        snackbar.show();
    }

    /**
     * Called by RogFacebookController when a request fails or its final reply arrives; progressBar
     * is only set once bindViews has run.
     */
    public void hideProgress() {

                progressBar.setVisibility(View.GONE);


    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout. This
     * activity is registered as the click listener for both views.
     */
    void bindViews() {
        txtVerifyFb = (TextView) findViewById(com.sikhshaadi.android.R.id.txt_vrf_fb);
        submitDocButton = (TextView) findViewById(com.sikhshaadi.android.R.id.submt_doc_prf);
        progressBar=(ProgressBar) findViewById(com.sikhshaadi.android.R.id.pb_rogfb);

        submitDocButton.setOnClickListener(this);
        txtVerifyFb.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 56 closes this screen, but finish() only schedules the close, so the
        // result is still passed to the callback manager below.
        if(resultCode==56)
        {
            finish();
        }
        // Hands the result to the Facebook SDK so that the login callback registered in
        // RogFacebookController fires.
        facebookController.callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed finishes this activity; the login screen is then started in its
        // place.
        super.onBackPressed();
       Intent intent = new Intent(this, NewLoginActivity.class);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        // Each branch checks connectivity first and shows a snackbar instead when offline.
        switch (v.getId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case com.sikhshaadi.android.R.id.submt_doc_prf:
                if (Utility.checkInternetAvailable(getApplicationContext())) {

                    // Passes the same three launch extras on to the document upload screen.
                    Intent intent = new Intent(this, RogIdProofActivity.class);
                    String strLog = cmtDomain + "me " + medium;
                    intent.putExtra("medium", medium);
                    intent.putExtra("cmtdom", cmtDomain);
                    intent.putExtra("randomkey", randomKey);
                    startActivity(intent);
                } else {
                    showSnackbar("Unable to connect. Please check your internet connection and firewall settings");

                }
                break;
            case com.sikhshaadi.android.R.id.txt_vrf_fb:
                if (Utility.checkInternetAvailable(getApplicationContext())) {

                    // Starts the Facebook login; its result reaches the controller's callback
                    // through onActivityResult. sendFacebookConnect runs straight away and does
                    // not wait for that login.
                    com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile","user_friends"));
                    sendFacebookConnect();
                } else {
                    showSnackbar("Unable to connect. Please check your internet connection and firewall settings");

                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        // The extras are read and the controller is created before super.onCreate, so its callback
        // manager exists before any onActivityResult can arrive.
        Intent intent=getIntent();
        randomKey = intent.getStringExtra("randomkey");
        cmtDomain = intent.getStringExtra("cmtdom");
        medium = intent.getStringExtra("medium");
        memberLogin = PreferenceUtil.getInstance(getApplicationContext()).getPreference("memberlogin");
        encodedMemberLogin= ZalvaraUtils.getBase64Encode(memberLogin);
        String strLog = "strRandom "+randomKey;
        // The controller keeps this activity as its Context and casts it back to
        // ROGFBIDProofActivity for its progress calls, so it must be built with this activity.
        facebookController = new RogFacebookController(new WeakReference<Activity>(this), randomKey);
        accessToken=facebookController.accessToken;
        super.onCreate(savedInstanceState);
        setContentView(com.sikhshaadi.android.R.layout.activity_rog);
        bindViews();

    }

    /**
     * Called by the controller after a successful Facebook login, before it sends its first
     * request.
     */
    public void showProgress() {

                progressBar.setVisibility(View.VISIBLE);

    }

}
