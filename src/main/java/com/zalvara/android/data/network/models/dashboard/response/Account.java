/*
 * Gson model of account details from a response. Gson fills every annotated field by reflection,
 * but only the login, membership tag and poster values have getters. All the other fields are set
 * during parsing and cannot be read from outside the class.
 */
package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Account {

    @SerializedName("memberlogin")
    @Expose
    private String memberlogin;
    @SerializedName("hidden")
    @Expose
    private String hidden;
    @SerializedName("last_login_date")
    @Expose
    private String lastLoginDate;
    @SerializedName("profile_created")
    @Expose
    private String profileCreated;
    @SerializedName("profile_activated")
    @Expose
    private String profileActivated;
    /**
     * Starts as null, so it stays null when the response has no "membership" key, unlike a list
     * with an empty default.
     */
    @SerializedName("membership")
    @Expose
    private List<String> membership = null;

    @SerializedName("screened")
    @Expose
    private String screened;
    @SerializedName("astro_profile")
    @Expose
    private String astroProfile;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("hide_till")
    @Expose
    private String hideTill;
    @SerializedName("posted_by")
    @Expose
    private String postedBy;


    @SerializedName("membership_tag")
    @Expose
    private String membership_tag;

    public String getMemberlogin() {
        return memberlogin;
    }

    /**
     * Returns null when the response had no "membership_tag" key, since the field has no default.
     */
    public String getMembership_tag() {
        return membership_tag;

    }

    public String getPostedBy() {
        return postedBy;

    }

}
