/*
 * Holds endpoint path templates as compile-time constants so they can be used inside Retrofit
 * annotations, which accept only constant expressions. Most templates contain a {memberlogin}
 * segment that the calling interface fills through a matching @Path parameter, and a few entries
 * are complete web addresses rather than API paths.
 */
package com.zalvara.android.data.network.soa_api;

public class UrlConstants {


    public static final String ZALVARA_CARE_BOOSTER = "/api/pages/getshaadicares/{memberlogin}";
    /**
     * A complete URL with its own scheme and host, unlike the relative paths around it.
     */
    public static final String TERM_AND_CONDITIONS = "https://www.app.example/popup/success-story-tnc";
    public static final String STORIES = "/api/stories/{memberlogin}";
    public static final String STORIES_PHOTO = "/api/stories/{memberlogin}/uploads";
    /**
     * Holds the same path as API_PREFERENCE, so editing one of them leaves the other pointing at
     * the old endpoint.
     */
    public static final String SALES_CALL = "/api/preferences/{memberlogin}";
    /**
     * Same string as API_LOOKUP.
     */
    public static final String ZALVARA_PAYMENT_OPTIONS = "/api/lookup";
    public static final String PAYMENT_ORDERAS = "/api/orders/{memberlogin}";
    public static final String PAYMENT_CART_DETAILS = "/api/pages/getcart/{memberlogin}";
    public static final String API_PROFILES_INTENTS = "/api/profiles/{memberlogin}/intents";
    /**
     * Without a leading slash, Retrofit resolves this under the base URL's path, while
     * slash-prefixed entries resolve from the host root; with a base path of /v2/ this gives
     * /v2/api/searches/{memberlogin}, whereas /api/stories/{memberlogin} stays
     * /api/stories/{memberlogin}.
     */
    public static final String API_SEARCHES = "api/searches/{memberlogin}";
    public static final String RECENT_CHATS_SOA_API = "/api/profiles/{memberlogin}/messages";
    public static final String RECENT_CHATS_SOA_API_V1 = "/api/profiles/{memberlogin}/messages/v1";
    /**
     * Identical to API_PROFILE; both resolve to the same profile endpoint.
     */
    public static final String DELETE_ACCOUNT = "/api/profiles/{memberlogin}";
    public static final String API_UPDATE_AUTO_SUBSCRIPTION="/api/payment/{memberlogin}/update_auto_subscription_consent";

    //meet
    public static final String API_SIGN_UP_ZALVARA_MEET = "/api/signup/{memberlogin}";
    public static final String API_SEND_SMS = "/api/sms/{memberlogin}/submit";
    public static final String API_BUDDYLIST = "api/buddylist/{memberlogin}";
    /**
     * The query is joined at compile time, giving
     * /api/messages/call-log/{memberlogin}?type=video,voice, so every request built from this
     * constant carries that fixed type filter.
     */
    public static final String API_MEET_HISTORY = "/api/messages/call-log/{memberlogin}" + "?type=video,voice";
    public static final String API_SAVE_CALL_DETAILS_ZALVARA_MEET = "/api/messages/{memberlogin}";

    public static final String API_PROMPT = "/api/prompt/{memberlogin}/discount";

    /**
     * AppListingAPI appends API_MEMBER_APPS_TRACKING to this path, producing
     * /api/track/{memberlogin}/log?type=memberapps; the tracking constant is only a query string
     * and holds no path of its own.
     */
    public static final String API_TRACK = "/api/track/{memberlogin}/log";
    public static final String API_MEET_ONLINE_MEMBERS = "/api/buddylist/call-availability/{memberlogin}";
    public static final String API_PHONEBOOK = "/api/contacts/{memberlogin}/contact-summary";

    public static final String THANK_YOU = "/api/pages/thank-you/{memberlogin}";

    //drafts
    public static final String API_SAVE_DRAFTS = "/api/messages/drafts/default/{memberlogin}";
    public static final String API_DRAFT_SETTING = "/api/messages/drafts/setting/{memberlogin}";

    //Meet interests
    public static final String API_INTENTS = "/api/intents/{memberlogin}";
    public static final String API_PHOTO = "/api/photo/{memberlogin}";

    public static final String VERIFY_OTP = "/api/verification/verify-otp";
    public static final String SEND_OTP = "/api/verification/otp";

    public static final String API_MULTIPLE_REQUESTS = "/api/requests/multiple/{memberlogin}";
    public static final String API_LIST = "/api/list";

    public static final String API_DR_DECORATOR = "/api/recommendations/{memberlogin}";

    public static final String CHAT_WITH_US = "https://help.app.example/hc/en-us";

    public static final String API_INBOX = "api/inbox/{memberlogin}";
    public static final String API_REQUESTS = "/api/requests/{memberlogin}";

    public static final String API_PREFERENCE = "/api/preferences/{memberlogin}";

    //tracking
    public static final String API_MEMBER_APPS_TRACKING = "?type=memberapps";

    //hide account
    public static final String HIDE_ACCOUNT = "/api/profiles/{memberlogin}/hide";
    public static final String UNHIDE_ACCOUNT = "/api/profiles/{memberlogin}/unhide";

    //Lookup
    public static final String API_LOOKUP = "/api/lookup";

    /**
     * Unlike the other templates this one ends with a slash, which stays part of the requested
     * path.
     */
    public final static String ONBOARDING = "/api/searches/onboarding/{memberlogin}/";
    public final static String API_PROFILE = "/api/profiles/{memberlogin}";
    public final static String API_VIEWS = "/api/views/{memberlogin}";
    public final static String API_BATCH = "/api/batch/{memberlogin}";

    public static final String API_ASTRO = "/api/astro/{memberlogin}";

    public static final String API_MISUSE = "/api/misuse/{memberlogin}";


    //consents
    public static final String CONSENT_API = "/api/consents/{memberlogin}";
    public static final String API_PAGES_PREMIUM_BANNER = "/api/pages/premium-banner/{memberlogin}";

    /**
     * Relative like API_SEARCHES, so it is resolved under the base URL's path.
     */
    public static final String API_MY_MATCHES =  "api/searches/my-matches/{memberlogin}";
    public static final String API_CONTEXTUAL_PHOTO = "/api/pages/contextual-layer/{memberlogin}";
    public static final String API_PAGES_BANNER =  "api/pages/banners/{memberlogin}";


    public static final String API_INBOX_EXPIRING_CONFIG = "api/pages/decide-later-inbox/{memberlogin}";


    public static final String API_DISMISS_NUDGE_MOST_PP_TOGGLE = "api/pages/dismiss-most-pp-toggle/{memberlogin}";

}
