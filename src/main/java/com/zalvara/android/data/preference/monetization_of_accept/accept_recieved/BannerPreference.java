/*
 * Stores one banner model as a Gson JSON string under a single key in the app's default shared
 * preferences, reads it back into a new object, and removes that key on clear. Each call looks the
 * preferences up again from the stored context, so all instances of the app share the one entry.
 */
package com.zalvara.android.data.preference.monetization_of_accept.accept_recieved;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.zalvara.android.data.network.models.banners.BannerNetworkModel;
import com.zalvara.android.data.preference.AbstractPreference;

/**
 * The accepted-interest banner fetched in the background, kept as JSON until it is shown.
 */
public class BannerPreference extends AbstractPreference {
    private static final String ACCEPT_BANNER_CACHE = "accept_banner_cache";
    private final Context context;

    public BannerPreference(Context context) {
        this.context = context;
    }

    public void cacheBannerData(BannerNetworkModel bannerData) {
        // apply() writes to disk in the background; a read straight after it already sees the new
        // string from memory.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(ACCEPT_BANNER_CACHE, new Gson().toJson(bannerData)).apply();
    }

    /**
     * Null when no banner is cached.
     */
    public BannerNetworkModel getCachedBannerData() {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(ACCEPT_BANNER_CACHE, null);
        return json == null ? null : new Gson().fromJson(json, BannerNetworkModel.class);
    }

    @Override
    public void clear() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(ACCEPT_BANNER_CACHE).apply();
    }
}
