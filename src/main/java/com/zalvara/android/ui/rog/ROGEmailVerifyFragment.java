/*
 * Collects a replacement email address and asks the server to send a confirmation to it, or lets
 * the user skip the step. The send button checks the text against a regex and calls the verify
 * API; on success, ROGEmailVrfdFragment is swapped in. The skip text calls the do-later API, which
 * opens either MainActivity as a fresh task or ROGStopPageActivity. Both requests use the shared
 * params map, which buildVerifyParams() resets and buildCommonParams() fills from values read in
 * onCreateView(), so the views and those values must be set before any click is handled.
 */
package com.zalvara.android.ui.rog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.zalvara.android.data.network.RetroFitRestDefaultClient;
import com.zalvara.android.data.network.models.ROGEmailModel;
import com.zalvara.android.data.network.models.ROGOverviewModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.service.fcm.FcmTokenRegistrar;
import com.zalvara.android.ui.base.BaseFragment;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.Utility;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ROGEmailVerifyFragment extends BaseFragment implements View.OnClickListener {

    TextView sendConfirmButton;
    EditText emailInput;
    TextView doLaterText;
    String trackingId;
    String memberLogin;
    String encToken;
    private RetroFitRestDefaultClient.RetroDefaultApiInterface apiClient;
    private AppCompatActivity activity;
    View rootView = null;
    String randomKey = null;
    /**
     * Both requests share this map. buildCommonParams() writes into it and returns it rather than
     * a new map, and only buildVerifyParams() replaces it, so keys a verify request puts here stay
     * for a later do-later request.
     */
    Map<String, String> params = new HashMap<>();

    private final Pattern emailPattern = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");


    /**
     * Needs initViews() to have run first, since apiClient and emailInput are set there; the call
     * is asynchronous and only changes the screen when the response body is non-null.
     */
    private void sendVerificationEmail() {

        if (!Utility.checkInternetAvailable(activity)) {
            Toast.makeText(activity, "Sorry, looks like there is no internet connection.", Toast.LENGTH_LONG).show();
            return;
        }

        Call<ROGEmailModel> call = apiClient.loadRogEmailVrfyApi(ZalvaraUtils.addDefaultParameter(activity.getApplicationContext(), buildVerifyParams()));
        call.enqueue(new Callback<ROGEmailModel>() {
            @Override
            public void onResponse(Call<ROGEmailModel> call, Response<ROGEmailModel> response) {
                ROGEmailModel userInfoListModel = response.body();

                if (userInfoListModel != null) {
                    String error = userInfoListModel.getError();
                    // The server reports the outcome as a string: "1" shows its type and message
                    // as the dialog title and text, "0" moves on to the confirmation screen, and
                    // any other value leaves the screen unchanged.
                    switch (error) {
                        case "1": {
                            ZalvaraUtils.showTitleAndMessageDialog(activity, userInfoListModel.getType(), userInfoListModel.getMsg());
                            break;
                        }
                        case "0":
                            hideKeyboard(emailInput);
                            ROGEmailVrfdFragment verifiedFragment = new ROGEmailVrfdFragment();
                            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                            transaction.replace(R.id.rogfragment_container, verifiedFragment);

                            //Adding fragment to backstack so that on back press, it goes to previous fragment
                            transaction.addToBackStack("temp");
                            // The answer may come after the screen was left or its state saved:
                            // the step is still shown on return, and dropped once the screen is gone.
                            transaction.commitAllowingStateLoss();
                            break;


                    }


                }
            }


            @Override
            public void onFailure(Call<ROGEmailModel> call, Throwable t) {
                String t1 = "onFailure " + t.getMessage() + " k " + t.getStackTrace();

            }
        });
    }

    private void sendDoLaterRequest() {

        // The map is not reset first, so after a verify attempt this request also carries
        // email_address, trk_id and ratio.
        retrofit2.Call<ROGOverviewModel> call = RetroFitRestDefaultClient.INSTANCE.getClient().loadRogEmailDoLtrApi(buildCommonParams());
        call.enqueue(new Callback<ROGOverviewModel>() {
            @Override
            public void onResponse(retrofit2.Call<ROGOverviewModel> call, Response<ROGOverviewModel> response) {
                String s = "email doltr rqst param " + buildCommonParams();
                ROGOverviewModel rogOverviewModel = response.body();

                if (rogOverviewModel != null) {
                    // A doLogin value lets the user into the app: it is stored under the abc
                    // preference, reg_logger is removed so later requests stop sending it, and
                    // MainActivity is opened.
                    if (rogOverviewModel.getRogOverviewData().getDoLogin() != null) {
                        PreferenceUtil.getInstance(activity).setPreference("abc", rogOverviewModel.getRogOverviewData().getDoLogin());
                        PreferenceUtil.getInstance(activity).removePreferences("reg_logger");
                        goToMainScreen();

                    } else if (getActivity() != null) {
                        String sib = " email stppage " + rogOverviewModel.getRogOverviewData().getStopPage() + "  hm";
                        startActivity(new Intent(getActivity(), ROGStopPageActivity.class).putExtra("rogData", new Gson().toJson(rogOverviewModel)));
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ROGOverviewModel> call, Throwable t) {
                String s = "onfailure email do later " + t.getMessage();
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or the cast throws; this field supplies
        // preferences, dialogs and fragment transactions.
        activity = (AppCompatActivity) context;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_rogemail_vrf, container, false);

        Bundle bundle = getArguments();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        randomKey = PreferenceUtil.getInstance(activity.getApplicationContext()).getPreference("randomkey");
        // The fragment must be given arguments with a trk_id entry, since getArguments() is used
        // without a null check; the preference values read around it stay fixed for the life of
        // this view.
        trackingId = bundle.getString("trk_id");
        memberLogin = PreferenceUtil.getInstance(activity.getApplicationContext()).getPreference("memberlogin");
        encToken = PreferenceUtil.getInstance(activity.getApplicationContext()).getPreference("enc");

        initViews();
        return rootView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_cnfrmtn_email:
                // Blank or whitespace-only input and input that fails emailPattern get the same
                // dialog; only a matching address reaches the network.
                if (!emailInput.getText().equals("") && emailInput.getText().toString().trim().length() != 0) {
                    if (isValidEmail(emailInput.getText().toString())) {
                        sendVerificationEmail();
                    } else {
                        ZalvaraUtils.showTitleAndMessageDialog(activity, "", "Please provide a valid email address");
                    }
                } else {
                    ZalvaraUtils.showTitleAndMessageDialog(activity, "", "Please provide a valid email address");
                }

                break;
            case R.id.txt_ill_do_ltr:
                sendDoLaterRequest();
                break;
        }
    }

    void initViews() {
        sendConfirmButton = (TextView) rootView.findViewById(R.id.btn_send_cnfrmtn_email);
        emailInput = (EditText) rootView.findViewById(R.id.et_email);
        doLaterText = (TextView) rootView.findViewById(R.id.txt_ill_do_ltr);
        doLaterText.setOnClickListener(this);

        // The stored email is wrapped in b tags and passed through Html.fromHtml, so it shows in
        // bold inside the sentence.
        String boldEmail = "<b>" + PreferenceUtil.getInstance(activity.getApplicationContext()).getPreference("email") + "</b>";
        String boldEmailText = "The email address " + boldEmail + " provided doesn't seem to work. Please provide an alternate email address.";
        TextView mailText = (TextView) rootView.findViewById(R.id.txt_emailmsg);
        mailText.setText(Html.fromHtml(boldEmailText));


        sendConfirmButton.setOnClickListener(this);
        // sendVerificationEmail() relies on this assignment, while sendDoLaterRequest() fetches
        // its own client.
        apiClient = RetroFitRestDefaultClient.INSTANCE.getClient();

    }

    /**
     * Each call puts the fixed platform, mode, page and app version keys plus the member and
     * device values again, overwriting earlier values under those keys but never removing other
     * keys.
     */
    private Map<String, String> buildCommonParams() {
        params.put("platform", "mobile");
        params.put("mobile_type", "new");
        params.put("regmode", "native-app");
        params.put("frompage", "REG-BOUNCE-STOPPAGE");
        params.put("memberlogin", memberLogin);
        params.put("randomkey", randomKey);
        params.put("appver", "9.1.2");
        params.put("format", "mobile");

        try {
            // The device id is URL-encoded as UTF-8; if encoding throws, the deviceid key is
            // skipped and any value the shared map already held stays.
            params.put("deviceid", URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("os", AppConstants.OS);
        // enc and reg_logger are sent only when present, while memberlogin and randomkey are put
        // even when their preferences are null.
        if (encToken != null) {
            params.put("enc", encToken);
        }


        if (PreferenceUtil.getInstance(activity).getPreference("reg_logger") != null) {
            params.put("reg_logger", PreferenceUtil.getInstance(activity).getPreference("reg_logger"));
        }


        return params;

    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private boolean isValidEmail(String email) {
        // matches() tests the whole string, and onClick() passes the text untrimmed, so an address
        // with leading or trailing spaces is rejected.
        return emailPattern.matcher(email).matches();
    }


    private void goToMainScreen() {
        // Skipped when the fragment is detached or its activity is finishing, so a late response
        // opens nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            FcmTokenRegistrar.refreshTokenIfNeeded(getActivity());
            Intent intent = new Intent(getActivity(), MainActivity.class);

            // The flags are combined, so the new task replaces the existing screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal());
            startActivity(intent);
            getActivity().getSupportFragmentManager().popBackStack();
            ZalvaraUtils.isThisLaunch = true;
        }

    }


    /**
     * Replaces the shared map, then lets buildCommonParams() fill that same object, so the putAll
     * copies the map onto itself; the email is sent as typed, and ratio is always empty.
     */
    public Map<String, String> buildVerifyParams() {

        // The shared params map is reset here and then filled by buildCommonParams()
        Map<String, String> parameters = params = new HashMap<>();

        // Any exception while reading the views or building the map is swallowed, and the partly
        // filled map is still returned.
        try {
            parameters.putAll(buildCommonParams());
            params.put("email_address", emailInput.getText().toString());
            params.put("trk_id", trackingId);
            params.put("ratio", "");


        } catch (Exception ex) {
            String error = "";
            error += ex;
        }


        String s = "rqst data" + params;
        return params;

    }
}
