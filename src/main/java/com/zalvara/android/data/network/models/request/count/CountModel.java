/*
 * Keeps one snapshot of every count the app shows, as int fields plus one boolean flag, each with
 * a plain getter and setter. No field has a Gson annotation, so if the object is serialized, the
 * field names are the keys. The first seventeen fields have the same names as those of
 * CountResponseInboxKeysModel, so the inbox counts of a counts answer line up with them name for
 * name. A new instance reads 0 in every count and false in filterSelected.
 */
package com.zalvara.android.data.network.models.request.count;

/**
 * The app-wide counts shown on badges and tabs: requests by kind (new and total), notifications, chats, missed calls and listing counts.
 */
public class CountModel {
    /**
     * The request counts form a grid of sixteen fields. There are four kinds (connect, photo,
     * photoaccess and contact), each pending or accepted, each new or total. Nothing ties a pair
     * together: new is never checked against total, and every setter takes any int, negatives
     * included. Setting photo_pending_new to 5 while photo_pending_total stays at 2 is stored as
     * it is.
     */
    private int connect_pending_new;
    private int connect_pending_total;
    private int connect_accepted_new;
    private int connect_accepted_total;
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
     * connect_filtered_total ends the block whose names match CountResponseInboxKeysModel.
     * connect_pending_total_refine and every field after it have no counterpart in that model, so
     * copying that model's fields by name leaves them untouched.
     */
    private int connect_filtered_total;
    private int connect_pending_total_refine;
    /**
     * Notification and chat counts come as pairs of a part and a whole, unviewed or new against
     * total, again with no check between them.
     */
    private int notification_unviewed;
    private int notification_total;
    /**
     * The counts answer carries recommendations as a list of items, not as a number.
     * dailyReccomendations therefore holds a number that has to be worked out from that list
     * before it is set.
     */
    private int dailyReccomendations;
    private int preferred_count;
    private int chat_new_count;
    private int chat_total_count;
    /**
     * The two missed-call counters are kept apart, and no method here adds them together.
     */
    private int missed_zalvara_meet;
    private int missed_zalvara_meet_voice;
    /**
     * The counts answer has separate viewed and unviewed entries for broader, newly joined and
     * recent visitors, but each of these listings has only one int here. The two halves therefore
     * have to be turned into one number before they are stored.
     */
    private int broader_count;
    private int nearme_count;
    private int recently_joined_count;
    private int discover_recentVisitors_count;
    private int discover_newlyjoined_count;
    /**
     * The shortlist count arrives as text in CountResponseModel.Shortlist, so a value such as "12"
     * has to be parsed to 12 before it fits this int. Null or non-numeric text has no int value at
     * all.
     */
    private int shortlists_count;
    private int reverser_count;
    /**
     * filterSelected is the only field that is not a count. It starts false, and only its own
     * accessors read or change it.
     */
    private boolean filterSelected;

    /**
     * Every accessor is a bare read or write of one field with no side effects. Setting one count
     * never changes another, and no total is kept in step with its parts.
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

    public int getConnect_pending_total_refine() {
        return connect_pending_total_refine;
    }

    public void setConnect_pending_total_refine(int connect_pending_total_refine) {
        this.connect_pending_total_refine = connect_pending_total_refine;
    }

    public int getNotification_unviewed() {
        return notification_unviewed;
    }

    public void setNotification_unviewed(int notification_unviewed) {
        this.notification_unviewed = notification_unviewed;
    }

    public int getNotification_total() {
        return notification_total;
    }

    public void setNotification_total(int notification_total) {
        this.notification_total = notification_total;
    }

    public int getDailyReccomendations() {
        return dailyReccomendations;
    }

    public void setDailyReccomendations(int dailyReccomendations) {
        this.dailyReccomendations = dailyReccomendations;
    }

    public int getPreferred_count() {
        return preferred_count;
    }

    public void setPreferred_count(int preferred_count) {
        this.preferred_count = preferred_count;
    }

    public int getChat_new_count() {
        return chat_new_count;
    }

    public void setChat_new_count(int chat_new_count) {
        this.chat_new_count = chat_new_count;
    }

    public int getChat_total_count() {
        return chat_total_count;
    }

    public void setChat_total_count(int chat_total_count) {
        this.chat_total_count = chat_total_count;
    }

    public int getMissed_zalvara_meet() {
        return missed_zalvara_meet;
    }

    public void setMissed_zalvara_meet(int missed_zalvara_meet) {
        this.missed_zalvara_meet = missed_zalvara_meet;
    }

    public int getMissed_zalvara_meet_voice() {
        return missed_zalvara_meet_voice;
    }

    public void setMissed_zalvara_meet_voice(int missed_zalvara_meet_voice) {
        this.missed_zalvara_meet_voice = missed_zalvara_meet_voice;
    }

    public int getBroader_count() {
        return broader_count;
    }

    public void setBroader_count(int broader_count) {
        this.broader_count = broader_count;
    }

    public int getNearme_count() {
        return nearme_count;
    }

    public void setNearme_count(int nearme_count) {
        this.nearme_count = nearme_count;
    }

    public int getRecently_joined_count() {
        return recently_joined_count;
    }

    public void setRecently_joined_count(int recently_joined_count) {
        this.recently_joined_count = recently_joined_count;
    }

    public int getDiscover_recentVisitors_count() {
        return discover_recentVisitors_count;
    }

    public void setDiscover_recentVisitors_count(int discover_recentVisitors_count) {
        this.discover_recentVisitors_count = discover_recentVisitors_count;
    }

    public int getDiscover_newlyjoined_count() {
        return discover_newlyjoined_count;
    }

    public void setDiscover_newlyjoined_count(int discover_newlyjoined_count) {
        this.discover_newlyjoined_count = discover_newlyjoined_count;
    }

    public int getShortlists_count() {
        return shortlists_count;
    }

    public void setShortlists_count(int shortlists_count) {
        this.shortlists_count = shortlists_count;
    }

    public int getReverser_count() {
        return reverser_count;
    }

    public void setReverser_count(int reverser_count) {
        this.reverser_count = reverser_count;
    }

    public boolean isFilterSelected() {
        return filterSelected;
    }

    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
    }

}
