/*
 * Holds one notification row as eight plain text fields, each with a getter and setter and no
 * logic between them. Every value, including recorddate_ts and photograph_status, stays a String,
 * so callers parse or compare each one as text.
 */
package com.zalvara.android.data.network.models;

/**
 * One profile in the notification list: who did what, when, with the profile's photo.
 */
public class NotificationProfileData {
    private String sender;
    private String display_name;
    private String notified;
    private String notification;
    /**
     * Kept as text like the rest, so any ordering or date arithmetic on it must parse it first.
     */
    private String recorddate_ts;
    private String photograph_status;
    private String gender;
    private String image_path;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }

    public String getNotified() {
        return notified;
    }

    public void setNotified(String notified) {
        this.notified = notified;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getRecorddate_ts() {
        return recorddate_ts;
    }

    public void setRecorddate_ts(String recorddate_ts) {
        this.recorddate_ts = recorddate_ts;
    }

    public String getPhotograph_status() {
        return photograph_status;
    }

    public void setPhotograph_status(String photograph_status) {
        this.photograph_status = photograph_status;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

}
