/*
 * Gson fills these fields from the preferences answer, matching each JSON key in the annotations;
 * a key missing from the answer leaves its field null. The setters let a caller change a value
 * after parsing.
 */
package com.zalvara.android.data.network.soa_api.preference.response;

import com.google.gson.annotations.SerializedName;

/**
 * The member's privacy preferences: who may see the photo, and the date-of-birth format.
 */
public class PreferenceModel {
    @SerializedName("memberlogin")
    private String memberlogin;
    @SerializedName("photo")
    private String photo;
    @SerializedName("dob_format")
    private String dob_format;

    public String getMemberlogin() {
        return memberlogin;
    }

    public void setMemberlogin(String memberlogin) {
        this.memberlogin = memberlogin;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDob_format() {
        return dob_format;
    }

    public void setDob_format(String dob_format) {
        this.dob_format = dob_format;
    }

}
