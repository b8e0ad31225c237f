/*
 * Sends the device's push token to the server through RetroFitRestClient, either as a launch call
 * (sendTokenForNonLoggedInUser) or as a settings post that also carries notification preferences.
 * Both calls are enqueued asynchronously and pass the raw Response or Throwable to the
 * RetrofitResponseListener given at construction. The settings post also records in preferences
 * whether the token reached the server, when it did, and the expiry date the server returned.
 */
package com.zalvara.android.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.zalvara.android.data.network.models.AppLaunchResponseModel;
import com.zalvara.android.data.network.models.PostSettingsModel;
import com.zalvara.android.data.preference.AppPreferenceHelper;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.utils.ZalvaraUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SOAAppLaunchHandler {

    /**
     * Used for every preference read and write and for the default parameters, including inside
     * the asynchronous callbacks.
     */
    Context context;

    /*Class to handle App launch service*/
    public SOAAppLaunchHandler(Context context,
                               SOAAppLaunchHandler.RetrofitResponseListener retrofitResponseListener) {
        this.context = context;
        this.retrofitResponseListener = retrofitResponseListener;
    }

    /**
     * Raw listener type, so a single listener receives responses of both AppLaunchResponseModel
     * and PostSettingsModel.
     */
    RetrofitResponseListener retrofitResponseListener;

    /**
     * Builds the launch query from the default parameters plus pushurl. pushurl comes from the
     * gcm_registration_id preference, which differs from the FCM token source used by
     * getPostSettingsParam.
     */
    private Map<String, String> getAppLaunchParam()
    {
        Map<String, String> maps=new HashMap<>();
        maps = ZalvaraUtils.addDefaultParameter(context, maps);
        // A missing registration id becomes an empty pushurl rather than a null, which keeps the
        // query map free of null values.
        if (PreferenceUtil.getInstance(context).getPreference("gcm_registration_id") == null)
            maps.put("pushurl", "");
        else
            maps.put("pushurl", PreferenceUtil.getInstance(context).getPreference("gcm_registration_id"));

        return maps;
    }


    /**
     * Preferences that are unset are left out: the call's query map takes no null value (Retrofit
     * refuses the whole call for one).
     */
    private Map<String, String> getPostSettingsParam()
    {
        Map<String, String> maps=new HashMap<>();
        maps.put("eoi", PreferenceUtil.getInstance(context).getPreference("eoi"));
        maps.put("acc", PreferenceUtil.getInstance(context).getPreference("acc"));

        // msg falls back to "N" when the preference is null or empty, so it is the one setting
        // that is always sent.
        String MGS_PREFERENCE_VALUE=PreferenceUtil.getInstance(context).getPreference("msg");

        if (!TextUtils.isEmpty(MGS_PREFERENCE_VALUE))
        maps.put("msg", MGS_PREFERENCE_VALUE);
        else maps.put("msg", "N");

        maps.put("dr",PreferenceUtil.getInstance(context).getPreference("dr"));
        maps.put("nf1", PreferenceUtil.getInstance(context).getPreference("nf1"));
        maps.put("nm", PreferenceUtil.getInstance(context).getPreference("nm"));
        maps.put("pm", PreferenceUtil.getInstance(context).getPreference("pm"));
        maps.put("rv", PreferenceUtil.getInstance(context).getPreference("rv"));
        maps.put("pi", PreferenceUtil.getInstance(context).getPreference("pi"));
        maps.put("sound", PreferenceUtil.getInstance(context).getPreference("sound"));
        maps.put("sh", PreferenceUtil.getInstance(context).getPreference("sh"));
        maps.values().removeIf(value -> value == null);

        // The defaults are merged after the null values are removed, so the filter only covers the
        // preference entries above.
        maps = ZalvaraUtils.addDefaultParameter(context, maps);
            // Always set, to the FCM token or to an empty string when the token is null or empty.
            maps.put("pushurl", TextUtils.isEmpty(AppPreferenceHelper.getInstance(context).getFcmToken())?"":AppPreferenceHelper.getInstance(context).getFcmToken());

        return maps;
    }
    /**
     * Forwards the result to the listener unchanged and writes no preferences.
     */
    public void sendTokenForNonLoggedInUser()
    {
        RetroFitRestClient.getClient()
                .loadAppLaunchService(getAppLaunchParam())
                .enqueue(new Callback<AppLaunchResponseModel>() {
                    @Override
                    public void onResponse(Call<AppLaunchResponseModel> call, Response<AppLaunchResponseModel> response) {
                        retrofitResponseListener.onResponse(response);
                    }

                    @Override
                    public void onFailure(Call<AppLaunchResponseModel> call, Throwable t) {
                        retrofitResponseListener.onFailure(t);
                    }
                });
    }

    /**
     * Posts the settings and token, then updates the send_token_to_server flag according to the
     * outcome.
     */
    public void sendTokenToServer()
    {
        RetroFitRestClient.getClient()
                .loadPostSettingsDetails(getPostSettingsParam())
                .enqueue(new Callback<PostSettingsModel>() {
                    @Override
                    public void onResponse(Call<PostSettingsModel> call, Response<PostSettingsModel> response) {
                        // The listener runs before any preference is updated, so if it reads
                        // send_token_to_server it still sees the previous value.
                        retrofitResponseListener.onResponse(response);
                        // The token is marked as sent only on a successful HTTP response; an error
                        // code clears the flag so the token is sent again.
                        if (!response.isSuccessful()) {
                            PreferenceUtil.getInstance(context).setPreference("send_token_to_server", false);
                            return;
                        }
                        PreferenceUtil.getInstance(context).setPreference("send_token_to_server", true);
                        // Records the time of the successful send in epoch milliseconds.
                        PreferenceUtil.getInstance(context).setPreference("gcm_last_update_timestamp", Calendar.getInstance().getTimeInMillis());
                        PostSettingsModel postSettingsModel = response.body();
                        // A successful response with an empty body still sets the flag and the
                        // timestamp but leaves expdt unchanged.
                        if (postSettingsModel != null) {
                            PreferenceUtil.getInstance(context)
                                    .setPreference("expdt", postSettingsModel.getExpdt());
                        }
                    }

                    @Override
                    public void onFailure(Call<PostSettingsModel> call, Throwable t) {
                        // Transport failures clear the flag, as server errors do.
                        PreferenceUtil.getInstance(context).setPreference("send_token_to_server", false);
                        // Here the flag is cleared before the listener runs, the opposite order
                        // from onResponse.
                        retrofitResponseListener.onFailure(t);
                    }
                });
    }

    /**
     * Generic callback for the raw Retrofit result. onResponse receives error status codes as well
     * as successes, and onFailure receives only transport or conversion failures.
     */
    public interface RetrofitResponseListener<T> {
        public void onResponse(Response<T> response);

        public void onFailure(Throwable t);
    }


}
