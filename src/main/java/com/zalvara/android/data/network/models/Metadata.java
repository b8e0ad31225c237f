/*
 * Plain bean with a get/set pair per key and no logic, so a request carries whatever its builder
 * set. Unset fields stay null, and a Gson with default settings leaves null fields out of its
 * output, so only filled keys are sent.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * Tracking metadata sent with relationship, stoppage and photo save requests (the photo upload tracking under "tpe"); the event location and referrer go under both the short and the long key.
 */
public class Metadata {
    @SerializedName("se")
    private String se;
    @SerializedName("source")
    private String source;
    @SerializedName("action_source")
    private String actionSource;
    @SerializedName("entry_point")
    private String entryPoint;
    /**
     * evt_loc and event_loc are two fields, not one value under two keys: a caller sending both
     * must set both, and setting one leaves the other null.
     */
    @SerializedName("evt_loc")
    private String evtLoc;
    @SerializedName("event_loc")
    private String eventLoc;
    /**
     * The same holds for evt_ref and event_referrer: setEvtRef does not fill eventReferrer.
     */
    @SerializedName("evt_ref")
    private String evtRef;
    @SerializedName("event_referrer")
    private String eventReferrer;
    @SerializedName("platform")
    private String platform;
    @SerializedName("channel")
    private String channel;
    /**
     * The Java field keeps the key's underscore, so its accessors are getFrom_action and
     * setFrom_action.
     */
    @SerializedName("from_action")
    private String from_action;
    /**
     * Written as a nested JSON object under tpe; when null it is left out under default Gson
     * settings.
     */
    @SerializedName("tpe")
    private TrackPhotoEvent tpe;

    public String getSe() {
        return se;
    }

    public void setSe(String se) {
        this.se = se;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getActionSource() {
        return actionSource;
    }

    public void setActionSource(String actionSource) {
        this.actionSource = actionSource;
    }

    public String getEntryPoint() {
        return entryPoint;
    }

    public void setEntryPoint(String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public String getEvtLoc() {
        return evtLoc;
    }

    public void setEvtLoc(String evtLoc) {
        this.evtLoc = evtLoc;
    }

    public String getEventLoc() {
        return eventLoc;
    }

    public void setEventLoc(String eventLoc) {
        this.eventLoc = eventLoc;
    }

    public String getEvtRef() {
        return evtRef;
    }

    public void setEvtRef(String evtRef) {
        this.evtRef = evtRef;
    }

    public String getEventReferrer() {
        return eventReferrer;
    }

    public void setEventReferrer(String eventReferrer) {
        this.eventReferrer = eventReferrer;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getFrom_action() {
        return from_action;
    }

    public void setFrom_action(String from_action) {
        this.from_action = from_action;
    }

    public TrackPhotoEvent getTpe() {
        return tpe;
    }

    /**
     * Stores the given TrackPhotoEvent itself, so changes the caller makes to it afterwards still
     * appear when this Metadata is serialized.
     */
    public void setTpe(TrackPhotoEvent tpe) {
        this.tpe = tpe;
    }
}
