/*
 * Gson response model for an account record whose values are read through four getters; nothing in
 * it changes fields after parsing.
 */
package com.zalvara.android.data.network.models.response.soa_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Account {

    @Expose
    @SerializedName("membership_tag")
    String membership_tag;

    @Expose
    @SerializedName("membership")
    List<String> membership;

    double profile_created;
    String memberlogin;
    String hidden;
    double profile_activated;
    double last_login_date;
    String screened;
    String posted_by;
    long hide_till;
    String status;
    String astro_profile;

    public String getHidden() {
        return hidden;
    }

    public String getMemberlogin() {
        return memberlogin;
    }

    public List<String> getMembership() {
        return membership;
    }

    public String getMembership_tag() {
        return membership_tag;
    }
}
