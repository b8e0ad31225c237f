/*
 * Holds the inbox request counts that Gson reads from the data object of the invitations answer,
 * reached through CountResponseSubInboxModel. The fields have no annotations, so each JSON key
 * must equal a field name exactly, and a renamed field silently stops receiving its count. The
 * seventeen fields have the same names as the first seventeen of CountModel, so the values can
 * move across name for name.
 */
package com.zalvara.android.data.network.models.response.count;

/**
 * The request counts of the inbox by kind: new and total, pending and accepted.
 */
public class CountResponseInboxKeysModel {
    /**
     * Every field is an int that starts at 0. A key the answer leaves out, or sends as JSON null,
     * leaves its field at 0, so a missing count reads the same as a real zero.
     */
    private int connect_pending_new;
    private int connect_pending_total;
    /**
     * Gson reads a quoted number such as "7" into these ints as 7. A fraction such as 7.5, or a
     * value past 2,147,483,647, cannot be read as an int and fails the whole parse with a
     * JsonSyntaxException, not just this field.
     */
    private int connect_accepted_new;
    private int connect_accepted_total;
    /**
     * Each kind has four counts, pending or accepted, each new or total. The answer is stored as
     * sent, with no check that new is at most total.
     */
    private int photo_pending_new;
    private int photo_pending_total;
    private int photo_accepted_new;
    private int photo_accepted_total;
    private int photoaccess_pending_new;
    private int photoaccess_pending_total;
    private int photoaccess_accepted_new;
    private int photoaccess_accepted_total;
    private int contact_pending_new;
    private int contact_pending_total;
    private int contact_accepted_new;
    private int contact_accepted_total;
    /**
     * connect_filtered_total is the one field outside the grid: a single total with no new count
     * and no pending or accepted split.
     */
    private int connect_filtered_total;

    /**
     * Accessors are bare field reads and writes, and setting a value here does not reach
     * CountModel or any other copy.
     */
    public int getConnect_pending_new() {
        return connect_pending_new;
    }

    public void setConnect_pending_new(int connect_pending_new) {
        this.connect_pending_new = connect_pending_new;
    }

    public int getConnect_pending_total() {
        return connect_pending_total;
    }

    public void setConnect_pending_total(int connect_pending_total) {
        this.connect_pending_total = connect_pending_total;
    }

    public int getConnect_accepted_new() {
        return connect_accepted_new;
    }

    public void setConnect_accepted_new(int connect_accepted_new) {
        this.connect_accepted_new = connect_accepted_new;
    }

    public int getConnect_accepted_total() {
        return connect_accepted_total;
    }

    public void setConnect_accepted_total(int connect_accepted_total) {
        this.connect_accepted_total = connect_accepted_total;
    }

    public int getPhoto_pending_new() {
        return photo_pending_new;
    }

    public void setPhoto_pending_new(int photo_pending_new) {
        this.photo_pending_new = photo_pending_new;
    }

    public int getPhoto_pending_total() {
        return photo_pending_total;
    }

    public void setPhoto_pending_total(int photo_pending_total) {
        this.photo_pending_total = photo_pending_total;
    }

    public int getPhoto_accepted_new() {
        return photo_accepted_new;
    }

    public void setPhoto_accepted_new(int photo_accepted_new) {
        this.photo_accepted_new = photo_accepted_new;
    }

    public int getPhoto_accepted_total() {
        return photo_accepted_total;
    }

    public void setPhoto_accepted_total(int photo_accepted_total) {
        this.photo_accepted_total = photo_accepted_total;
    }

    public int getPhotoaccess_pending_new() {
        return photoaccess_pending_new;
    }

    public void setPhotoaccess_pending_new(int photoaccess_pending_new) {
        this.photoaccess_pending_new = photoaccess_pending_new;
    }

    public int getPhotoaccess_pending_total() {
        return photoaccess_pending_total;
    }

    public void setPhotoaccess_pending_total(int photoaccess_pending_total) {
        this.photoaccess_pending_total = photoaccess_pending_total;
    }

    public int getPhotoaccess_accepted_new() {
        return photoaccess_accepted_new;
    }

    public void setPhotoaccess_accepted_new(int photoaccess_accepted_new) {
        this.photoaccess_accepted_new = photoaccess_accepted_new;
    }

    public int getPhotoaccess_accepted_total() {
        return photoaccess_accepted_total;
    }

    public void setPhotoaccess_accepted_total(int photoaccess_accepted_total) {
        this.photoaccess_accepted_total = photoaccess_accepted_total;
    }

    public int getContact_pending_new() {
        return contact_pending_new;
    }

    public void setContact_pending_new(int contact_pending_new) {
        this.contact_pending_new = contact_pending_new;
    }

    public int getContact_pending_total() {
        return contact_pending_total;
    }

    public void setContact_pending_total(int contact_pending_total) {
        this.contact_pending_total = contact_pending_total;
    }

    public int getContact_accepted_new() {
        return contact_accepted_new;
    }

    public void setContact_accepted_new(int contact_accepted_new) {
        this.contact_accepted_new = contact_accepted_new;
    }

    public int getContact_accepted_total() {
        return contact_accepted_total;
    }

    public void setContact_accepted_total(int contact_accepted_total) {
        this.contact_accepted_total = contact_accepted_total;
    }

    public int getConnect_filtered_total() {
        return connect_filtered_total;
    }

    public void setConnect_filtered_total(int connect_filtered_total) {
        this.connect_filtered_total = connect_filtered_total;
    }

}
