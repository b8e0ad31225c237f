/*
 * Holds the three privacy values as plain strings, written to JSON under the keys in their
 * annotations; a caller fills one through the empty constructor and setters, or through the
 * photo-only constructor, and wraps it in BodyPhotoPrivacy.
 */
package com.zalvara.android.data.network.soa_api.preference.request.photo_privacy;

import com.google.gson.annotations.SerializedName;

/**
 * The privacy settings sent to the preferences API; only the ones set are meant to change.
 */
public class Privacy {
    @SerializedName("photo")
    private String photo;
    @SerializedName("phone")
    private String phone;
    @SerializedName("dob_format")
    private String dob_format;

    public Privacy() {
    }

    /**
     * Sets photo only; phone and dob_format stay null.
     */
    public Privacy(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDob_format() {
        return dob_format;
    }

    public void setDob_format(String dob_format) {
        this.dob_format = dob_format;
    }

}
