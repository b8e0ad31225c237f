/*
 * Lists profile listing sources, each paired with a string value that can differ from the
 * constant's name. Several constants share one value, so only the constant itself tells them
 * apart; mapping back from a value cannot recover which of them was meant.
 */
package com.zalvara.android.ui.profile.detail.data

enum class ProfileTypeConstants (val value:String) {
    matches("matches"),
    most_preferred("most_preferred"),
    preferred("preferred"),
    featured("featured"),
    near_me("near_me"),
    shortlisted("shortlisted"),
    recent_visitors("discovery_recent_visitors"),
    broader("broader"),
    /**
     * These viewed and unviewed variants, like those of reverse, discovery_recently_joined and
     * discovery_premium, reuse their base constant's value, so all of them report the same string
     * as the base.
     */
    broader_viewed("broader"),
    broader_unviewed("broader"),
    reverse("reverse"),
    reverse_viewed("reverse"),
    reverse_unviewed("reverse"),
    /**
     * Uses a hyphen where recent_visitors and the discovery entries use underscores; values are
     * not derived from names.
     */
    recently_joined("recently-joined"),
    discovery_recently_joined("discovery_newly_joined"),
    discovery_recently_joined_viewed("discovery_newly_joined"),
    discovery_recently_joined_unviewed("discovery_newly_joined"),
    discovery_premium("discovery_premium"),
    discovery_premium_viewed("discovery_premium"),
    discovery_premium_unviewed("discovery_premium"),
    /**
     * search_by_id, notification_list and def share one identical value.
     */
    search_by_id(""),
    notification_list(""),
    daily_recommendations("daily_recommendations"),
    search_by_criteria("form"),
    recent_chat("recent-chat"),
    buddylist_my_matches("buddylist_my_matches"),
    active_chat("active-chat"),
    buddylist_accepted("buddylist_accepted"),
    chat("chat"),
    accepted_inbox("accepted_inbox"),
    accepted_request("accepted_request"),
    request_inbox("request_inbox"),
    sent_inbox("sent_inbox"),
    /**
     * Here, as in recently_viewed, received_filtered_out and search_by_criteria, the value differs
     * from the name, so name and value cannot be used interchangeably.
     */
    inbox_phone_book("contact_summary_android"),
    ignored("ignored"),
    recently_viewed("full-profile"),
    blocked("blocked"),
    def(""),
    received_inbox("received_inbox"),
    received_premium("received_premium"),
    received_matching("received_matching"),
    received_expiring("received_expiring"),
    received_filtered_out("filtered"),
    received_online("received_online"),
    received_with_photo("received_with_photo"),
    received_phone_verified("received_phone_verified"),
    sent_viewed_by_profile("sent_viewed_by_profile"),
    sent_unviewed_by_profile("sent_unviewed_by_profile"),
    deleted_by_member("deleted_by_member"),
    deleted_by_profile("deleted_by_profile"),
    deleted_inbox("deleted_inbox"),
    deleted("deleted"),
    accepted_phone("accepted_phone"),
    accepted_photo("accepted_photo"),
    meets_history("meets_history"),
    meets_online("meets_online"),
    bulk_interest("bulk_interest"),
    /** Listing types of the matches screens (MatchesUiMapper); each value is its name. */
    premium("premium"),
    near_by_profiles("near_by_profiles"),
    near_by_profiles_tab("near_by_profiles_tab"),
    matches_you_may_like("matches_you_may_like"),
    other_profiles("other_profiles"),
    people_you_may_like("people_you_may_like"),
    shc("shc"),
    shc_premium("shc_premium"),
    schroes("schroes"),
    reverse_new_matches("reverse_new_matches"),
    reverse_explore("reverse_explore"),
    reverse_tab("reverse_tab"),
    recently_joined_premium("recently_joined_premium"),
    recently_joined_tab("recently_joined_tab"),
    whats_new("whats_new"),
    advance_search("advance_search"),
    search("search"),
    viewed("viewed"),
    viewed_tab("viewed_tab"),
    ignore_people("ignore_people"),
    blocked_tab("blocked_tab")

}
