/*
 * Holds one profile entry for a banner list: names, gender, photo status and image path, contact
 * text, an action timestamp string and a banner type. Equality and hashing use memberlogin alone,
 * so lists and sets of these items treat entries with the same login as one. isPhotoDisplayable
 * reads photo_status to decide whether a photo may be shown. isForAnimation is a separate flag
 * that the many-argument constructor does not set.
 */
package com.zalvara.android.data.network.models;

import android.text.TextUtils;

import com.zalvara.android.ui.shared.list.ListItem;

public class BannerProfileData implements ListItem {
    /**
     * These are fixed strings callers can compare against banner_type; the class stores
     * banner_type as plain text and never checks it against them.
     */
    public static final String BANNER_TYPE_ACCEPT = "accepted";
    public static final String BANNER_TYPE_SENT = "interest_sent";
    public static final String BANNER_TYPE_SHORTLIST = "shortlisted";
    /**
     * These are gender strings callers can compare against gender; the setter and constructor
     * accept any value, including null.
     */
    public static final String GENDER_FEMALE = "Female";
    public static final String GENDER_MALE = "Male";
    private String action_date_uts;
    private String banner_type;
    private String contact_partial;
    private String display_name;
    private String first_name;
    private String gender;
    /**
     * This flag is not passed to the many-argument constructor and takes no part in equals or
     * hashCode, so two items that differ only here are still equal. It stays false until
     * setIsForAnimation is called.
     */
    private boolean isForAnimation;
    private String last_name;
    private String memberlogin;
    private String photo_status;
    private String photograph_medium_img_path;
    private String username;

    /**
     * This constructor leaves every String field null and isForAnimation false; the setters fill
     * the values afterwards.
     */
    public BannerProfileData() {
    }

    /**
     * Two items are equal when memberlogin matches, whatever the other fields hold. Two null
     * memberlogin values count as matching. hashCode follows memberlogin alone, so hash-based
     * collections treat equal items as duplicates.
     */
    @Override
    public boolean equals(Object o) {
        // The check uses instanceof, so an instance of a subclass can equal a plain instance when
        // their logins match. Null or an object of another type yields false.
        return (o instanceof BannerProfileData) ? TextUtils.equals(((BannerProfileData) o).memberlogin, this.memberlogin) : false;
    }

    @Override
    public int hashCode() {
        return this.memberlogin == null ? 0 : this.memberlogin.hashCode();
    }

    public String getAction_date_uts() {
        return this.action_date_uts;
    }

    public String getBanner_type() {
        return this.banner_type;
    }

    public String getContact_partial() {
        return this.contact_partial;
    }

    public String getDisplay_name() {
        return this.display_name;
    }

    public String getFirst_name() {
        return this.first_name;
    }

    public String getGender() {
        return this.gender;
    }

    public boolean getIsForAnimation() {
        return this.isForAnimation;
    }

    public String getLast_name() {
        return this.last_name;
    }

    public String getMemberlogin() {
        return this.memberlogin;
    }

    public String getPhoto_status() {
        return this.photo_status;
    }

    public String getPhotograph_medium_img_path() {
        return this.photograph_medium_img_path;
    }

    public String getUsername() {
        return this.username;
    }

    /**
     * Returns true when photo_status, ignoring case, is one of five values: show_photo, password,
     * password_request_sent, when_i_contact or only_when_i_contact. For example "SHOW_PHOTO" gives
     * true, "hidden" gives false, and null or "" gives false before any comparison runs. The
     * getter is read once per comparison, so changing the field from another thread in the middle
     * could mix values.
     */
    public boolean isPhotoDisplayable() {
        return !TextUtils.isEmpty(getPhoto_status()) && (getPhoto_status().equalsIgnoreCase("show_photo") || getPhoto_status().equalsIgnoreCase("password") || getPhoto_status().equalsIgnoreCase("password_request_sent") || getPhoto_status().equalsIgnoreCase("when_i_contact") || getPhoto_status().equalsIgnoreCase("only_when_i_contact"));
    }

    public void setAction_date_uts(String action_date_uts) {
        this.action_date_uts = action_date_uts;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public void setContact_partial(String contact_partial) {
        this.contact_partial = contact_partial;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIsForAnimation(boolean isForAnimation) {
        this.isForAnimation = isForAnimation;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setMemberlogin(String memberlogin) {
        this.memberlogin = memberlogin;
    }

    public void setPhoto_status(String photo_status) {
        this.photo_status = photo_status;
    }

    public void setPhotograph_medium_img_path(String photograph_medium_img_path) {
        this.photograph_medium_img_path = photograph_medium_img_path;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The parameters come in a different order from the field declarations, with banner_type first
     * and memberlogin fourth. Callers must match this order, because every argument is a String
     * and a swap still compiles. isForAnimation is not a parameter and stays false.
     */
    public BannerProfileData(String banner_type, String action_date_uts, String contact_partial, String memberlogin, String username, String display_name, String first_name, String last_name, String gender, String photo_status, String photograph_medium_img_path) {
        this.banner_type = banner_type;
        this.action_date_uts = action_date_uts;
        this.contact_partial = contact_partial;
        this.memberlogin = memberlogin;
        this.username = username;
        this.display_name = display_name;
        this.first_name = first_name;
        this.last_name = last_name;
        this.gender = gender;
        this.photo_status = photo_status;
        this.photograph_medium_img_path = photograph_medium_img_path;
    }
}
