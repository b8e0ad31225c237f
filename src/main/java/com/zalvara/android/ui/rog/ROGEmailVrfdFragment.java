/*
 * Shows the confirmation screen reached after a verification email is sent; its one button sends
 * the same do-later request as the email form. buildParams() builds a fresh map on every call from
 * the current preferences. The response opens MainActivity as a new task when doLogin is returned,
 * and otherwise opens ROGStopPageActivity with the response as JSON.
 */
package com.zalvara.android.ui.rog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.zalvara.android.data.network.RetroFitRestDefaultClient;
import com.zalvara.android.data.network.models.ROGOverviewModel;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.service.fcm.FcmTokenRegistrar;
import com.zalvara.android.ui.base.BaseFragment;
import com.zalvara.android.ui.main.MainActivity;
import com.zalvara.android.utils.ZalvaraUtils;
import com.zalvara.android.utils.constants.AppConstants;
import com.sikhshaadi.android.R;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Callback;
import retrofit2.Response;

public class ROGEmailVrfdFragment extends BaseFragment {
    Button logoutButton;
    private AppCompatActivity activity;
    View rootView = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; this field supplies the context for every
        // preference read.
        activity = (AppCompatActivity) context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rog_email_vrfd, container, false);
        logoutButton = (Button) rootView.findViewById(R.id.btn_logout);
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The btn_logout button starts the do-later request, and nothing else on this
                // screen sends a request.
                sendDoLaterRequest();

            }
        });

        return rootView;
    }


    private void sendDoLaterRequest() {


        // Preferences are read when the request is built, so a reg_logger removed by an earlier
        // success is no longer sent.
        retrofit2.Call<ROGOverviewModel> call = RetroFitRestDefaultClient.INSTANCE.getClient().loadRogEmailDoLtrApi(buildParams());
        call.enqueue(new Callback<ROGOverviewModel>() {
            @Override
            public void onResponse(retrofit2.Call<ROGOverviewModel> call, Response<ROGOverviewModel> response) {

                String s = "email doltr rqst param " + buildParams();

                ROGOverviewModel rogOverviewModel = response.body();

                if (rogOverviewModel != null) {
                    // When doLogin is present, it is saved under abc, reg_logger is dropped and
                    // MainActivity is opened; otherwise, while attached, ROGStopPageActivity gets
                    // the serialized response as rogData. A null body does nothing.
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

    private Map<String, String> buildParams() {
        // Unlike the email form, memberlogin, randomkey and enc are read from preferences on each
        // call rather than cached at view creation; enc and reg_logger are left out when null.
        String enct = PreferenceUtil.getInstance(activity.getApplicationContext()).getPreference("enc");

        Map<String, String> params = new HashMap<>();
        params.put("platform", "mobile");
        params.put("mobile_type", "new");
        params.put("regmode", "native-app");
        params.put("frompage", "REG-BOUNCE-STOPPAGE");
        params.put("memberlogin", PreferenceUtil.getInstance(activity.getApplicationContext()).getPreference("memberlogin"));
        params.put("randomkey", PreferenceUtil.getInstance(activity.getApplicationContext()).getPreference("randomkey"));
        params.put("appver", "9.1.2");
        params.put("format", "mobile");

        try {
            // If URL-encoding the device id throws, the request goes out without deviceid.
            params.put("deviceid", URLEncoder.encode(AppConstants.DEVICE_ID, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.put("os", AppConstants.OS);

        if (enct != null) {
            params.put("enc", enct);
        }


        if (PreferenceUtil.getInstance(activity).getPreference("reg_logger") != null) {
            params.put("reg_logger", PreferenceUtil.getInstance(activity).getPreference("reg_logger"));
        }


        return params;
    }


    /**
     * A response that arrives after detach makes getActivity() return null here, so nothing is
     * opened in that case.
     */
    private void goToMainScreen() {
        if (getActivity() == null) {
            return;
        }
        // The push token is refreshed before the new task starts, and the extra carries the enum
        // ordinal of DAILY10 as the landing panel.
        FcmTokenRegistrar.refreshTokenIfNeeded(getActivity());
        Intent intent = new Intent(getActivity(), MainActivity.class);
        // The flags are combined, so the new task replaces the existing screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal());
        startActivity(intent);
        // The back stack pop and the static flag run after startActivity() returns, while this
        // fragment is still attached.
        getActivity().getSupportFragmentManager().popBackStack();
        ZalvaraUtils.isThisLaunch = true;

    }


}
