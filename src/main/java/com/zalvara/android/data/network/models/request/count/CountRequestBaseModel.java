/*
 * Builds the body of the counts batch, where each of the twelve fields is one
 * CountRequestBodyModel under a fixed key. Gson turns the whole object into one JSON object keyed
 * by those names. The answer is read into CountResponseModel, whose Kotlin properties carry no
 * annotations, so Gson matches them by property name. Each key string here must therefore equal
 * the property name there, or that answer is not read into it. CountResponseModel also has
 * reverse_matches, which this body never asks for.
 */
package com.zalvara.android.data.network.models.request.count;

import com.google.gson.annotations.SerializedName;

/**
 * The counts batch: one request a listing, each answered under the same key in CountResponseModel.
 */
public class CountRequestBaseModel {
    /**
     * A field left null is omitted from the JSON under Gson's default of not writing nulls, so
     * only the listings a caller sets are sent.
     */
    @SerializedName("preferred")
    private CountRequestBodyModel preferred;
    /**
     * Broader, newly joined and recent visitors each take two separate entries, _viewed and
     * _unviewed, each with its own body and query. Setting only one of them sends only that half.
     */
    @SerializedName("broader_viewed")
    private CountRequestBodyModel broader_viewed;
    @SerializedName("broader_unviewed")
    private CountRequestBodyModel broader_unviewed;
    @SerializedName("recently_joined")
    private CountRequestBodyModel recently_joined;
    @SerializedName("near_me")
    private CountRequestBodyModel near_me;
    @SerializedName("discovery_newly_joined_viewed")
    private CountRequestBodyModel discovery_newly_joined_viewed;
    @SerializedName("discovery_newly_joined_unviewed")
    private CountRequestBodyModel discovery_newly_joined_unviewed;
    @SerializedName("discovery_recent_visitors_viewed")
    private CountRequestBodyModel discovery_recent_visitors_viewed;
    @SerializedName("discovery_recent_visitors_unviewed")
    private CountRequestBodyModel discovery_recent_visitors_unviewed;
    /**
     * shortlist, recommendation and invitations are read back into their own shapes rather than
     * the CountResponseSubModel the other keys get. These are Shortlist with a text count,
     * Recommendation with a list of items, and CountResponseSubInboxModel with per-kind inbox
     * counts.
     */
    @SerializedName("shortlist")
    private CountRequestBodyModel shortlist;
    @SerializedName("recommendation")
    private CountRequestBodyModel recommendation;
    @SerializedName("invitations")
    private CountRequestBodyModel invitations;

    /**
     * Accessors only store and return the reference, so a body object changed after it is set
     * changes what gets sent.
     */
    public CountRequestBodyModel getPreferred() {
        return preferred;
    }

    public void setPreferred(CountRequestBodyModel preferred) {
        this.preferred = preferred;
    }

    public CountRequestBodyModel getBroader_viewed() {
        return broader_viewed;
    }

    public void setBroader_viewed(CountRequestBodyModel broader_viewed) {
        this.broader_viewed = broader_viewed;
    }

    public CountRequestBodyModel getBroader_unviewed() {
        return broader_unviewed;
    }

    public void setBroader_unviewed(CountRequestBodyModel broader_unviewed) {
        this.broader_unviewed = broader_unviewed;
    }

    public CountRequestBodyModel getRecently_joined() {
        return recently_joined;
    }

    public void setRecently_joined(CountRequestBodyModel recently_joined) {
        this.recently_joined = recently_joined;
    }

    public CountRequestBodyModel getNear_me() {
        return near_me;
    }

    public void setNear_me(CountRequestBodyModel near_me) {
        this.near_me = near_me;
    }

    public CountRequestBodyModel getDiscovery_newly_joined_viewed() {
        return discovery_newly_joined_viewed;
    }

    public void setDiscovery_newly_joined_viewed(CountRequestBodyModel discovery_newly_joined_viewed) {
        this.discovery_newly_joined_viewed = discovery_newly_joined_viewed;
    }

    public CountRequestBodyModel getDiscovery_newly_joined_unviewed() {
        return discovery_newly_joined_unviewed;
    }

    public void setDiscovery_newly_joined_unviewed(CountRequestBodyModel discovery_newly_joined_unviewed) {
        this.discovery_newly_joined_unviewed = discovery_newly_joined_unviewed;
    }

    public CountRequestBodyModel getDiscovery_recent_visitors_viewed() {
        return discovery_recent_visitors_viewed;
    }

    public void setDiscovery_recent_visitors_viewed(CountRequestBodyModel discovery_recent_visitors_viewed) {
        this.discovery_recent_visitors_viewed = discovery_recent_visitors_viewed;
    }

    public CountRequestBodyModel getDiscovery_recent_visitors_unviewed() {
        return discovery_recent_visitors_unviewed;
    }

    public void setDiscovery_recent_visitors_unviewed(CountRequestBodyModel discovery_recent_visitors_unviewed) {
        this.discovery_recent_visitors_unviewed = discovery_recent_visitors_unviewed;
    }

    public CountRequestBodyModel getShortlist() {
        return shortlist;
    }

    public void setShortlist(CountRequestBodyModel shortlist) {
        this.shortlist = shortlist;
    }

    public CountRequestBodyModel getRecommendation() {
        return recommendation;
    }

    public void setRecommendation(CountRequestBodyModel recommendation) {
        this.recommendation = recommendation;
    }

    public CountRequestBodyModel getInvitations() {
        return invitations;
    }

    public void setInvitations(CountRequestBodyModel invitations) {
        this.invitations = invitations;
    }

}
