/*
 * Carries the photo section of the self-profile options, which Options sends under "photo"; Gson
 * maps each field to the key in its annotation.
 */
package com.zalvara.android.data.network.models.dashboard.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The photos asked for: fieldsets, whether only the profile photo, the sizes, and how blurred photos and previews come.
 */
public class Photo {
    /**
     * Fieldset and size are lists written as JSON arrays, one entry per name; each stays null
     * until its setter runs.
     */
    @SerializedName("fieldset")
    private List<String> fieldset;
    /**
     * Sent as text rather than a true/false value, whatever string the caller puts in it.
     */
    @SerializedName("profile_photo")
    private String profilePhoto;
    @SerializedName("size")
    private List<String> size;
    /**
     * Blur and preview are primitives, so they start false and, never being null, are always
     * written out even when never set.
     */
    @SerializedName("blur")
    private boolean blur;
    @SerializedName("thumb_param")
    private String thumbParam;
    @SerializedName("preview")
    private boolean preview;

    public List<String> getFieldset() {
        return fieldset;
    }

    public void setFieldset(List<String> fieldset) {
        this.fieldset = fieldset;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public List<String> getSize() {
        return size;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public boolean isBlur() {
        return blur;
    }

    public void setBlur(boolean blur) {
        this.blur = blur;
    }

    public String getThumbParam() {
        return thumbParam;
    }

    public void setThumbParam(String thumbParam) {
        this.thumbParam = thumbParam;
    }

    public boolean isPreview() {
        return preview;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

}
