/*
 * createData only delegates to FreeMonetizationHelper.buildData, so it throws under the same
 * rules. show starts the intent that FreeMonetizationHelper.buildIntent builds and adds the
 * heading and sub heading on top of it.
 */
package com.zalvara.android.ui.monetization_of_accept.free;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.zalvara.android.data.models.monetization_of_accept.free.ItsAMatchData;

/**
 * Opens the its-a-match celebration with its own heading and sub heading, as for an accept that
 * the member received.
 */
public final class ItsAMatchHelper {

    private ItsAMatchHelper() {
    }

    public static ItsAMatchData createData(String profileId, String profileAvatarUrl, String profilePhotoStatus,
                                           String profileName, String userAvatarUrl) throws Exception {
        return FreeMonetizationHelper.buildData(profileId, profileAvatarUrl, profilePhotoStatus, profileName, userAvatarUrl);
    }

    public static void show(Activity activity, ItsAMatchData data, @StringRes int heading, @StringRes int subHeading) {
        // Both extras hold int resource ids rather than text.
        activity.startActivity(FreeMonetizationHelper.buildIntent(activity, data)
                .putExtra("customHeading", heading)
                .putExtra("custom_subheading", subHeading));
    }
}
