package com.zalvara.android.data.network.models.dashboard.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for membership status and quota.
 */
public class MembershipData {

    @SerializedName("membership")
    @Expose
    private String membership;
    @SerializedName("renew_membership")
    @Expose
    private boolean isRenewMembership;
    @SerializedName("profileid")
    @Expose
    private String profileid;
    /**
     * Kept as the raw string from the server; nothing here parses it as a date.
     */
    @SerializedName("valid_till")
    @Expose
    private String validTill;
    /**
     * Nested Quota object; null when the response has no "quota" key.
     */
    @SerializedName("quota")
    @Expose
    private Quota quota;


    /**
     * @return The isRenewMembership
     */
    public boolean getIsRenewMembership() {
        return isRenewMembership;
    }

    /**
     * @param isRenewMembership The isRenewMembership
     */
    public void setIsRenewMembership(boolean isRenewMembership) {
        this.isRenewMembership = isRenewMembership;
    }
    /**
     * @return The membership
     */
    public String getMembership() {
        return membership;
    }

    /**
     * @param membership The membership
     */
    public void setMembership(String membership) {
        this.membership = membership;
    }




    /**
     * @return The profileid
     */
    public String getProfileid() {
        return profileid;
    }

    /**
     * @param profileid The profileid
     */
    public void setProfileid(String profileid) {
        this.profileid = profileid;
    }

    /**
     * @return The validTill
     */
    public String getValidTill() {
        return validTill;
    }

    /**
     * @param validTill The valid_till
     */
    public void setValidTill(String validTill) {
        this.validTill = validTill;
    }

    /**
     * @return The quota
     */
    public Quota getQuota() {
        return quota;
    }

    /**
     * @param quota The quota
     */
    public void setQuota(Quota quota) {
        this.quota = quota;
    }



}
