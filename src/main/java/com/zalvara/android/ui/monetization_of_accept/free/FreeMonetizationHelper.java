package com.zalvara.android.ui.monetization_of_accept.free;

import android.app.Activity;
import android.content.Intent;

import com.zalvara.android.data.models.monetization_of_accept.free.ItsAMatchData;

/**
 * Builds the its-a-match data of a free member's accept and opens the celebration for it.
 */
public final class FreeMonetizationHelper {

    private FreeMonetizationHelper() {
    }

    /**
     * Throws when the profile id or name is missing; a photo that is not shown blanks the
     * profile's avatar.
     */
    public static ItsAMatchData buildData(String profileId, String profileAvatarUrl, String profilePhotoStatus,
                                          String profileName, String userAvatarUrl) throws Exception {
        ItsAMatchData data = new ItsAMatchData()
                .setmProfileId(profileId)
                .setmAvatarProfile(profileAvatarUrl)
                .setmProfilePhotoStatus(profilePhotoStatus)
                .setmProfileName(profileName)
                .setmAvatarUser(userAvatarUrl);
        data.validate();
        return data;
    }

    public static void showDialog(Activity activity, ItsAMatchData data) {
        activity.startActivity(buildIntent(activity, data));
    }

    /**
     * The extras that ItsAMatchActivity reads.
     */
    static Intent buildIntent(Activity activity, ItsAMatchData data) {
        return new Intent(activity, ItsAMatchActivity.class)
                .putExtra("profile_id", data.getmProfileId())
                .putExtra("profile_name", data.getmProfileName())
                .putExtra("profile_avatar_url", data.getmAvatarProfile())
                .putExtra("user_avatar_url", data.getmAvatarUser())
                .putExtra("event_ref", data.getmEventRef());
    }
}
