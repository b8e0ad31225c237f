package com.zalvara.android.ui.notification;

import android.app.Activity;

import com.zalvara.android.MyApplication;
import com.zalvara.android.data.network.RetroFitRestClient;
import com.zalvara.android.data.network.models.NotificationModel;
import com.zalvara.android.data.network.models.NotificationProfileData;
import com.zalvara.android.data.preference.PreferenceUtil;
import com.zalvara.android.ui.base.LoadableView;
import com.zalvara.android.utils.ZalvaraUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationLoader {

    private final RetroFitRestClient.RetroApiInterface api;
    Activity activity;
    LoadableView listener;
    ArrayList<NotificationProfileData> profiles;
    Map<String, String> params;

    public NotificationLoader(Activity activity, LoadableView listener) {
        this.activity = activity;
        this.listener = listener;
        this.api = RetroFitRestClient.getClient();

        params = new HashMap<>();

        if (profiles == null) {
            profiles = new ArrayList<>();
        }
    }

    /**
     * The loader inserts the results at the front of the list. It does not replace the list, so
     * callers clear it first to avoid duplicates.
     */
    private void handleResponse(NotificationModel response) {
        if (response != null && response.getExpdt() != null) {
            PreferenceUtil.getInstance(activity).setPreference("expdt", response.getExpdt());
        }

        if (response != null && response.getData() != null && response.getData().getProfileData() != null &&
                response.getData().getProfileData().size() > 0 ) {

            List<NotificationProfileData> loadedProfiles = response.getData().getProfileData();

            int total = loadedProfiles.size();

            for (int i = 0; i < total; i++) {
                profiles.add(i, loadedProfiles.get(i));
            }
            listener.refresh();
        } else if (response != null && response.getStatus() != null && response.getStatus().equals("98")) {
            ZalvaraUtils.logout(activity.getApplicationContext());
        } else {
            listener.showLoading2();
        }
        // This runs on every outcome, the logout path included, so the centre spinner is always
        // hidden after a response.
        listener.showEmptyView();
    }

    public NotificationProfileData getProfile(int position) {
        return profiles.get(position);
    }

    public ArrayList<NotificationProfileData> getProfiles() {
        return profiles;
    }

    public void fetchNotifications() {
        listener.hideLoading2();
        api.loadNotificationDetails(ZalvaraUtils.addDefaultParameter(activity, params)).enqueue(new Callback<NotificationModel>() {
            @Override
            public void onResponse(Call<NotificationModel> call, Response<NotificationModel> response) {
                // A null body (for example on an HTTP error) is silently dropped, and the progress
                // bar stays visible.
                NotificationModel listResp = response.body();
                if (listResp != null) {
                    // The unread notification count is reset as soon as any body arrives, before
                    // its content is checked.
                    PreferenceUtil.getInstance(activity.getApplicationContext()).setPreference("expdt", listResp.getExpdt());
                    // Reset the notification count here
                    PreferenceUtil.getInstance(MyApplication.getAppContext()).setPreference("key_notification_count", 0);
                    handleResponse(listResp);
                }
            }

            @Override
            public void onFailure(Call<NotificationModel> call, Throwable t) {
                listener.showEmptyView();
            }
        });
    }
}
