/*
 * Serializable model for a profile detail response. It holds the profile itself and the partner
 * preferences as label-keyed maps with a separate key order list. It also carries match-score
 * preferences, a pending received request, action flags, a draft message and any error.
 * Unannotated fields are read from JSON keys equal to their own names.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ProfileDetailData implements Serializable {


    @SerializedName("profile")
    private ProfileData profileData;
    /**
     * Read from "partner_profile". Being HashMaps, these maps carry no order themselves, so
     * partner_profile_order supplies the order in which their keys are listed.
     */
    @SerializedName("partner_profile")
    private HashMap<String, String> partnerProfileData;
    private HashMap<String, String> partner_profile_label;
    private List<String> partner_profile_order;
    private String no_action;
    private String maybe_action;
    /**
     * Key order for the match_score_preferences map, which as a HashMap has no reliable iteration
     * order.
     */
    private List<String> match_score_preferences_order;
    private HashMap<String, MatchClass> match_score_preferences;
    private RequestReceived pending_request_received;
    /**
     * Read from "error". When this is set, the other fields may be absent and therefore null.
     */
    @SerializedName("error")
    private ErrorData errorData;
    /**
     * Three String fields declared together. The action flags here are strings, while
     * RelationshipActions holds its like-named flags as booleans.
     */
    private String can_cancel,can_send_reminder,draft_message;

    public String getDraft_message() {
        return draft_message;
    }

    public void setDraft_message(String draft_message) {
        this.draft_message = draft_message;
    }

    public HashMap<String, String> getPartner_profile_label() {
        return partner_profile_label;
    }

    public HashMap<String, MatchClass> getMatch_score_preferences() {
        return match_score_preferences;
    }

    public String getCan_cancel() {
        return can_cancel;
    }

    public void setCan_cancel(String can_cancel) {
        this.can_cancel = can_cancel;
    }

    public String getCan_send_reminder() {
        return can_send_reminder;
    }

    public void setCan_send_reminder(String can_send_reminder) {
        this.can_send_reminder = can_send_reminder;
    }

    public List<String> getPartner_profile_order() {
        return partner_profile_order;
    }

    public ProfileData getProfileData() {
        return profileData;
    }

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
    }

    public HashMap<String, String> getPartnerProfileData() {
        return partnerProfileData;
    }

    public String getMaybe_action() {
        return maybe_action;
    }

    public void setMaybe_action(String maybe_action) {
        this.maybe_action = maybe_action;
    }

    public String getNo_action() {
        return no_action;
    }

    public void setNo_action(String no_action) {
        this.no_action = no_action;
    }

    public RequestReceived getPending_request_received() {
        return pending_request_received;
    }

    public ErrorData getErrorData() {
        return errorData;
    }

    public void setErrorData(ErrorData errorData) {
        this.errorData = errorData;
    }
}
