package com.zalvara.android.utils;

import com.zalvara.android.data.network.models.MiniProfileData;

import java.util.Locale;

/**
 * The call-to-action case of a profile in the lists (match cards, inbox rows), from its contact
 * status. One numbering serves every list; each list handles the cases it shows:
 * <ul>
 * <li>1: the profile is hidden or deactivated;</li>
 * <li>2: not contacted yet (also when filtered): an interest can be sent;</li>
 * <li>3: the profile sent an interest: it can be accepted or declined;</li>
 * <li>4: the member sent an interest and may remind: reminder or cancel;</li>
 * <li>5: the member accepted the profile's interest; 6: the profile accepted the member's;</li>
 * <li>7: declined, by either side;</li>
 * <li>8: cancelled, by either side: an interest can be sent again;</li>
 * <li>9: the profile is not available (blocked the member), or the member's own profile is hidden;</li>
 * <li>10: a profile of the same gender;</li>
 * <li>11: the member sent an interest and may not remind now (reminded already, sent today, or
 * filtered out): cancel only;</li>
 * <li>12: the member blocked the profile;</li>
 * <li>15: a recently joined profile that a male member may not connect with yet (only when the
 * viewer's gender is given);</li>
 * <li>0: an unknown or missing status, which no list handles.</li>
 * </ul>
 */
public final class RelationshipState {

    private RelationshipState() {
    }

    public static int getCallToActionCase(MiniProfileData profile) {
        return getCase(profile, false);
    }

    public static int getCallToActionCase(MiniProfileData profile, boolean viewerMale) {
        return getCase(profile, viewerMale);
    }

    private static int getCase(MiniProfileData profile, boolean viewerMale) {
        if ("Y".equalsIgnoreCase(profile.getProfilehidden()) || profile.isHidden()) {
            return 1;
        }
        String status = profile.getContacts_status();
        if (status == null) {
            return 0;
        }
        switch (status.toLowerCase(Locale.ROOT)) {
            case "profile_hidden":
            case "member_account_deactivated":
            case "user_account_deactivated":
                return 1;
            case "not_contacted":
            case "member_filtered":
            case "member_filtered_out":
            case "profile_filtered":
            case "filtered_out":
                return viewerMale && profile.isBlockConnectForRecentlyJoined() ? 15 : 2;
            case "profile_contacted":
            case "profile_filtered_contacted":
                return 3;
            case "member_contacted":
                return "Y".equalsIgnoreCase(profile.getCan_send_reminder()) ? 4 : 11;
            case "member_contacted_today":
            case "member_reminder_sent":
            case "member_filtered_contacted":
                return 11;
            case "member_accepted":
                return 5;
            case "profile_accepted":
                return 6;
            case "member_declined":
            case "profile_declined":
            case "user_declined":
                return 7;
            case "member_cancelled":
            case "profile_cancelled":
            case "user_cancelled":
                return 8;
            case "profile_blocked":
            case "member_hidden":
                return 9;
            case "same_gender":
                return 10;
            case "member_blocked":
            case "user_blocked":
                return 12;
            default:
                return 0;
        }
    }
}
