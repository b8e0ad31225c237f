/*
 * Lists the profile decorator variants, each paired with a fixed serverName string; decorator
 * sources and DecoratedProfileRepo are matched by these constants.
 */
package com.zalvara.android.repo.profile.decorators

enum class DECORATOR(val serverName: String) {
    INBOX("invitation_list_android"),
    SEARCH("search_android"),
    CONTACT_SUMMARY("contact_summary_android"),
    INBOX_2("invitation_list_android_v2"),
    SEARCH_2("search_android_v2"),
    CONTACT_SUMMARY_V2("contact_summary_android_v2"),
    PROFILE_PAGE("profile_page_android"),
    PROFILE_PAGE_2("profile_page_android_v3"),
    CHAT("recent_chat_android"),
    RECENT_VISITOR("recent_visitor_android"),
    PROFILE_PAGE_RV("profile_page_rv_android")
}
