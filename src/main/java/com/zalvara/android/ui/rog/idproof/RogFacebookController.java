/*
 * Runs the Facebook-based ID proof flow for ROGFBIDProofActivity. The constructor initialises the
 * Facebook SDK, creates a callback manager and registers a login callback. On a successful login
 * the token is stored and two requests run one after the other. postRogFacebookConnect, on a "200"
 * reply, adds response and source to the shared requestParams map; postLoginIdProof then sends
 * that same map. The final reply may show a message, save doLogin and open RogIdPrfSucActivity.
 * Progress is shown and hidden through casts of the stored context, so the context must be a
 * ROGFBIDProofActivity.
 */
package com.zalvara.android.ui.rog.idproof;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.FacebookException;
import com.zalvara.android.data.network.RetroFitRestDefaultClient;
import com.zalvara.android.data.network.models.ROGFacebookLoginIdPrfModel;
import com.zalvara.android.data.network.models.ROGFacebookModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RogFacebookController
{
    /**
     * Taken from the WeakReference once, at construction; used for toasts, preferences, dialogs
     * and the progress casts.
     */
    Context context;
    /**
     * Set by the constructor; while it is null, buildRequestParams adds nothing to the map.
     */
    public String randomKey = null;
    /**
     * Set from the login result on success and read by buildRequestParams.
     */
    public String accessToken;
    String lastError;


    /**
     * A single map is reused for both requests, so the response and source entries from the
     * connect reply are also sent with the login ID proof call.
     */
    Map<String, String> requestParams = new HashMap<String, String>();


    /**
     * The activity must pass its onActivityResult calls to this manager, or the login callback
     * below never fires.
     */
    public com.facebook.CallbackManager callbackManager;

    public RogFacebookController(WeakReference<Activity> ctx, String token) {
        context = ctx.get();
        randomKey = token;
        // The SDK is initialised before the callback manager and the login callback are created.
        com.facebook.FacebookSdk.sdkInitialize(ctx.get());
        callbackManager = com.facebook.CallbackManager.Factory.create();
        com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager, new com.facebook.FacebookCallback<com.facebook.login.LoginResult>() {
            @Override
            public void onSuccess(com.facebook.login.LoginResult loginResult) {

                // The token is stored before postRogFacebookConnect runs, so buildRequestParams
                // includes it.
                accessToken = loginResult.getAccessToken().getToken();
                String strLog = "fblogin "+"User ID:" + loginResult.getAccessToken().getUserId() +
                        "\nAuth Token: " + (accessToken = loginResult.getAccessToken().getToken());

               ((ROGFBIDProofActivity)context).showProgress();
                postRogFacebookConnect();
            }

            // login cancelled
            @Override
            public void onCancel() {
            }

            // login error
            @Override
            public void onError(FacebookException error) {
                String strLog = "error "+error;
                // Calls ZalvaraUtils.logout only when lastError contains "101"; any other error is
                // only written to a local string.
                if (lastError != null && lastError.contains("101"))
                    ZalvaraUtils.logout(context);
            }
        });
    }


    /**
     * Step one: posts the result of buildRequestParams to the connect API. With no network it only
     * shows a toast.
     */
    private void postRogFacebookConnect() {
        if (!Utility.checkInternetAvailable(context)) {
            Toast.makeText(context, "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show();
        } else {
            // buildRequestParams is called a second time for the log text; it writes the same keys
            // with the same values, so the map does not change.
            Call<ROGFacebookModel> call = RetroFitRestDefaultClient.INSTANCE.getClient().loadRogFacebookConnectApi(buildRequestParams());
            String strLog = "rqst data rogfbcntrl "+buildRequestParams();
            call.enqueue(new Callback<ROGFacebookModel>() {
                @Override
                public void onResponse(Call<ROGFacebookModel> call, Response<ROGFacebookModel> response) {
                    ROGFacebookModel rogFacebookModel = response.body();
                    if (rogFacebookModel != null) {
                        // Only a "200" status with data goes on to step two, carrying the reply's
                        // response and source values in requestParams.
                        if (rogFacebookModel.getStatus().equals("200") && rogFacebookModel.getData() != null) {

                            requestParams.put("response", rogFacebookModel.getData().getAdditionalParams().getResponse());
                            requestParams.put("source", rogFacebookModel.getData().getAdditionalParams().getSource());

                            postLoginIdProof();

                        } else {

                            // A non-"200" reply, or one with no data or no error text, hides the
                            // progress bar without a dialog.
                            ((ROGFBIDProofActivity)context).hideProgress();
                            if(rogFacebookModel.getData() != null && rogFacebookModel.getData().getError()!=null) {

                                ZalvaraUtils.showTitleAndMessageDialog(context, "", rogFacebookModel.getData().getError());

                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<ROGFacebookModel> call, Throwable t) {
                    // A network or parsing failure hides the progress bar and asks the user to try
                    // again.
                    String strLog = " onFail rogfbcontroller" + t.getMessage();
                    ((ROGFBIDProofActivity)context).hideProgress();
                    Toast.makeText(context, "Sorry, something went wrong. Please try again.", Toast.LENGTH_LONG).show();

                }
            });
        }
    }

    /**
     * Step two. A message is shown in a dialog. A doLogin value is saved as "abc", clears
     * "reg_logger" and opens RogIdPrfSucActivity.
     */
    private void postLoginIdProof() {
        if (!Utility.checkInternetAvailable(context)) {
            Toast.makeText(context, "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show();
        } else {
            // Sends the map from buildRequestParams, which now also holds response and source from
            // step one.
            Call<ROGFacebookLoginIdPrfModel> call = RetroFitRestDefaultClient.INSTANCE.getClient().loadRogFbLgnIDPrfApi(buildRequestParams());
            call.enqueue(new Callback<ROGFacebookLoginIdPrfModel>() {

                @Override
                public void onResponse(Call<ROGFacebookLoginIdPrfModel> call, Response<ROGFacebookLoginIdPrfModel> response) {
                    ROGFacebookLoginIdPrfModel rogFacebookLoginIdPrfModel = response.body();
                    if (rogFacebookLoginIdPrfModel != null) {
                        // Under a "200" status the message check and the doLogin check are
                        // separate, so a reply with both shows the dialog and also opens the
                        // success screen.
                        if (rogFacebookLoginIdPrfModel.getStatus().equals("200")) {

                            if (rogFacebookLoginIdPrfModel.getData() != null && rogFacebookLoginIdPrfModel.getData().getAdditionalParams() != null && rogFacebookLoginIdPrfModel.getData().getAdditionalParams().getMsg() != null) {
                                ((ROGFBIDProofActivity)context).hideProgress();
                                ZalvaraUtils.showTitleAndMessageDialog(context, "", rogFacebookLoginIdPrfModel.getData().getAdditionalParams().getMsg());

                            }
                            // getData() is null-checked here, as in the message check above.
                            if (rogFacebookLoginIdPrfModel.getData() != null && rogFacebookLoginIdPrfModel.getData().getDoLogin() != null) {
                                ((ROGFBIDProofActivity)context).hideProgress();
                                // RogIdPrfSucActivity reads "abc" again before it moves on to the
                                // main screen.
                                PreferenceUtil.getInstance(context).setPreference("abc", rogFacebookLoginIdPrfModel.getData().getDoLogin());
                                PreferenceUtil.getInstance(context).removePreferences("reg_logger");
                                // The context is an activity, so the Intent can be started without
                                // a new-task flag.
                                Intent i = new Intent(context, RogIdPrfSucActivity.class);
                                context.startActivity(i);


                            }
                        } else {
                            ((ROGFBIDProofActivity)context).hideProgress();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ROGFacebookLoginIdPrfModel> call, Throwable t) {
                    // A failure here hides the progress bar and shows the user no message.
                    String strLog = "onFail " + t.getMessage();
                    ((ROGFBIDProofActivity)context).hideProgress();

                }
            });
        }
    }

    /**
     * Builds the request parameters posted with the retrofit calls
     *
     * @return the request parameters
     */
    private Map<String, String> buildRequestParams() {
        // When randomKey is null, nothing is added and the map is returned as it stands, empty or
        // holding earlier entries.
        if (randomKey != null) {
            ZalvaraUtils.getBase64Encode(PreferenceUtil.getInstance(context).getPreference("memberlogin"));
            // The stored memberlogin is sent Base64-encoded as "ml", the same way the activity
            // sends it.
            requestParams.put("ml", ZalvaraUtils.getBase64Encode(PreferenceUtil.getInstance(context).getPreference("memberlogin")));
            requestParams.put("randomkey", randomKey);
           // This may put a null value if no login has succeeded yet; HashMap accepts null values.
           requestParams.put("accessToken", accessToken);
            requestParams.put("regmode", "native-app");
            requestParams.put("format", "mobile");
            requestParams.put("appver", "9.1.2");
            requestParams.put("os", AppConstants.OS);

            // URLEncoder.encode declares UnsupportedEncodingException, hence the try; if it were
            // thrown, the map would have no deviceid entry.
            try {
                if (AppConstants.DEVICE_ID == "--|--") {
                    requestParams.put("deviceid", URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"));
                } else
                    requestParams.put("deviceid", AppConstants.DEVICE_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String strLog = "data "+requestParams;
        }
        return requestParams;
    }
}
