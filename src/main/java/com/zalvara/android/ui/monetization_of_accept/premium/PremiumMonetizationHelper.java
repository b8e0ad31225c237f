package com.zalvara.android.ui.monetization_of_accept.premium;

import android.app.Activity;
import android.content.Intent;

import com.zalvara.android.data.models.monetization_of_accept.free.ItsAMatchData;
import com.zalvara.android.data.models.monetization_of_accept.premium.ItsAMatchDataPremium;

/**
 * Builds the its-a-match data of a premium member's accept and opens the premium celebration for
 * it. The celebration answers request 12133 with the data, its action type and the message the
 * member sends along, and the profile's name.
 */
public final class PremiumMonetizationHelper {

    private PremiumMonetizationHelper() {
    }

    /**
     * The free data's profile and avatars, the message the celebration starts from and the source
     * as the event reference. Throws when the profile id or name is missing.
     */
    public static ItsAMatchDataPremium buildData(ItsAMatchData data, String message, String source) throws Exception {
        ItsAMatchDataPremium premium = new ItsAMatchDataPremium().setPrefilledMessage(message);
        premium.setmProfileId(data.getmProfileId())
                .setmProfileName(data.getmProfileName())
                .setmProfilePhotoStatus(data.getmProfilePhotoStatus())
                .setmAvatarProfile(data.getmAvatarProfile())
                .setmAvatarUser(data.getmAvatarUser())
                .setmEventRef(source);
        premium.validate();
        return premium;
    }

    public static void showDialog(Activity activity, ItsAMatchDataPremium data) {
        Intent intent = new Intent(activity, ItsAMatchPremiumActivity.class)
                .putExtra("profile_id", data.getmProfileId())
                .putExtra("profile_name", data.getmProfileName())
                .putExtra("profile_avatar_url", data.getmAvatarProfile())
                .putExtra("user_avatar_url", data.getmAvatarUser())
                .putExtra("message", data.getPrefilledMessage())
                .putExtra("data", data.toString());
        activity.startActivityForResult(intent, 12133);
    }
}
