/*
 * Gson model for a photo request record: type, temp, message, from and to, plus several forms of
 * the action date.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoRequest {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("temp")
    @Expose
    private String temp;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("from")
    @Expose
    private String from;
    @SerializedName("to")
    @Expose
    private String to;
    /**
     * accepted_date, action_date_text and action_date_uts keep their JSON key names as field
     * names.
     */
    @SerializedName("accepted_date")
    @Expose
    private String accepted_date;
    @SerializedName("action_date")
    @Expose
    private String actionDate;

    @SerializedName("action_date_text")
    @Expose
    private String action_date_text;

    /**
     * A primitive long, so it reads as 0 when the key is missing rather than null.
     */
    @SerializedName("action_date_uts")
    @Expose
    private long action_date_uts;


    public String getAccepted_date() {
        return accepted_date;
    }

    public String getActionDate() {
        return actionDate;
    }

    public long getAction_date_uts() {
        return action_date_uts;
    }

    public String getFrom() {
        return from;
    }

    public String getMessage() {
        return message;
    }

    public String getTemp() {
        return temp;
    }

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public void setAccepted_date(String accepted_date) {
        this.accepted_date = accepted_date;
    }

    public void setActionDate(String actionDate) {
        this.actionDate = actionDate;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }
}
