/*
 * Holds event-name string constants for token, server-send, crash-log and membership events, plus
 * a static track entry point that takes an event name, a parameter map and a Context.
 */
package com.zalvara.android.utils.tracking;

import android.content.Context;

import java.util.Map;

public class FabricEventTracker {
    /**
     * Each constant except NO_GAID uses the same lower-case, underscore-separated text as its
     * name, so the name tells you the string that gets passed to track.
     */
    public static final String FIRST_TIME_TOKEN_REQUEST = "first_time_token_request";
    public static final String SENT_ON_SERVER_SUCCESS = "sent_on_server_success";
    public static final String ON_TOKEN_REFRESH_EVENT = "on_token_refresh_event";
    public static final String ELAPSED_DURATION_TOKEN_REQUEST = "elapsed_duration_token_request";
    public static final String EXCEPTION_IN_TOKEN_REQUEST = "exception_in_token_request";
    public static final String SENT_ON_SERVER_FAILED = "sent_on_server_failed";
    public static final String NON_LOGGED_IN_SENT_ON_SERVER_FAILED = "non_logged_in_sent_on_server_failed";
    public static final String NON_LOGGED_IN_SENT_ON_SERVER_SUCCESS = "non_logged_in_sent_on_server_success";
    public static final String DELETE_TOKEN_EVENT = "delete_token_event";
    public static final String DELETE_TOKEN_EVENT_FAILURE = "delete_token_event_failure";
    /**
     * Unlike its neighbours, this value is upper case, so it will not match a lower-case event
     * name.
     */
    public static final String NO_GAID = "NO_GAID";
    public static final String SEARCH_CRASH_LOG="search_crash_log";
    public static final String EMPTY_TOKEN_RECIEVED="empty_token_recieved";
    public static final String EXCEPTION_MEMBER_SHIP_EMPTY_OLD_PROFILE="exception_member_ship_empty_profile_page";

    public static void track(String eventName, Map<String, String> param, Context context) {
    }
}
