/*
 * Holds six string fields describing a match between the user and a profile. Each setter returns
 * this so calls can be chained, toString turns the object into JSON, and validate checks the
 * required fields and may change the avatar before the data is used.
 */
package com.zalvara.android.data.models.monetization_of_accept.free;

import android.text.TextUtils;

import com.google.gson.Gson;

public class ItsAMatchData {
    private String mProfileId;
    private String mEventRef;
    private String mProfileName;
    private String mProfilePhotoStatus;
    private String mAvatarUser;
    private String mAvatarProfile;

    public String getmProfileId() {
        return mProfileId;
    }

    public String getmEventRef() {
        return mEventRef;
    }

    public String getmProfileName() {
        return mProfileName;
    }

    public String getmProfilePhotoStatus() {
        return mProfilePhotoStatus;
    }

    public String getmAvatarUser() {
        return mAvatarUser;
    }

    public String getmAvatarProfile() {
        return mAvatarProfile;
    }

    public ItsAMatchData setmProfileId(String mProfileId) {
        this.mProfileId = mProfileId;
        return this;
    }

    public ItsAMatchData setmEventRef(String mEventRef) {
        this.mEventRef = mEventRef;
        return this;
    }

    public ItsAMatchData setmProfileName(String mProfileName) {
        this.mProfileName = mProfileName;
        return this;
    }

    public ItsAMatchData setmProfilePhotoStatus(String mProfilePhotoStatus) {
        this.mProfilePhotoStatus = mProfilePhotoStatus;
        return this;
    }

    public ItsAMatchData setmAvatarUser(String mAvatarUser) {
        this.mAvatarUser = mAvatarUser;
        return this;
    }

    public ItsAMatchData setmAvatarProfile(String mAvatarProfile) {
        this.mAvatarProfile = mAvatarProfile;
        return this;
    }

    @Override
    public String toString() {
        // Gson reads the fields by name, so the JSON keys are the m-prefixed field names, and a
        // new Gson is built on every call.
        return new Gson().toJson(this);
    }

    /**
     * Checks the profile id first, then the profile name, throwing for the first one that is null
     * or empty; it returns true otherwise and never returns false.
     */
    public boolean validate() throws Exception {
        if (TextUtils.isEmpty(getmProfileId())) {
            throw new Exception("Profile Id cannot be empty or null");
        }
        if (TextUtils.isEmpty(getmProfileName())) {
            throw new Exception("Profile Name cannot be empty or null");
        }

        // Any status other than show_photo in any letter case, null included, blanks the profile
        // avatar: SHOW_PHOTO keeps it, while hidden or null sets it to an empty string, so
        // validate changes the object.
        if (!"show_photo".equalsIgnoreCase(mProfilePhotoStatus)) {
            setmAvatarProfile("");
        }

        return true;
    }
}
