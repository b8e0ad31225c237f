package com.zalvara.android.ui.main.clevertap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.Map;

/**
 * The app's calls to CleverTap: the member's login profile and the push notifications viewed and
 * opened. getInstance is null when CleverTap has no default instance (not set up).
 */
public class CleverTapHelper {

    private final CleverTapAPI api;

    private CleverTapHelper(CleverTapAPI api) {
        this.api = api;
    }

    public static CleverTapHelper getInstance(Context context) {
        CleverTapAPI api = CleverTapAPI.getDefaultInstance(context.getApplicationContext());
        return api == null ? null : new CleverTapHelper(api);
    }

    public void onUserLogin(Map<String, Object> profile) {
        api.onUserLogin(profile);
    }

    public void pushNotificationViewedEvent(Bundle payload) {
        if (payload != null) {
            api.pushNotificationViewedEvent(payload);
        }
    }

    /**
     * Records the opening of a push notification that the intent carries, if CleverTap is set up.
     */
    public static void trackNotificationClick(Context context, Intent intent) {
        CleverTapHelper helper = getInstance(context);
        if (helper != null && intent != null && intent.getExtras() != null) {
            helper.api.pushNotificationClickedEvent(intent.getExtras());
        }
    }
}
