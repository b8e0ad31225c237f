/*
 * Static helpers that read the logged-in member's stored gender or premium flag through the
 * PreferenceUtil from getInstance and turn it into a yes-or-no answer or a pronoun of the opposite
 * gender. Each pronoun helper returns the female form when the stored gender equals male in any
 * letter case, and the male form otherwise, including when nothing is stored.
 */
package com.zalvara.android.data.preference;

import android.content.Context;

import com.sikhshaadi.android.R;

public class PreferenceManager {
    /**
     * Neither of these two constants is read by any method in this class.
     */
    public static final String SERVER_TIMEZONE = "server_timezone";

    public static final String IS_RENEW_MEMBERSHIP = "is_renew_membership";
    /**
     * Returns fixed literals rather than string resources: stored "MALE" gives "she", while stored
     * "female" or a null value gives "he".
     */
    public static String getHeShepartner(Context c){
        String hershim = "he";
        PreferenceUtil prefer =  PreferenceUtil.getInstance(c);
        String loggerGender = prefer.getPreference(MemberPreferenceEntry.MEMBER_GENDER);
        if(loggerGender!=null){
            if(loggerGender.equalsIgnoreCase("male")) {
                hershim = "she";
            } else {
                hershim = "he";
            }
        }
        return hershim;
    }

    /**
     * Same choice as getHeShepartner, but the text comes from string resources, so it follows the
     * device locale.
     */
    public static String getHeSheUpperCasePartner(Context c) {
        String hershim = c.getString(R.string.gender_He);
        PreferenceUtil prefer = PreferenceUtil.getInstance(c);
        String loggerGender = prefer.getPreference(MemberPreferenceEntry.MEMBER_GENDER);
        if (loggerGender != null) {
            if (loggerGender.equalsIgnoreCase("male")) {
                hershim = c.getString(R.string.gender_She);
            } else {
                hershim = c.getString(R.string.gender_He);
            }
        }
        return hershim;
    }

    /**
     * Starts from the his resource and switches to her only when the stored gender is male; no
     * else branch is needed because the starting value covers every other case.
     */
    public static String getHisHerPartner(Context c){
        String hishers = c.getString(R.string.gender_his);
        PreferenceUtil prefer =  PreferenceUtil.getInstance(c);
        String loggerGender = prefer.getPreference(MemberPreferenceEntry.MEMBER_GENDER);
        if(loggerGender!=null){
            if(loggerGender.equalsIgnoreCase("male"))
                hishers = c.getString(R.string.gender_her);
        }
        return hishers;
    }

    public static String getHimHerPartner(Context c){
        String himher = c.getString(R.string.gender_him);
        PreferenceUtil prefer =  PreferenceUtil.getInstance(c);
        String loggerGender = prefer.getPreference(MemberPreferenceEntry.MEMBER_GENDER);
        if(loggerGender!=null){
            if(loggerGender.equalsIgnoreCase("male"))
                himher = c.getString(R.string.gender_her);
        }
        return himher;
    }

    /**
     * The null check runs first, so equalsIgnoreCase is never called on null; the preference is
     * read twice.
     */
    public static boolean isMale(PreferenceUtil preferenceUtil)
    {
        return preferenceUtil.getPreference(MemberPreferenceEntry.MEMBER_GENDER)!= null
                && preferenceUtil.getPreference(MemberPreferenceEntry.MEMBER_GENDER).equalsIgnoreCase("male");
    }

    public static boolean isMale(Context c){
        return isMale(PreferenceUtil.getInstance(c));
    }

    /**
     * True only when the stored premium status equals true ignoring case: "TRUE" counts, while
     * "1", "yes" or a missing value give false.
     */
    public static boolean isPremiumMember(Context context) {
        return PreferenceUtil.getInstance(context).getPreference(MemberPreferenceEntry.MEMBER_PREMIUM_STATUS) != null
                && PreferenceUtil.getInstance(context).getPreference(MemberPreferenceEntry.MEMBER_PREMIUM_STATUS).equalsIgnoreCase("true");
    }
}
